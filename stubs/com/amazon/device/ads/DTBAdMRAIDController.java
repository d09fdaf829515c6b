// Stand-in for Amazon APS's DTBAdMRAIDController (SDK not served): the member the app calls.
package com.amazon.device.ads;

public abstract class DTBAdMRAIDController {
    public abstract DtbOmSdkSessionManager getDtbOmSdkSessionManager();
}
