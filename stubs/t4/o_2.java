// Stand-in for Google datatransport's WorkInitializer (t4.o): its event store (b) and scheduler (c); not served.
package t4;

public abstract class o_2 {
    public EventStore b;
    public WorkScheduler c;

    public interface EventStore {
        Iterable<Object> i();
    }

    public interface WorkScheduler {
        void a(Object transportContext, int attempt);
    }
}
