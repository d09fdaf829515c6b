/*
 * Packs one deferred call into a Runnable. The constructor stores an untyped target and an int
 * selector, and run() casts the target to the type that selector expects and passes it to a static
 * method. Selector 6 is the only case with inline logic: it sets up notification delegation for a
 * FirebaseMessaging instance. The code that creates the instance must pair the selector with the
 * right target, because a mismatch fails at the cast with a ClassCastException only when run()
 * executes.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.applovin.exoplayer2.ui.d_2;
import com.applovin.impl.bu;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.gb_2;
import com.inmobi.media.je_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.w7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.y_2;
import com.vungle.ads.y_2$b;

import lazy.LazyRunner;

public final class e_2 implements Runnable {
    public final int b_5;
    public final Object c;

    public e_2(Object obj, int i) {
        this.b_5 = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b_5;
        Object obj = this.c;
        // Selectors 0 to 13 have explicit cases. Any other value, including a negative one, falls
        // to the default branch and runs the LazyRunner path.
        switch (i) {
            case 0:
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) obj);
                return;
            case 1:
                DTBAdMRAIDController.d((DTBAdMRAIDController) obj);
                return;
            case 2:
                DTBAdRequest.b((DTBAdRequest) obj);
                return;
            case 3:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) obj);
                return;
            case 4:
                d_2.u((d_2) obj);
                return;
            case 5:
                com.applovin.impl.sdk.k.q((com.applovin.impl.sdk.k) obj);
                return;
            case 6:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                // The messaging instance's stored context is used both for the preferences read
                // and for the package lookup below.
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the stored context when there is no application context, so the
                // preferences read always has a context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // Work happens only while proxy_notification_initialized is absent or false. Once
                // it is true, this case returns at once without querying the package manager.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled unless the manifest meta-data turns it off.
                    boolean delegationEnabled;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which fills in metaData.
                            // Without it the key check below could never succeed, and delegation
                            // would stay true.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                // Example: meta-data with the key set to false gives
                                // delegationEnabled false. A missing key, null metaData, a null
                                // ApplicationInfo, a null PackageManager or NameNotFoundException
                                // all leave it true.
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        delegationEnabled = true;
                    }
                    // Below Android Q the delegation value is computed but not used. The case
                    // creates an already completed task and returns.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult((Object) null);
                        return;
                    }
                    // On Android Q and above, the context, the delegation flag and a fresh
                    // completion source are handed to bu, which runs synchronously on the current
                    // thread. The resulting task is read but not kept.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new bu(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
            case 7:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) obj);
                return;
            case 8:
                gb_2.a((gb_2) obj);
                return;
            case 9:
                je_2.a((je_2) obj);
                return;
            case 10:
                m1_2.c((m1_2) obj);
                return;
            case 11:
                w7_2.e((w7_2) obj);
                return;
            case 12:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) obj);
                return;
            case 13:
                y_2$b.a((y_2) obj);
                return;
            default:
                LazyRunner.execute((LazyRunner) obj);
                return;
        }
    }
}
