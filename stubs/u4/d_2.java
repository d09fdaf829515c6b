// Stand-in for a Google datatransport internal (u4.d) with the member the app calls; not served.
package u4;

public interface d_2 {
    Object e();
}
