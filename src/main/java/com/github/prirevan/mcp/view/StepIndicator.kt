/*
 * Draws a horizontal row of circles that marks progress through a number of steps. Circles up to
 * and including the current step are filled, and the rest are drawn as outlines. Colour, size,
 * spacing, step count and current step come from styled attributes, with defaults taken from a
 * default style. Construction fails when these values are out of range. Measuring sizes the view
 * to fit exactly the circles plus their stroke.
 */
package com.github.prirevan.mcp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.core.common.shared.Styleable
import com.github.prirevan.mcp.R
import kotlin.math.ceil

class StepIndicator(context: Context, attrs: AttributeSet?)
  : View(context, attrs) {

  var fillColor: Int = ZERO
  var indicatorSize: Int = ZERO
  var spacing: Int = ZERO
  var currentStep: Int = ZERO
  var stepCount: Int = ZERO

  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  init {
    // Indices 0 to 4 are positions in Styleable.stepIndicator; values missing from both the layout
    // and R.style.StepIndicatorDefault fall back to the defaults given here.
    context.theme.obtainStyledAttributes(attrs, Styleable.stepIndicator, 0, R.style.StepIndicatorDefault).apply {
      try {
        fillColor = getColor(0, ZERO)
        indicatorSize = getDimensionPixelOffset(1, ZERO)
        spacing = getDimensionPixelOffset(2, ZERO)
        stepCount = getInt(4, 3)
        currentStep = getInt(3, 1)
      } finally {
        recycle()
      }
    }

    // These checks throw IllegalStateException, so a layout with a zero size, zero steps or a
    // current step outside 1 to stepCount fails when the view is inflated.
    check(indicatorSize > ZERO) { "Invalid indicator size $indicatorSize" }
    check(stepCount > ZERO) { "Invalid step count $stepCount" }
    check(currentStep in 1..stepCount) { "Invalid step $currentStep" }

    fillPaint.color = fillColor
    fillPaint.style = Paint.Style.FILL_AND_STROKE
    strokePaint.color = fillColor
    // The outline width is 1.5 times the R.dimen.dp dimension, in pixels.
    strokePaint.strokeWidth = 1.5f * context.resources.getDimension(R.dimen.dp)
    strokePaint.style = Paint.Style.STROKE
  }

  override fun onDraw(canvas: Canvas) {
    val radius = indicatorSize / 2f
    // The first centre is shifted by half the stroke width so the outline is not clipped at the
    // edge: with size 20 and stroke 3, cx and cy are 11.5; with spacing 8, the next centre is
    // 39.5.
    var cx = (strokePaint.strokeWidth + indicatorSize) / 2
    val cy = cx
    repeat(stepCount) { index ->
      canvas.drawCircle(cx, cy, radius, if (index + 1 <= currentStep) fillPaint else strokePaint)
      cx += indicatorSize + spacing
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Counts one gap fewer than circles, plus a full stroke width for the half stroke on each
    // side: size 20, spacing 8, 3 steps and stroke 3 give 60 + 16 + 3 = 79.
    val contentWidth = indicatorSize * stepCount + spacing * (stepCount - 1) +
      strokePaint.strokeWidth
    val contentHeight = indicatorSize + strokePaint.strokeWidth

    setMeasuredDimension(
      MeasureSpec.makeMeasureSpec(ceil(contentWidth).toInt(), MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(ceil(contentHeight).toInt(), MeasureSpec.EXACTLY)
    )
  }

  companion object {
    const val ZERO = 0
  }
}
