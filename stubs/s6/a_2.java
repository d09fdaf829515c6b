// Stand-in for a Firebase analytics logger under its shrunk name s6.a (not served): its receiver b.
package s6;

public abstract class a_2 {
    public u6.a_2 b;
}
