/*
 * Holds the views of the task settings screen for direct field access, and getRoot hands back the
 * coordinator layout. Each sample text view can be reached under two names: the constructor's name
 * and a "...Value" alias. Both names point at the same view object, so text set through either one
 * changes the single view on screen.
 */
package app.core

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch

/** Binding of activity_task_settings. */
class TaskSettingsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val appBar: GuideBinding,
    @JvmField val dateFormatBtn: MaterialButton,
    @JvmField val dateFormatSample: TextView,
    @JvmField val hapticSwitch: MaterialSwitch,
    @JvmField val timeFormatBtn: MaterialButton,
    @JvmField val timeFormatSample: TextView,
    @JvmField val weekStartBtn: MaterialButton,
    @JvmField val weekStartOnSample: TextView,
) : ViewBinding {
    // The same sample texts under the names TaskSettingsLambda reads.
    @JvmField val weekStartValue: TextView = weekStartOnSample
    @JvmField val timeFormatValue: TextView = timeFormatSample
    @JvmField val dateFormatValue: TextView = dateFormatSample

    override fun getRoot(): View = root
}
