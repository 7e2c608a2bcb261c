/*
 * A ViewGroup that always measures to 0×0, ignores layout requests and draws its children only
 * when one of them, an uj1, has t set. getChildCount reports 0 except during that drawing pass, so
 * anything counting children at other times sees none. drawLayerChild lets outside code reach the
 * protected drawChild.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import app.core.Cp
import app.core.M5
import app.core.uj1

import clear.todo.list.calendar.task.board.R

open class LayerContainer(context: Context) : ViewGroup(context) {

    var drawingChildren = false

    init {
        // With clipping off, children can still draw although the container measures to 0×0.
        setClipChildren(false)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    /**
     * Exposes the protected ViewGroup.drawChild, drawing uj onto the canvas obtained from M5.a(cp)
     * at time l.
     */
    fun drawLayerChild(cp: Cp, uj: uj1, l: Long) {
        super.drawChild(M5.a(cp), uj, l)
    }

    // Children are only drawn when at least one layer asks for it; they are hidden otherwise
    override fun dispatchDraw(canvas: Canvas) {
        val childCount = super.getChildCount()
        // The loop uses super.getChildCount because this class's own override returns 0 here.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every child must be a uj1, otherwise this cast throws ClassCastException during
            // drawing.
            if ((child as uj1).t) {
                drawingChildren = true
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    drawingChildren = false
                }
                return
            }
        }
    }

    override fun getChildCount(): Int {
        if (drawingChildren) {
            return super.getChildCount()
        } else {
            return 0
        }
    }

    final override fun requestLayout() {
        // no-op
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // no-op
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
