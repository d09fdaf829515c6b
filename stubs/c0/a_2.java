// Stand-in for Firebase In-App Messaging's Logging under its shrunk name c0.a (not served).
package c0;

import android.util.Log;

public final class a_2 {
    public static void q(String message) {
        Log.d("FIAM.Headless", message);
    }
}
