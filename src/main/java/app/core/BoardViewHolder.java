/*
 * Shows one board as a card: the constructor finds each required child view and wraps them in a
 * BoardItemBinding, `bindItem` and `onBoardChanged` set the title, listeners and theme colours,
 * and `onBoardsLoaded` takes the board's task items. `onBoardsLoaded` builds `pendingTasks`,
 * toggles the empty state, computes the done count and progress bar, then calls `bindSelectedTask`
 * to show the task at `selectedIndex`. `theme`, `selectedIndex`, `pendingTasks` and `taskItems`
 * are shared between these methods. `bindSelectedTask` throws when `theme` is null, so `bindItem`
 * or `onBoardChanged` must run before tasks are loaded.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

import clear.todo.list.calendar.task.board.R;
import pixie.ai.task.data.model.Event;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.ui.task.TaskItem;

public final class BoardViewHolder extends BoardViewHolder2 {
    /**
     * Built once in the constructor; every other method reaches the card's child views only
     * through this binding.
     */
    public final BoardItemBinding binding;
    /**
     * Copied from the board in `bindItem` and `onBoardChanged`; `bindSelectedTask` throws if it is
     * still null when a task is shown.
     */
    public BoardTheme theme;
    /**
     * Indexes `pendingTasks`, not `taskItems`; `onBoardsLoaded` clamps it into range before
     * `bindSelectedTask` reads it.
     */
    public int selectedIndex;
    /**
     * Holds `TaskEntity` objects taken from `taskItems`; rebuilt from scratch on each
     * `onBoardsLoaded`.
     */
    public ArrayList pendingTasks;
    /**
     * The last list passed to `onBoardsLoaded`; empty until then, which makes `bindSelectedTask`
     * return early.
     */
    public List taskItems;

    /**
     * Looks up each required child in turn; `i` is set to the id about to be looked up, so when a
     * lookup returns null the loop of nested checks falls through with `i` naming that view.
     */
    public BoardViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter, false);
        Checks.checkParameter(view, "view");
        Checks.checkParameter(adapter, "adapter");
        int i = R.id.boardTitle;
        TextView boardTitle = (TextView) ViewFinder.findChildById(view, R.id.boardTitle);
        if (boardTitle != null) {
            i = R.id.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildById(view, R.id.container);
            if (constraintLayout != null) {
                i = R.id.date_location_layout;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(view, R.id.date_location_layout);
                if (linearLayout != null) {
                    i = R.id.date_txt;
                    TextView dateTxt = (TextView) ViewFinder.findChildById(view, R.id.date_txt);
                    if (dateTxt != null) {
                        i = R.id.emptyImg;
                        ImageView emptyImg = (ImageView) ViewFinder.findChildById(view, R.id.emptyImg);
                        if (emptyImg != null) {
                            i = R.id.emptyTxt;
                            TextView emptyTxt = (TextView) ViewFinder.findChildById(view, R.id.emptyTxt);
                            if (emptyTxt != null) {
                                i = R.id.largeDateText;
                                TextView largeDateText = (TextView) ViewFinder.findChildById(view, R.id.largeDateText);
                                if (largeDateText != null) {
                                    i = R.id.location_txt;
                                    TextView locationTxt = (TextView) ViewFinder.findChildById(view, R.id.location_txt);
                                    if (locationTxt != null) {
                                        i = R.id.nextBtn;
                                        MaterialButton nextBtn = (MaterialButton) ViewFinder.findChildById(view, R.id.nextBtn);
                                        if (nextBtn != null) {
                                            i = R.id.previousBtn;
                                            MaterialButton previousBtn = (MaterialButton) ViewFinder.findChildById(view, R.id.previousBtn);
                                            if (previousBtn != null) {
                                                i = R.id.progressBar;
                                                LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewFinder.findChildById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    i = R.id.progressTxt;
                                                    TextView progressTxt = (TextView) ViewFinder.findChildById(view, R.id.progressTxt);
                                                    if (progressTxt != null) {
                                                        i = R.id.subtask_txt;
                                                        TextView subtaskTxt = (TextView) ViewFinder.findChildById(view, R.id.subtask_txt);
                                                        if (subtaskTxt != null) {
                                                            i = R.id.taskLayout;
                                                            ConstraintLayout taskLayout = (ConstraintLayout) ViewFinder.findChildById(view, R.id.taskLayout);
                                                            if (taskLayout != null) {
                                                                i = R.id.taskTitle;
                                                                TextView taskTitle = (TextView) ViewFinder.findChildById(view, R.id.taskTitle);
                                                                if (taskTitle != null) {
                                                                    i = R.id.themeBackgroundImage;
                                                                    ComposeView theme = (ComposeView) ViewFinder.findChildById(view, R.id.themeBackgroundImage);
                                                                    if (theme != null) {
                                                                        // The root view is cast to `MaterialCardView`, so a
                                                                        // layout with another root type fails here with a
                                                                        // ClassCastException.
                                                                        this.binding = new BoardItemBinding((MaterialCardView) view, boardTitle, dateTxt, emptyImg, emptyTxt, largeDateText, locationTxt, nextBtn, previousBtn, progressBar, progressTxt, taskLayout, taskTitle, theme);
                                                                        this.pendingTasks = new ArrayList();
                                                                        this.taskItems = new ArrayList();
                                                                        // Returning here skips the throw below, which is
                                                                        // reached only when some lookup returned null.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `i` still holds the id of the first missing view, e.g. a layout without `nextBtn`
        // reports the resource name of `R.id.nextBtn`.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Treats `flexItem` as a BoardItem; `theme` is set from the board before `applyBoardStyle`
     * runs so later task binding can read it.
     */
    @Override
    public final void bindItem(FlexItem flexItem, int i, List list) {
        Checks.checkParameter(flexItem, "flexItem");
        super.bindItem(flexItem, i, list);
        Board board = ((BoardItem) flexItem).board;
        this.theme = board.theme;
        BoardItemBinding binding = this.binding;
        TextView textView = binding.boardTitle;
        // Falls back to the application context when this holder has none, for the label lookup
        // only.
        Context ctx = this.context;
        if (ctx == null) {
            ctx = AppContext.get();
        }
        textView.setText(board.getLabel(ctx));
        ((TextView) binding.emptyTxt).setText(this.context.getString(board.isToday() ? R.string.empty_calendar_day : R.string.board_empty));
        // Both arrows get the same listener type, told apart by the last argument: 0 for next, 1
        // for previous.
        binding.nextBtn.setOnClickListener(new BoardClickListener(this, board, 0));
        binding.previousBtn.setOnClickListener(new BoardClickListener(this, board, 1));
        applyBoardStyle(board);
    }

    /**
     * Refreshes the title and theme for a changed board; when `z` is true the progress text and
     * bar are also cleared until `onBoardsLoaded` computes new values.
     */
    @Override
    public final void onBoardChanged(Board board, boolean z) {
        Checks.checkParameter(board, "board");
        BoardItemBinding boardItemBinding = this.binding;
        TextView textView = boardItemBinding.boardTitle;
        Context ctx = this.context;
        if (ctx == null) {
            ctx = AppContext.get();
        }
        textView.setText(board.getLabel(ctx));
        this.theme = board.theme;
        if (z) {
            boardItemBinding.progressTxt.setText("");
            ((LinearProgressIndicator) boardItemBinding.progressBar).setProgress(0);
        }
        applyBoardStyle(board);
    }

    @Override
    public final void onBoardsLoaded(List taskItems, Board board) {
        Checks.checkParameter(taskItems, "taskItems");
        Checks.checkParameter(board, "board");
        this.taskItems = taskItems;
        Iterable<TaskItem> iterable = taskItems;
        // First pass keeps items with no event or with an event that is not a pure event; their
        // tasks become the initial pending list.
        ArrayList list = new ArrayList();
        for (Object obj : iterable) {
            Event event = ((TaskItem) obj).event;
            if (!(event != null && event.isPureEvent)) {
                list.add(obj);
            }
        }
        // Presized from the filtered list's size (10 if the size is unknown) before mapping each
        // item to its task.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((TaskItem) it.next()).task);
        }
        this.pendingTasks = new ArrayList(arrayList);
        // Second pass collects only the pure-event items, which are merged into `pendingTasks`
        // below.
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : iterable) {
            Event event2 = ((TaskItem) obj2).event;
            if (event2 != null && event2.isPureEvent) {
                arrayList3.add(obj2);
            }
        }
        // Pure events whose task is not listed yet are added when event state is 3 and task state is 0.
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            TaskItem taskItem = (TaskItem) it2.next();
            ArrayList arrayList4 = this.pendingTasks;
            Object found = null;
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                // Ids are compared with `Checks.areEqual`; a match means the task is already
                // pending, so the item is skipped.
                if (Checks.areEqual(((TaskEntity) next).id, taskItem.task.id)) {
                    found = next;
                    break;
                }
            }
            if (found == null) {
                Event event3 = taskItem.event;
                if (event3 != null) {
                    if (event3.state == 3 && taskItem.task.state == 0) {
                        arrayList4.add(taskItem.task);
                    }
                }
            }
        }
        BoardItemBinding boardItemBinding = this.binding;
        // With no pending tasks the empty text shows and `taskLayout` hides but keeps its space;
        // the empty image shows only for boards other than today.
        if (this.pendingTasks.isEmpty()) {
            if (board.isToday()) {
                ((ImageView) boardItemBinding.emptyImg).setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) boardItemBinding.emptyImg).setVisibility(View.VISIBLE);
            }
            ((TextView) boardItemBinding.emptyTxt).setVisibility(View.VISIBLE);
            boardItemBinding.taskLayout.setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) boardItemBinding.emptyImg).setVisibility(View.INVISIBLE);
            ((TextView) boardItemBinding.emptyTxt).setVisibility(View.INVISIBLE);
            boardItemBinding.taskLayout.setVisibility(View.VISIBLE);
        }
        // The arrows are hidden on every load regardless of how many tasks are pending.
        boardItemBinding.nextBtn.setVisibility(View.GONE);
        boardItemBinding.previousBtn.setVisibility(View.GONE);
        // Clamps into 0..size-1, e.g. index 5 with 3 pending tasks becomes 2; with no pending
        // tasks min gives -1 and max lifts it to 0.
        this.selectedIndex = Math.max(0, Math.min(this.selectedIndex, this.pendingTasks.size() - 1));
        LinearProgressIndicator progressBar = (LinearProgressIndicator) boardItemBinding.progressBar;
        // Progress is computed over all `taskItems`, not just pending ones; an empty list clears
        // the text and disables the bar.
        if (taskItems.isEmpty()) {
            boardItemBinding.progressTxt.setText("");
            progressBar.setEnabled(false);
        } else {
            Iterable iterable2 = taskItems;
            boolean z = iterable2 instanceof Collection;
            int i = 0;
            // An item counts as done when its task progress is 100 or its event state is 3, e.g.
            // four items with one at 100 and one event at state 3 give `i` = 2.
            if (!z || !((Collection) iterable2).isEmpty()) {
                for (Object obj4 : iterable2) {
                    if (((TaskItem) obj4).task.progress != 100) {
                        Event event4 = ((TaskItem) obj4).event;
                        if (event4 == null || event4.state != 3) {
                            continue;
                        }
                    }
                    i++;
                    // Guards the int counter; a wrap to negative raises the collection
                    // count-overflow error.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Shown as done/total, e.g. "2/4".
            boardItemBinding.progressTxt.setText(i + "/" + taskItems.size());
            progressBar.setEnabled(true);
            // Integer division truncates, e.g. 1 done of 3 gives 33, with the change animated.
            progressBar.setProgress((i * 100) / taskItems.size(), true);
        }
        // Runs last so it sees the clamped `selectedIndex` and the new `pendingTasks`.
        bindSelectedTask();
    }

    /**
     * Colours the title, empty text, empty image and progress text from the board's theme. Track
     * and indicator colours change only when the theme is not `BoardTheme.EMPTY`, so an empty
     * theme leaves the bar's colours as they were.
     */
    public final void applyBoardStyle(Board board) {
        BoardTheme boardTheme = board.theme;
        BoardItemBinding binding = this.binding;
        binding.boardTitle.setTextColor(boardTheme.getOnSurfaceColor());
        if (!boardTheme.equals(BoardTheme.EMPTY)) {
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) binding.progressBar;
            linearProgressIndicator.setTrackColor(boardTheme.getSecondaryColor());
            linearProgressIndicator.setIndicatorColor(boardTheme.getPrimaryColor());
        }
        ((TextView) binding.emptyTxt).setTextColor(boardTheme.getSecondaryColor());
        ((ImageView) binding.emptyImg).setImageTintList(ColorStateList.valueOf(boardTheme.getSecondaryColor()));
        binding.progressTxt.setTextColor(boardTheme.getOnSurfaceColor());
        bindThemeBackground((ComposeView) binding.themeBackground, board);
        TextView textView = (TextView) binding.largeDateText;
        // The large day number is visible only on today's board.
        textView.setVisibility(board.isToday() ? View.VISIBLE : View.GONE);
        // The text is the current day, from 1 to 31.
        textView.setText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        // Today, overdue and type-4 boards get a title background tinted with the outline colour;
        // any other board clears it, so a background set for a previous board does not remain.
        if (board.isToday() || board.type == 4 || board.isOverdue()) {
            Context context = this.context;
            Drawable drawable = context.getDrawable(R.drawable.bg_board_today_title);
            // Throws if the drawable resource cannot be loaded, instead of failing later on
            // `setTint`.
            Checks.checkNotNull(drawable);
            drawable.setTint(boardTheme.getOutlineColor());
            binding.boardTitle.setBackground(drawable);
        } else {
            binding.boardTitle.setBackground(null);
        }
    }

    /**
     * Returns without changing the views when no items are loaded; otherwise the first item is the
     * fallback if no pending task matches.
     */
    public final void bindSelectedTask() {
        if (this.taskItems.isEmpty()) {
            return;
        }
        TaskItem taskItem = (TaskItem) this.taskItems.get(0);
        // selectedIndex points into pendingTasks, so the shown item is the one holding that task.
        if (!this.pendingTasks.isEmpty()) {
            // Matched by reference, which works because `pendingTasks` holds the same `TaskEntity`
            // objects taken from `taskItems`.
            TaskEntity selectedTask = (TaskEntity) this.pendingTasks.get(this.selectedIndex);
            for (Object obj : this.taskItems) {
                if (((TaskItem) obj).task == selectedTask) {
                    taskItem = (TaskItem) obj;
                    break;
                }
            }
        }
        BoardItemBinding binding = this.binding;
        binding.taskTitle.setText(taskItem.task.title);
        TextView locationTxt = (TextView) binding.locationTxt;
        // An empty location hides the field entirely, with no space kept.
        locationTxt.setVisibility(taskItem.task.location.length() <= 0 ? View.GONE : View.VISIBLE);
        locationTxt.setText(taskItem.task.location);
        // Completed tasks use the secondary colour and others the on-surface colour; a null
        // `theme` throws on either branch.
        if (taskItem.isComplete()) {
            BoardTheme boardTheme = this.theme;
            if (boardTheme != null) {
                binding.taskTitle.setTextColor(boardTheme.getSecondaryColor());
            } else {
                Checks.throwUninitializedPropertyAccessException("theme");
                throw null;
            }
        } else {
            BoardTheme boardTheme2 = this.theme;
            if (boardTheme2 != null) {
                binding.taskTitle.setTextColor(boardTheme2.getOnSurfaceColor());
            } else {
                Checks.throwUninitializedPropertyAccessException("theme");
                throw null;
            }
        }
        // A start time of 0 is treated as no date, hiding `dateTxt` while keeping its space.
        binding.dateTxt.setVisibility(taskItem.task.startTime.getTime() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Starts `RefreshCoroutine2` with this item and holder in a new scope on the main
        // dispatcher.
        CoroutineBuilders.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), null, new RefreshCoroutine2(taskItem, this, null), 3);
    }
}
