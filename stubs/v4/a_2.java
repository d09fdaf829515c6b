// Stand-in for Google datatransport's SynchronizationGuard (v4.a) and CriticalSection (a), not served.
package v4;

public interface a_2 {
    interface a_3 {
        Object execute();
    }
}
