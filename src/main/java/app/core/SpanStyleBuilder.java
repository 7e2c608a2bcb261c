package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

/**
 * The span style being built from the Android spans over one range of text (SpanStyleMapper's span
 * cases write into it). Colours and the font size are packed as Compose holds them (Color and
 * TextUnit values as longs); null and Unspecified mean not set.
 */
public final class SpanStyleBuilder {
    /** Color.Unspecified, packed. */
    public static final long UNSPECIFIED_COLOR = 16L;
    /** TextUnit.Unspecified, packed. */
    public static final long UNSPECIFIED_TEXT_UNIT = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public long color = UNSPECIFIED_COLOR;
    public long fontSize = UNSPECIFIED_TEXT_UNIT;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontFamily fontFamily;
    public TextDecoration textDecoration;
    public TextGeometricTransform textGeometricTransform;
    public BaselineShift baselineShift;
    public LocaleList localeList;
    public long background = UNSPECIFIED_COLOR;
    public TextStyle textStyle;
    public long linkColor = UNSPECIFIED_COLOR;
}
