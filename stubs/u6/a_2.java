// Stand-in for a Firebase analytics event receiver under its shrunk name u6.a (not served).
package u6;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle bundle);
}
