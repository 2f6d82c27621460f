/*
 * Activity base that lets subclasses supply the layout and the main fragment, then places that
 * fragment in the layout's container on every create.
 */
package app.core.common.shared.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.prirevan.mcp.R

abstract class BaseActivity : AppCompatActivity() {

  abstract fun createFragment(savedInstanceState: Bundle?): Fragment

  abstract fun setupContentView(savedInstanceState: Bundle?)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs first because the replace below needs R.id.container from this layout.
    setupContentView(savedInstanceState)
    supportFragmentManager.beginTransaction().replace(R.id.container, createFragment(savedInstanceState)).commit()
  }
}
