// Stand-in for Amazon APS's DTBMRAIDCloseButtonListener (SDK not served).
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
