/*
 * Runnable holding one object and an int selector. When run, it passes the object to one of three
 * static methods, casting it to the type that selector expects: 0 for a metrics submitter, 1 for a
 * banner controller, and any other value for an ad request.
 */
package com.amazon.device.ads;

public final class u_2 implements Runnable {
    public final int b;
    public final Object c;

    public u_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object obj = this.c;
        switch (i) {
            case 0:
                DtbMetrics.Submitter.a((DtbMetrics.Submitter) obj);
                return;
            case 1:
                DTBAdMRAIDBannerController.p((DTBAdMRAIDBannerController) obj);
                return;
            default:
                DTBAdRequest.c((DTBAdRequest) obj);
                return;
        }
    }
}
