/*
 * Each flip of the switch saves its new state under "task_haptic_feedback" in the "pplanner"
 * preferences and logs "action_setting_haptic" with the state as "result".
 */
package app.core

import android.widget.CompoundButton

/** The haptic-feedback switch of the task settings: stores "task_haptic_feedback". */
class HapticSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppContext.get().getSharedPreferences("pplanner", 0).edit()
            .putBoolean("task_haptic_feedback", isChecked)
            .apply()
        Analytics.logEvent(android.os.Bundle().apply { putBoolean("result", isChecked) }, "action_setting_haptic")
    }
}
