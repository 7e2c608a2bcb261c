// Stands in for androidx.core's ComplexColorCompat under the shrunk name the code uses (a shader, a colour
// state list or a plain colour); inflate hands on to ComplexColorCompat.inflate.
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) throws Exception {
        ComplexColorCompat compat = ComplexColorCompat.inflate(resources, id, theme);
        return compat == null ? null : new ComplexColor(compat.getShader(), null, compat.getColor());
    }
}
