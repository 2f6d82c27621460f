/*
 * Hosts the settings screen inside a collapsing app bar and supplies a rewarded video ad to the
 * settings fragment. The ad is created lazily on first use, starts loading when the fragment is
 * built, and is handed to that fragment. The activity then forwards pause, resume and destroy to
 * the ad. A listener on the app bar recolours the toolbar's navigation icon as the bar collapses
 * or expands.
 */
package com.github.prirevan.mcp.ui.prefs

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.common.shared.ui.BaseActivity
import app.core.common.shared.ui.prefs.SettingsFragment
import com.github.prirevan.mcp.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class SettingsActivity : BaseActivity() {

  /**
   * Created on first access from the activity context and shared by the fragment and the lifecycle
   * callbacks below.
   */
  val mRewardedVideoAd by lazy {
    MobileAds.getRewardedVideoAdInstance(this)
  }

  override fun createFragment(savedInstanceState: Bundle?): Fragment {
    // Loading starts before the fragment exists, so the ad may already be ready when the fragment
    // receives it.
    mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdRequest.Builder().build())
    return SettingsFragment(mRewardedVideoAd)
  }

  override fun setupContentView(savedInstanceState: Bundle?) {
    setContentView(R.layout.activity_settings)
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    // Evaluated on the first offset callback and cached, so a later change in the app bar's scroll
    // range is not picked up; the first evaluation also cuts the scrim trigger height to three
    // quarters, for example 200 px to 150 px, and this happens only once.
    val scrollRange by lazy {
      val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
      collapsingToolbar.scrimVisibleHeightTrigger = collapsingToolbar.scrimVisibleHeightTrigger * 3 / 4
      findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange
    }

    // Tint the navigation icon white when fully collapsed, black when fully expanded
    findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
      object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
          when {
            // Offsets run from 0 down to minus the scroll range, so with a range of 300 an offset
            // of -300 sums to 0 and means fully collapsed.
            verticalOffset + scrollRange == 0 ->
              findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(Color.WHITE)

            verticalOffset == 0 ->
              findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(Color.BLACK)
          }
        }
      }
    )
  }

  override fun onDestroy() {
    mRewardedVideoAd.destroy(this)
    super.onDestroy()
  }

  override fun onPause() {
    mRewardedVideoAd.pause(this)
    super.onPause()
  }

  override fun onResume() {
    mRewardedVideoAd.resume(this)
    super.onResume()
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    // Returning true reports the up navigation as handled after closing the activity.
    return true
  }
}
