/*
 * Groups five step indicator attributes; array order fixes each attribute's index.
 */
package app.core.common.shared

import com.github.prirevan.mcp.R

object Styleable {
  @JvmField
  val stepIndicator = intArrayOf(R.attr.fillColor, R.attr.indicatorSize, R.attr.spacing, R.attr.currentStep, R.attr.stepCount)
}
