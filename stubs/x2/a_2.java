// Stand-in for Amazon APS's logger under its shrunk name x2.a (SDK not served).
package x2;

import android.util.Log;

public final class a_2 {
    public static void b(int level, int type, String message, Exception e) {
        Log.e("APS", message, e);
    }
}
