/*
 * Holds final references to the views of a large board card, whose nested RecyclerView lists tasks
 * inside the card. The constructor only stores what it is given, and getRoot returns the card.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Binding of layout task_board_large: a large board card with its first tasks. */
public final class BoardLargeBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView boardTitle;
    public final ImageView emptyImg;
    public final TextView emptyTxt;
    public final TextView largeDateText;
    public final TextView loadMoreText;
    /**
     * A RecyclerView inside the card, so it scrolls and is laid out apart from any outer list.
     */
    public final RecyclerView taskListRecycler;
    public final ComposeView themeBackgroundImage;

    /**
     * Performs no lookups or null checks, so every argument must already be the right view.
     */
    public BoardLargeBinding(MaterialCardView root, TextView boardTitle, ImageView emptyImg, TextView emptyTxt,
            TextView largeDateText, TextView loadMoreText, RecyclerView taskListRecycler, ComposeView themeBackgroundImage) {
        this.root = root;
        this.boardTitle = boardTitle;
        this.emptyImg = emptyImg;
        this.emptyTxt = emptyTxt;
        this.largeDateText = largeDateText;
        this.loadMoreText = loadMoreText;
        this.taskListRecycler = taskListRecycler;
        this.themeBackgroundImage = themeBackgroundImage;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
