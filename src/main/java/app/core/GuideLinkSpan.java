package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The terms (kind 0) and privacy (kind 1) links of the guide's terms page. The page opens from
 * GuideLinkTouchListener; the span only draws the link, underlined in the text colour.
 */
public final class GuideLinkSpan extends ClickableSpan {
    public final int kind;

    public GuideLinkSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(true);
    }
}
