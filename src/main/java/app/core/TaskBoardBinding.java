/*
 * Holds the views of one board's screen as public final fields, each set once by the constructor,
 * and hands back the top layout through getRoot as ViewBinding requires.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of layout fragment_task_board: one board's screen. */
public final class TaskBoardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton backBtn;
    public final TextView boardTitle;
    public final MaterialButton editBtn;
    public final LinearLayout emptyGroup;
    public final ImageView emptyImg;
    public final TextView emptyTxt;
    public final RecyclerView onGoingTaskRecycler;
    /**
     * These two fields are ComposeViews, which host Compose content inside this view layout.
     */
    public final ComposeView themeBackgroundImage;
    public final ComposeView themePreviewing;

    /**
     * The views are taken as given and none is checked, so a null goes straight into its field.
     */
    public TaskBoardBinding(ConstraintLayout root, MaterialButton backBtn, TextView boardTitle, MaterialButton editBtn,
            LinearLayout emptyGroup, ImageView emptyImg, TextView emptyTxt, RecyclerView onGoingTaskRecycler,
            ComposeView themeBackgroundImage, ComposeView themePreviewing) {
        this.root = root;
        this.backBtn = backBtn;
        this.boardTitle = boardTitle;
        this.editBtn = editBtn;
        this.emptyGroup = emptyGroup;
        this.emptyImg = emptyImg;
        this.emptyTxt = emptyTxt;
        this.onGoingTaskRecycler = onGoingTaskRecycler;
        this.themeBackgroundImage = themeBackgroundImage;
        this.themePreviewing = themePreviewing;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's own
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
