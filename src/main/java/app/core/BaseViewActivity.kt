/*
 * Base for activities that build their view in code. onCreate sets the view from
 * createContentView, excludes the window from autofill on API 27 and up, posts a runnable to the
 * decor view and then calls initViews, so initViews runs after the content view exists. Touches
 * that reach the activity hide the soft keyboard while a view has focus. Resources are reset to
 * the default configuration each time they are fetched.
 */
package app.core

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

abstract class BaseViewActivity : BaseActivity() {

    abstract fun createContentView(): View

    abstract fun initViews()

    /**
     * Final, so subclasses hook in only through createContentView and initViews.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        try {
            if (Build.VERSION.SDK_INT >= 27) {
                window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // post queues the runnable on the UI thread, so it runs only after this onCreate has
        // returned.
        window.decorView.post(ActivityRunnable(this, 8))
        initViews()
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (ActivityMonitor.current != null) {
            ActivityMonitor.current = null
        }
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // While a view has focus, the touch is treated as handled when hiding succeeds, and
            // super is not called.
            return inputMethodManager.hideSoftInputFromWindow(
                (currentFocus as View).windowToken, 0
            )
        }
        return super.onTouchEvent(event)
    }

    /**
     * Resets the resources to the default configuration before returning them.
     */
    final override fun getResources(): Resources? {
        val res: Resources = super.getResources()
        try {
            val config = Configuration()
            config.setToDefaults()
            res.updateConfiguration(config, res.getDisplayMetrics())
            return res
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
