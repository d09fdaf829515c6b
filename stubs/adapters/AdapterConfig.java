// Stands in for the SDK level that androidx.databinding:databinding-adapters' ListenerUtil checks
// (the adapters library is not served).
package adapters;

import android.os.Build;

public final class AdapterConfig {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
