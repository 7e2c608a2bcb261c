package app.core

import android.widget.NumberPicker

/**
 * The repeat dialog's pickers: action 0 is the unit picker (its value is the index among the
 * supported units), action 1 the interval picker.
 */
class NumberChangeListener(
    private val dialog: RepeatSettingsDialog,
    private val action: Int,
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if (action == 0) {
            val config = dialog.supportedConfigs.values.elementAt(newVal)
            dialog.repeatType = config.type
            dialog.binding.intervalPicker.maxValue = config.maxInterval
            if (dialog.repeatInterval > config.maxInterval) {
                dialog.repeatInterval = config.maxInterval
            }
            dialog.updateViewVisibility()
        } else {
            dialog.repeatInterval = newVal
        }
        dialog.updateFields(false)
    }
}
