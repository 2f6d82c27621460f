/*
 * Settings screen built from the preferences XML; tapping its "ad" entry shows the given rewarded
 * video ad if that ad has loaded.
 */
package app.core.common.shared.ui.prefs

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.github.prirevan.mcp.R
import com.google.android.gms.ads.reward.RewardedVideoAd

class SettingsFragment(private val rewardedVideoAd: RewardedVideoAd) : PreferenceFragmentCompat() {

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.preferences, rootKey)
    findPreference("ad").setOnPreferenceClickListener {
      if (rewardedVideoAd.isLoaded) rewardedVideoAd.show()
      // Returning true marks the click handled even when no ad was shown.
      true
    }
  }
}
