// Stand-in for the shrinker's merged Runnable androidx.activity.b; the kind the app posts (1) runs the
// APS interstitial's close-button refresh, which is not part of this build.
package androidx.activity;

public final class b_2 implements Runnable {
    public b_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
