// Stand-in for Amazon APS's ad view under its shrunk name q2.h (SDK not served).
package q2;

import com.amazon.device.ads.DTBAdMRAIDController;

public abstract class h_2 {
    public abstract DTBAdMRAIDController getController();
}
