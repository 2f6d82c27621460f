// Stand-in for the Google Mobile Ads SDK's rewarded video ad: loaded by loadAd, unloaded by show or
// destroy; nothing is fetched or shown.
package com.google.android.gms.ads.reward

import android.content.Context
import com.google.android.gms.ads.AdRequest

class RewardedVideoAd {
  var adUnitId: String? = null
    private set
  var isLoaded = false
    private set

  /**
   * Loaded at once; the SDK loads asynchronously, reporting to a listener.
   */
  fun loadAd(adUnitId: String, request: AdRequest) {
    this.adUnitId = adUnitId
    isLoaded = true
  }

  fun show() {
    isLoaded = false
  }

  fun pause(context: Context) {}

  fun resume(context: Context) {}

  fun destroy(context: Context) {
    isLoaded = false
  }
}
