// material3's LocalTypography under the name the lowered code reads it by.
package app.core;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
