/*
 * Holds direct references to the views of a compact board card, so a caller reaches each one
 * through a field rather than a lookup. The references are set once in the constructor and never
 * change, since every field is final. getRoot returns the card that contains the other views.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of layout task_board_compact: a compact board card. */
public final class BoardItemBinding implements ViewBinding {
    /**
     * The outer card and the value getRoot returns.
     */
    public final MaterialCardView root;
    public final TextView boardTitle;
    public final TextView dateTxt;
    /**
     * The image and text used for the empty state of the card.
     */
    public final ImageView emptyImg;
    public final TextView emptyTxt;
    public final TextView largeDateText;
    public final TextView locationTxt;
    public final MaterialButton nextBtn;
    public final MaterialButton previousBtn;
    /**
     * The linear progress indicator, paired with its text in progressTxt.
     */
    public final LinearProgressIndicator progressBar;
    public final TextView progressTxt;
    public final ConstraintLayout taskLayout;
    public final TextView taskTitle;
    /**
     * The only Compose view in this binding; the rest are classic views.
     */
    public final ComposeView themeBackground;

    /**
     * Only stores the given references. It finds or inflates no views and checks none for null, so
     * each argument must already be the matching view.
     */
    public BoardItemBinding(MaterialCardView root, TextView boardTitle, TextView dateTxt, ImageView emptyImg, TextView emptyTxt,
            TextView largeDateText, TextView locationTxt, MaterialButton nextBtn, MaterialButton previousBtn,
            LinearProgressIndicator progressBar, TextView progressTxt, ConstraintLayout taskLayout, TextView taskTitle,
            ComposeView themeBackground) {
        this.root = root;
        this.boardTitle = boardTitle;
        this.dateTxt = dateTxt;
        this.emptyImg = emptyImg;
        this.emptyTxt = emptyTxt;
        this.largeDateText = largeDateText;
        this.locationTxt = locationTxt;
        this.nextBtn = nextBtn;
        this.previousBtn = previousBtn;
        this.progressBar = progressBar;
        this.progressTxt = progressTxt;
        this.taskLayout = taskLayout;
        this.taskTitle = taskTitle;
        this.themeBackground = themeBackground;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
