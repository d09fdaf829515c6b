// Stand-in for Google datatransport's SQLiteEventStore (u4.t) and its Function interface (a), not served.
package u4;

public abstract class t {
    public abstract void n(int eventId, q4.c_2.a_2 reason, String logSource);

    public interface a_2 {
        Object apply(Object input);
    }
}
