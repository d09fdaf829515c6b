// Stand-in for an ad SDK callback interface under its shrunk name r.a (SDK not served).
package r;

public interface a_2 {
}
