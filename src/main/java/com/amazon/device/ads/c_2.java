/*
 * Runnable that holds a banner controller and an int selector, and when run passes the controller
 * to one of two static controller methods: selector 0 picks one, and every other value picks the
 * other.
 */
package com.amazon.device.ads;

public final class c_2 implements Runnable {
    public final int b;
    public final DTBAdMRAIDBannerController c;

    public c_2(DTBAdMRAIDBannerController controller, int i) {
        this.b = i;
        this.c = controller;
    }

    @Override
    public final void run() {
        int i = this.b;
        DTBAdMRAIDBannerController controller = this.c;
        switch (i) {
            case 0:
                DTBAdMRAIDBannerController.n(controller);
                return;
            default:
                DTBAdMRAIDBannerController.h(controller);
                return;
        }
    }
}
