// Stands in for the shrunk build's date picker class "g" of material (DateFormatTextWatcher, package-private in the
// served jar): b = the text input layout, o = the date format, q = the out-of-range error format, a() = the
// invalid-date step after the error is set.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class g {
    public TextInputLayout b;
    public DateFormat o;
    public String q;

    public abstract void a();
}
