// Stand-in for the HyBid SDK's ContentInfoIconAction (SDK not served).
package net.pubnative.lite.sdk.models;

public enum ContentInfoIconAction {}
