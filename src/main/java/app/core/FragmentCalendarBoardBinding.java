/*
 * Inflates the calendar board layout and keeps its views in final fields, so the fragment can
 * reach them without looking them up again. inflate always parses the layout detached, adds the
 * root to the parent only when asked, and then passes it to bind. bind finds each child by id and
 * builds the holder. getRoot returns the ConstraintLayout that the layout inflates to.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;

/**
 * Binding for fragment_calendar_board: the calendar (Compose, focusButton), the day's tasks
 * (saveButton) and the empty image and text (cancelButton, titleText).
 */
public final class FragmentCalendarBoardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ComposeView focusButton;
    public final ImageView cancelButton;
    public final TextView titleText;
    public final RecyclerView saveButton;
    public final int viewType;

    public FragmentCalendarBoardBinding(ConstraintLayout rootLayout, ComposeView focusButton, ImageView cancelButton, TextView titleText, RecyclerView saveButton, int viewType) {
        this.rootLayout = rootLayout;
        this.focusButton = focusButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.viewType = viewType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentCalendarBoardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams and the view stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentCalendarBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, so bind gets
        // the view it expects; attaching is done by hand just after.
        View root = inflater.inflate(R.layout.fragment_calendar_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCalendarBoardBinding bind(View rootView) {
        // Each lookup searches the root's descendants by id, and an id the layout lacks leaves
        // that field null instead of throwing.
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view_calendar);
        ImageView emptyImg = ViewBindings.findChildViewById(rootView, R.id.emptyImg);
        TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText);
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.onGoingTaskRecycler);
        // rootView must be the layout's ConstraintLayout or the cast throws ClassCastException;
        // bind always sets viewType to 0.
        return new FragmentCalendarBoardBinding((ConstraintLayout) rootView, composeView, emptyImg, emptyText, recycler, 0);
    }
}
