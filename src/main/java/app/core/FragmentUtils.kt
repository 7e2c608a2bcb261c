package app.core

import androidx.fragment.app.Fragment

object FragmentUtils {
    /** Runs the action after the fragment's view has been laid out (posted on the view). */
    @JvmStatic
    fun attach(fragment: Fragment, action: () -> Unit) {
        fragment.view?.post { action() }
    }
}
