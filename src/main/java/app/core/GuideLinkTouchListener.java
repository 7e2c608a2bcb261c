/*
 * Touch handling for a TextView whose spannable text holds two link ranges, one for terms of
 * service and one for the privacy policy. On press it finds the character under the finger,
 * highlights the range that was hit and marks it pressed. Moving past the touch slop marks the
 * gesture as moved. Release or cancel removes the highlight, and only an unmoved press opens the
 * matching bundled page through CalendarUtilsKt.openWebview. The down position and the flags live
 * in holder objects passed in by the caller, so they persist between onTouch calls.
 */
package app.core;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import clear.todo.list.calendar.task.board.R;

import pixie.clear.todo.extensions.ViewExtensionsKt$setTextBg$1;
import pixie.clear.todo.extensions.ViewExtensionsKt$setTextTouchListener$1$1;
import pixie.clear.todo.ui.guide.GuidePageActivity;
import pixie.clear.todo.ui.settings.WebviewActivity;

public final class GuideLinkTouchListener implements View.OnTouchListener {
    public final GuidePageActivity activity;
    /**
     * Each onTouch call only sees its own event, so the ACTION_DOWN position is kept in the b
     * field of these holders for the later slop comparison.
     */
    public final xL0 downX;
    public final xL0 downY;
    public final wL0 movedFlag;
    public final wL0 privacyPressedFlag;
    /**
     * A negative start disables that link, because the range test at ACTION_DOWN requires start >=
     * 0. The end offset is exclusive.
     */
    public final int privacyStart;
    public final int privacyEnd;
    public final SpannableString spannable;
    public final wL0 termsPressedFlag;
    public final int termsStart;
    public final int termsEnd;
    public final TextView textView;
    /**
     * Compared in pixels against the distance from the down point, separately on each axis;
     * crossing it on either axis counts as a move.
     */
    public final int touchSlop;

    public GuideLinkTouchListener(TextView textView, xL0 downX, xL0 downY, wL0 movedFlag, wL0 termsPressedFlag, wL0 privacyPressedFlag, int termsStart, int termsEnd, SpannableString spannable, int privacyStart, int privacyEnd, int touchSlop, GuidePageActivity activity) {
        this.textView = textView;
        this.downX = downX;
        this.downY = downY;
        this.movedFlag = movedFlag;
        this.termsPressedFlag = termsPressedFlag;
        this.privacyPressedFlag = privacyPressedFlag;
        this.termsStart = termsStart;
        this.termsEnd = termsEnd;
        this.spannable = spannable;
        this.privacyStart = privacyStart;
        this.privacyEnd = privacyEnd;
        this.touchSlop = touchSlop;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TextView textView = this.textView;
        Layout layout = textView.getLayout();
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        xL0 downX = this.downX;
        xL0 downY = this.downY;
        wL0 moved = this.movedFlag;
        wL0 termsPressed = this.termsPressedFlag;
        wL0 privacyPressed = this.privacyPressedFlag;
        SpannableString spannableString = this.spannable;
        // 0 is ACTION_DOWN. Clearing the moved and pressed flags first stops the previous
        // gesture's state from opening a page.
        if (action == 0) {
            downX.b = event.getX();
            downY.b = event.getY();
            moved.b = false;
            termsPressed.b = false;
            privacyPressed.b = false;
            // Finds the character under the finger: y picks the line, then x picks the offset
            // within it. Example: with termsStart 10 and termsEnd 22, offset 15 gives 10 <= 15 <
            // 22, so terms is pressed, while offset 22 already falls outside.
            int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            int termsStart = this.termsStart;
            if (termsStart >= 0 && termsStart <= offsetForHorizontal && offsetForHorizontal < this.termsEnd) {
                termsPressed.b = true;
                // Paints a translucent dark background over the pressed range as feedback, and
                // setText then shows the updated spannable.
                spannableString.setSpan(new ViewExtensionsKt$setTextBg$1(Color.parseColor("#66000000")), termsStart, this.termsEnd, 33);
                textView.setText(spannableString);
            }
            int privacyStart = this.privacyStart;
            // Tested independently of the terms range, so overlapping ranges could set both flags;
            // at release terms is tested first and wins.
            if (privacyStart >= 0 && privacyStart <= offsetForHorizontal && offsetForHorizontal < this.privacyEnd) {
                privacyPressed.b = true;
                spannableString.setSpan(new ViewExtensionsKt$setTextBg$1(Color.parseColor("#66000000")), privacyStart, this.privacyEnd, 33);
                textView.setText(spannableString);
            }
        } else {
            // 1 is ACTION_UP and 3 is ACTION_CANCEL: both clear the highlight below, and a cancel
            // counts as moved, so it opens no page. 2 is MOVE, which only updates the moved flag.
            // All other actions are ignored.
            if (action != 1) {
                if (action == 2) {
                    // Moving beyond the touch slop cancels the pending link click
                    if (Math.abs(event.getX() - downX.b) > this.touchSlop || Math.abs(event.getY() - downY.b) > this.touchSlop) {
                        moved.b = true;
                    }
                    return false;
                } else if (action != 3) {
                    return false;
                }
                moved.b = true;
            }
            spannableString.setSpan(new ViewExtensionsKt$setTextTouchListener$1$1(0), 0, spannableString.length(), 33);
            textView.setText(spannableString);
            // Only a press that stayed within the slop and was not cancelled opens a page.
            if (!moved.b) {
                boolean termsClicked = termsPressed.b;
                GuidePageActivity guidePageActivity = this.activity;
                if (termsClicked) {
                    // With a null activity the press is released without opening any page.
                    if (guidePageActivity != null) {
                        int defaultValue = WebviewActivity.DEFAULT_VALUE;
                        String string = guidePageActivity.getString(R.string.common_terms_of_service);
                        v90.t(string, "getString(...)");
                        CalendarUtilsKt.openWebview(guidePageActivity, string, "file:///android_asset/term_of_service.html");
                    }
                } else if (privacyPressed.b && guidePageActivity != null) {
                    int defaultValue = WebviewActivity.DEFAULT_VALUE;
                    String string = guidePageActivity.getString(R.string.common_privacy_policy);
                    v90.t(string, "getString(...)");
                    CalendarUtilsKt.openWebview(guidePageActivity, string, "file:///android_asset/privacy_policy.html");
                }
                // The pressed flags are cleared only on this path. After a move they stay set
                // until the next ACTION_DOWN resets them.
                termsPressed.b = false;
                privacyPressed.b = false;
            }
        }
        // Always returns false, so the event is not consumed and the view's own touch handling
        // still runs.
        return false;
    }
}
