/*
 * Row holder for one task in a board list. The constructor looks up the flag, margin, checkbox and
 * title views, fails if any is absent, and gets the shared TaskEventRepository. The theme comes
 * from the adapter. bindItem wires listeners and colours, then refreshes the title, flag and
 * status from the item.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.ui.task.TaskItem;

public final class TaskViewHolder extends BaseViewHolder {

    public final BoardTheme theme;
    public final TaskEventRepository boardIcons;
    public final DialogBinding binding;

    public TaskViewHolder(View view, BoardTaskAdapter boardTaskAdapter) {
        super(view, boardTaskAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(boardTaskAdapter, "adapter");
        // The variable tracks the ID being looked up, so the error names the first view that is
        // missing.
        int i = R.id.flag_view;
        View flagView = ViewFinder.find(view, R.id.flag_view);
        if (flagView != null) {
            i = R.id.marginView;
            View marginView = ViewFinder.find(view, R.id.marginView);
            if (marginView != null) {
                i = R.id.status_cb;
                MaterialCheckBox statusCb = (MaterialCheckBox) ViewFinder.find(view, R.id.status_cb);
                if (statusCb != null) {
                    i = R.id.title_txt;
                    TextView titleTxt = (TextView) ViewFinder.find(view, R.id.title_txt);
                    if (titleTxt != null) {
                        // The root view must be a ConstraintLayout.
                        this.binding = new DialogBinding((ConstraintLayout) view, flagView, marginView, statusCb, titleTxt, 2);
                        this.theme = boardTaskAdapter.boardTheme;
                        Context context = boardTaskAdapter.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The first holder creates the shared repository from the adapter's
                        // context, and later holders reuse it.
                        if (TaskEventRepository.Companion.getInstance() == null) {
                            TaskEventRepository.Companion.setInstance(new TaskEventRepository(context));
                        }

                        TaskEventRepository repository = TaskEventRepository.Companion.getInstance();
                        Intrinsics.checkNotNull(repository);
                        this.boardIcons = repository;
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message ends with the missing view's
        // resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(TaskItem taskItem, int position) {
        Intrinsics.checkNotNullParameter(taskItem, "taskItem");
        DialogBinding binding = this.binding;
        ((MaterialCheckBox) binding.saveButton).setOnCheckedChangeListener(new CheckedChangeHandler(this, 5));
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 4);
        TextView titleText = binding.titleText;
        titleText.setOnClickListener(clickDispatcher);
        // Title colour follows the board theme's on-surface colour.
        titleText.setTextColor(this.theme.getOnSurfaceColor());
        updateTitle(taskItem);
        updateFlag(taskItem);
        updateStatus(taskItem);
    }
}
