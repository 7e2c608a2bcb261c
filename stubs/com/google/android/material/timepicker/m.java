// Material's TimePickerView.OnSelectionChange under its shrunk name: a(selection) is onSelectionChanged.
package com.google.android.material.timepicker;

public interface m {
    void a(int selection);
}
