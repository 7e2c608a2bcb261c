// Stand-ins for the library internals whose animator listeners R8 merged into SwitchAnimatorListener
// (a future completer, a translated view's offset holder, a replayed animation, a transition with
// its listeners, a spinner's colour cycle); the libraries keep their own listeners.
package app.core

import android.animation.Animator
import android.view.View

fun interface Completer {
    fun complete()
}

abstract class OffsetHolder(@JvmField val view: View) {
    abstract fun setOffset(offset: Float)
}

abstract class AnimationController(@JvmField val animator: Animator) {
    abstract fun finish()
}

interface TransitionListener {
    fun onTransitionStart(transition: TransitionHolder)

    fun onTransitionEnd(transition: TransitionHolder)
}

class TransitionHolder {
    @JvmField
    val listeners: ArrayList<TransitionListener> = ArrayList()
}

class SpinnerSpec(@JvmField val colors: IntArray)

class SpinnerAnimation(@JvmField val spec: SpinnerSpec) {
    @JvmField
    var index: Int = 0

    @JvmField
    var dirty: Boolean = false
}
