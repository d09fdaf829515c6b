// Stand-in for Amazon APS's DtbOmSdkSessionManager (SDK not served): the member the app calls.
package com.amazon.device.ads;

import android.view.View;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

public interface DtbOmSdkSessionManager {
    void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose);
}
