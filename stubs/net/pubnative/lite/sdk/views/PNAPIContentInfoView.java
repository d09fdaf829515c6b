// Stand-in for the HyBid SDK's PNAPIContentInfoView (SDK not served).
package net.pubnative.lite.sdk.views;

public class PNAPIContentInfoView {
}
