/*
 * Robolectric tests of StepIndicator built from an attribute set: the values it reads, its
 * measured size and drawn circles, rejection of bad values, and its defaults.
 */
package com.github.prirevan.mcp.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Style.*
import com.github.prirevan.mcp.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepIndicatorTest {
  /**
   * Sets only the given pairs; omitted attributes take the defaults the last test checks.
   */
  private fun indicator(vararg attributes: Pair<Int, String>): StepIndicator {
    val set = Robolectric.buildAttributeSet()
    attributes.forEach { set.addAttribute(it.first, it.second) }
    return StepIndicator(RuntimeEnvironment.getApplication(), set.build())
  }

  private val StepIndicator.fields get() = listOf(fillColor, indicatorSize, spacing, currentStep, stepCount)

  @Test
  fun readsAttributesMeasuresAndDrawsSteps() {
    val view = indicator(R.attr.fillColor to "#ff0000", R.attr.indicatorSize to "10px", R.attr.spacing to "4px",
      R.attr.currentStep to "2", R.attr.stepCount to "3")
    assertEquals(listOf(0xFFFF0000.toInt(), 10, 4, 2, 3), view.fields)
    // A zero spec is UNSPECIFIED with size 0, so the view reports its own wanted size.
    view.measure(0, 0)
    assertEquals(40 to 12, view.measuredWidth to view.measuredHeight)
    val circles = mutableListOf<Paint.Style>()
    view.draw(object : Canvas() {
      override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
        circles += paint.style
      }
    })
    // With step 2 of 3, the first two circles are filled and stroked and the third only stroked.
    assertEquals(listOf(FILL_AND_STROKE, FILL_AND_STROKE, STROKE), circles)
  }

  @Test
  fun rejectsBadSizeCountOrStep() {
    // Each pair is set alone, so steps 0 and 4 fall outside the default count of 3.
    listOf(R.attr.indicatorSize to "0px", R.attr.stepCount to "0", R.attr.currentStep to "0", R.attr.currentStep to "4").forEach {
      assertThrows(IllegalStateException::class.java) { indicator(it) }
    }
  }

  @Test
  fun fallsBackToDefaultStyle() {
    assertEquals(listOf(0xFF3F51B5.toInt(), 8, 8, 1, 3), indicator().fields)
  }
}
