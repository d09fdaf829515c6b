/*
 * Runnable carrying three untyped values plus a selector. run() casts the three values to the
 * types the selector expects and either forwards them to a static helper or, in the default case,
 * schedules further work. The creator must keep the values in the positional order each branch
 * reads.
 */
package com.amazon.device.ads;

import android.view.View;

import com.applovin.impl.bc_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

import scheduling.ExecutorWrapper;
import scheduling.TaskScheduler;

public final class v_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;

    public v_2(int i, Object first, Object second, Object third) {
        this.b = i;
        this.c = first;
        this.d = second;
        this.f = third;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object third = this.f;
        Object second = this.d;
        Object first = this.c;
        switch (i) {
            case 0:
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) first, (View) second, (FriendlyObstructionPurpose) third);
                return;
            case 1:
                // The listener is the first value but the second parameter after it is the String,
                // and the ad is passed last.
                bc_2.o((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                return;
            default:
                ExecutorWrapper wrapper = (ExecutorWrapper) first;
                Runnable runnable = (Runnable) second;
                TaskScheduler.TaskHandle handle = (TaskScheduler.TaskHandle) third;
                // Rather than running the runnable here, the default branch wraps it with its task
                // handle in a g_2 built with selector 3 and submits that to the wrapper's
                // executor, so the actual work happens on that executor's thread.
                wrapper.executor.execute(new com.amazon.aps.ads.util.adview.g_2(3, runnable, handle));
                return;
        }
    }
}
