package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A page of ConstrainedContent's pager (no other file holds it): page i shows the i-th text, across the box's width
 * less the spacing on both sides. The states and callbacks are held as the pager's caller hands them.
 */
public final class MyViewController implements Function4<Object, Object, Object, Object, Object> {
    public final float spacing;
    public final List texts;
    public final float maxWidth;
    public final ItemState state;
    public final RZ image;
    public final RZ buttonText;
    public final It0 titleStyle;
    public final It0 descriptionPainter;
    public final It0 buttonStyle;
    public final ColorStateHolder titlePainter;

    public MyViewController(float spacing, List texts, float maxWidth, ItemState state, RZ image, RZ buttonText,
            It0 titleStyle, It0 descriptionPainter, It0 buttonStyle, ColorStateHolder titlePainter) {
        this.spacing = spacing;
        this.texts = texts;
        this.maxWidth = maxWidth;
        this.state = state;
        this.image = image;
        this.buttonText = buttonText;
        this.titleStyle = titleStyle;
        this.descriptionPainter = descriptionPainter;
        this.buttonStyle = buttonStyle;
        this.titlePainter = titlePainter;
    }

    @Override
    public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        int index = ((Number) page).intValue();
        String text = index < texts.size() ? String.valueOf(texts.get(index)) : "";
        androidx.compose.ui.Modifier width = androidx.compose.foundation.layout.c.n(androidx.compose.ui.Modifier.Companion, Math.max(0f, maxWidth - 2 * spacing));
        PremiumComposeBridges.text(text, width, androidx.compose.ui.text.TextStyle.Companion.getDefault(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
