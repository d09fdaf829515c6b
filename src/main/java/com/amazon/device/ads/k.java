/*
 * Touch listener that forwards each event to one of four static handlers, chosen by the int given
 * at construction. It passes the stored target plus the view and the event, and returns the
 * handler's boolean unchanged, so a true result consumes the event in Android's touch dispatch.
 */
package com.amazon.device.ads;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.r3_2;

import widget.TouchController;

public final class k implements View.OnTouchListener {
    public final int b;
    public final Object c;

    public k(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.b;
        Object obj = this.c;
        // Selectors 0 to 2 pick explicit handlers. Every other value routes to TouchController, so
        // the stored object must then be a TouchTarget or the cast fails.
        switch (i) {
            case 0:
                return DTBAdMRAIDController.c((DTBAdMRAIDController) obj, view, motionEvent);
            case 1:
                return InMobiAdActivity.d((InMobiAdActivity) obj, view, motionEvent);
            case 2:
                return r3_2.b((r3_2) obj, view, motionEvent);
            default:
                return TouchController.handleTouch((TouchController.TouchTarget) obj, view, motionEvent);
        }
    }
}
