// Stand-in for the Unity Ads SDK's VolumeSettingsChange (SDK not served).
package com.unity3d.ads.core.data.datasource

abstract class VolumeSettingsChange
