/*
 * Robolectric tests of SettingsActivity after setup, so every test starts with the toolbar, the
 * SettingsFragment in the container and its "ad" preference already in place. They cover the title
 * and the up navigation that finishes the activity, the rewarded ad's unit, loading, showing on
 * click and staying unloaded through destroy, and the navigation icon tint as the app bar
 * collapses and expands.
 */
package com.github.prirevan.mcp.ui.prefs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import app.core.common.shared.ui.prefs.SettingsFragment
import com.github.prirevan.mcp.R
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
  private val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
  private val activity = controller.get()
  private val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
  private val ad = (activity.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment).findPreference("ad")

  @Test
  fun showsToolbarAndSettingsAndFinishesOnUp() {
    assertEquals("Settings", toolbar.title)
    assertNotNull(toolbar.navigationIcon)
    assertEquals("Watch an ad", ad.title)
    assertTrue(activity.onSupportNavigateUp())
    assertTrue(activity.isFinishing)
  }

  @Test
  fun adLoadsWithItsUnitShowsFromItsPreferenceAndIsDestroyed() {
    assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", activity.mRewardedVideoAd.adUnitId)
    assertTrue(activity.mRewardedVideoAd.isLoaded)
    ad.performClick()
    assertFalse(activity.mRewardedVideoAd.isLoaded)
    activity.createFragment(null)
    controller.pause().stop().destroy()
    assertFalse(activity.mRewardedVideoAd.isLoaded)
  }

  @Test
  fun tintsNavigationIconWhiteCollapsedAndBlackExpanded() {
    val tints = mutableListOf<Int>()
    // Swaps in a drawable that records each tint's default color instead of applying it.
    toolbar.navigationIcon = object : ColorDrawable() {
      override fun setTintList(tint: ColorStateList?) {
        tints += tint!!.defaultColor
      }
    }
    val appBar = activity.findViewById<AppBarLayout>(R.id.appBarLayout)
    appBar.setExpanded(false, false)
    // idleMainLooper runs the work each unanimated change queues before the next change is made.
    idleMainLooper()
    appBar.setExpanded(true, false)
    idleMainLooper()
    // distinct drops repeats, so the check is only that white came first, then black, and nothing
    // else.
    assertEquals(listOf(Color.WHITE, Color.BLACK), tints.distinct())
  }
}
