package app.core

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

/** The app's activities: an AppCompat activity with a toolbar as its action bar, that anchored popups show over. */
abstract class BaseActivity : HostActivity() {

    /** The action bar's display settings, or null when the activity has none. */
    val actionBarHelper: ActionBarDisplay?
        get() = supportActionBar?.let { ActionBarDisplay(it) }

    fun actionBarHelper(): ActionBarDisplay? = actionBarHelper

    /** The toolbar becomes the activity's action bar. */
    fun attachToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    /** Same as attachToolbar. */
    fun setToolbar(toolbar: Toolbar) = attachToolbar(toolbar)

    /** Same as actionBarHelper(). */
    fun findActionBar(): ActionBarDisplay? = actionBarHelper
}

/** Title, icon and up button of an action bar. */
class ActionBarDisplay(val actionBar: ActionBar) {
    fun prepareDisplay() = actionBar.setDisplayShowTitleEnabled(true)

    fun showTitle() = actionBar.setDisplayShowTitleEnabled(true)

    fun hideTitle() = actionBar.setDisplayShowTitleEnabled(false)

    fun setTitleText(title: CharSequence?) {
        actionBar.title = title
    }

    fun setTitle(resId: Int) = actionBar.setTitle(resId)

    fun setTitleRes(resId: Int) = actionBar.setTitle(resId)

    fun finishDisplay() = actionBar.setDisplayShowHomeEnabled(true)

    fun showIcon() = actionBar.setDisplayShowHomeEnabled(true)

    fun setHomeUp(enabled: Boolean) = actionBar.setDisplayHomeAsUpEnabled(enabled)

    fun setHomeAsUpEnabled(enabled: Boolean) = actionBar.setDisplayHomeAsUpEnabled(enabled)

    fun setHomeEnabled(enabled: Boolean) = actionBar.setDisplayHomeAsUpEnabled(enabled)

    /** Same as prepareDisplay. */
    fun applyDefaults() = prepareDisplay()

    /** Same as finishDisplay. */
    fun applyStyle() = finishDisplay()
}
