// Stand-in for Google datatransport's LogEventDropped (q4.c) and its Reason enum (a), not served.
package q4;

public final class c_2 {
    public enum a_2 { MAX_RETRIES_REACHED }
}
