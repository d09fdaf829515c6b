// Stand-in for the OM SDK's FriendlyObstructionPurpose as shipped by Amazon APS (not served).
package com.iab.omid.library.amazon.adsession;

public enum FriendlyObstructionPurpose { CLOSE_AD }
