/*
 * Runnable that captures a target, one argument and a selector. When run, it passes both to one of
 * three static methods, casting the argument to the type that branch needs: DtbMetrics, Map or
 * String.
 */
package com.amazon.device.ads;

import java.util.Map;

public final class q_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The selector comes first here, unlike the single-object runnables, which take the object
     * before the int.
     */
    public q_2(int i, Object obj, Object argument) {
        this.b = i;
        this.c = obj;
        this.d = argument;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object argument = this.d;
        Object target = this.c;
        switch (i) {
            case 0:
                DTBAdRequest.a((DTBAdRequest) target, (DtbMetrics) argument);
                return;
            case 1:
                DTBAdMRAIDBannerController.e((DTBAdMRAIDBannerController) target, (Map) argument);
                return;
            // Any selector besides 0 and 1 treats the target as a DTBAdMRAIDController and the
            // argument as a String.
            default:
                DTBAdMRAIDController.b((DTBAdMRAIDController) target, (String) argument);
                return;
        }
    }
}
