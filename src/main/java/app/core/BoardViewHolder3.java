/*
 * Binds one large board card in a RecyclerView. The constructor finds the card's child views,
 * throws if any is missing, and creates a nested task adapter that the holder keeps. bindItem sets
 * the title, the empty message and the nested task list, then calls bindHeader to apply the board
 * theme; on type-4 boards it may also show a tooltip, once, tracked in the "pplanner" shared
 * preferences. onBoardChanged re-themes and refreshes the list, and onBoardsLoaded fills it with
 * at most five tasks and switches the load-more and empty views. A long click on a task is
 * forwarded to the card's own click handler.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.task.TaskItem;
import pixie.ui.flexibleadapter.common.SmoothScrollLinearLayoutManager;

public final class BoardViewHolder3 extends BoardViewHolder2 implements ItemLongClickListener {
   public final BoardLargeBinding binding;
   public final BoardTaskAdapter taskAdapter;

   public BoardViewHolder3(View view, ItemAdapter adapter) {
      super(view, adapter, true);
      // missingId always holds the id of the view being looked up, so the exception at the end
      // names the first view that was not found; each nested check moves it to the next id before
      // that lookup.
      int missingId = R.id.boardTitle;
      TextView boardTitle = (TextView) ViewLookup.findById(view, R.id.boardTitle);
      if (boardTitle != null) {
         missingId = R.id.emptyImg;
         ImageView emptyImg = (ImageView) ViewLookup.findById(view, R.id.emptyImg);
         if (emptyImg != null) {
            missingId = R.id.emptyTxt;
            TextView emptyTxt = (TextView) ViewLookup.findById(view, R.id.emptyTxt);
            if (emptyTxt != null) {
               missingId = R.id.largeDateText;
               TextView largeDateText = (TextView) ViewLookup.findById(view, R.id.largeDateText);
               if (largeDateText != null) {
                  missingId = R.id.loadMoreText;
                  TextView loadMoreText = (TextView) ViewLookup.findById(view, R.id.loadMoreText);
                  if (loadMoreText != null) {
                     missingId = R.id.taskListRecycler;
                     RecyclerView taskListRecycler = (RecyclerView) ViewLookup.findById(view, R.id.taskListRecycler);
                     if (taskListRecycler != null) {
                        missingId = R.id.themeBackgroundImage;
                        ComposeView themeBackgroundImage = (ComposeView) ViewLookup.findById(view, R.id.themeBackgroundImage);
                        if (themeBackgroundImage != null) {
                           this.binding = new BoardLargeBinding((MaterialCardView) view, boardTitle, emptyImg, emptyTxt,
                                 largeDateText, loadMoreText, taskListRecycler, themeBackgroundImage);
                           // The task adapter starts with an empty list and belongs to this
                           // holder; its tasks arrive later through onBoardsLoaded or are cleared
                           // in onBoardChanged.
                           BoardTaskAdapter taskListAdapter = new BoardTaskAdapter(new ArrayList<>(), null, this.context, true);
                           taskListAdapter.setConfig(new AdapterConfig(26, false));
                           this.taskAdapter = taskListAdapter;
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when one lookup returned null; getResourceName turns the numeric id into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // Applies the board theme colours and the "today" title background.
   public final void bindHeader(Board board) {
      BoardTheme theme = board.theme;
      BoardLargeBinding binding = this.binding;
      ((TextView) binding.boardTitle).setTextColor(theme.getOnSurfaceColor());
      ((TextView) binding.emptyTxt).setTextColor(theme.getSecondaryColor());
      ((ImageView) binding.emptyImg).setImageTintList(ColorStateList.valueOf(theme.getSecondaryColor()));
      TextView loadMoreView = (TextView) binding.loadMoreText;
      loadMoreView.setTextColor(theme.getSecondaryColor());
      loadMoreView.setCompoundDrawableTintList(ColorStateList.valueOf(theme.getSecondaryColor()));
      this.bindThemeBackground((ComposeView) binding.themeBackgroundImage, board);
      TextView largeDateView = (TextView) binding.largeDateText;
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the date text keeps its layout space on
      // boards that are not today.
      largeDateView.setVisibility(board.isToday() ? 0 : 4);
      // The number shown is the device's current day of month, for example "7", and is not read
      // from the board.
      largeDateView.setText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
      boolean calendarDay = board.isToday();
      View titleView = (TextView) binding.boardTitle;
      // Today, type-4 and overdue boards get the tinted title background; every other board clears
      // it, so a recycled view does not keep the background of the board it showed before.
      if (!calendarDay && board.type != 4 && !board.isOverdue()) {
         titleView.setBackground(null);
         return;
      }
      Drawable drawable = this.context.getDrawable(R.drawable.bg_board_today_title);
      drawable.setTint(theme.getOutlineColor());
      titleView.setBackground(drawable);
   }

   @Override
   public final void bindItem(FlexItem flexItem, int position, List payloads) {
      // The parent bind runs first, before any views of this card are filled.
      super.bindItem(flexItem, position, payloads);
      BoardItem boardItem = (BoardItem) flexItem;
      BoardLargeBinding binding = this.binding;
      TextView titleView = (TextView) binding.boardTitle;
      Context context = this.context;
      // Falls back to the application context when the holder has none, so the label and string
      // lookups below still work.
      Context safeContext = context;
      if (context == null) {
         safeContext = AppContext.get();
      }

      Board board = boardItem.board;
      titleView.setText(board.getLabel(safeContext));
      TextView emptyView = (TextView) binding.emptyTxt;
      String emptyText;
      if (board.isToday()) {
         emptyText = safeContext.getString(R.string.empty_calendar_day);
      } else {
         emptyText = safeContext.getString(R.string.board_empty);
      }

      emptyView.setText(emptyText);
      RecyclerView recycler = (RecyclerView) binding.taskListRecycler;
      Context recyclerContext = recycler.getContext();
      // A new layout manager is set on each bind, and setHasFixedSize tells the recycler that
      // adapter changes do not change its own size.
      recycler.setLayoutManager(new SmoothScrollLinearLayoutManager(recyclerContext));
      recycler.setAdapter(this.taskAdapter);
      recycler.setHasFixedSize(true);
      this.taskAdapter.setCollapsed(false);
      BoardTheme theme = board.theme;
      this.taskAdapter.setTheme(theme);
      // Registering this holder as the listener routes long clicks on tasks to onItemLongClick.
      this.taskAdapter.setListener(this);
      ((TextView) binding.loadMoreText).setOnClickListener(new ClickDispatcher(this, 10));
      this.bindHeader(board);
      if (board.type == 4) {
         // The tooltip is shown at most once: the flag is read here and written true after
         // showing. If the context is null or not a HomeActivity, the exception is recorded in
         // Crashlytics, the flag stays unset, and the attempt repeats on a later bind.
         if (!PrefUtils.getBoolean("pplanner", 0, "is_board_tooltip_showed", false)) {
            try {
               HomeActivity activity = (HomeActivity) context;
               String content = context.getString(R.string.board_tooltip_content);
               Tooltip tooltip = new Tooltip(activity, content, R.drawable.ic_tooltip_board);
               MaterialCardView root = (MaterialCardView) binding.root;
               tooltip.show(root, TooltipPosition.BOTTOM_CENTER);
               SharedPreferences.Editor editor = AppContext.get().getSharedPreferences("pplanner", 0).edit();
               editor.putBoolean("is_board_tooltip_showed", true);
               // commit writes the flag synchronously before the bind continues.
               editor.commit();
            } catch (Exception e) {
               FirebaseCrashlytics.getInstance().recordException(e);
            }
         }
      }
   }

   @Override
   public final void onBoardChanged(Board board, boolean clearTasks) {
      TextView titleView = (TextView) this.binding.boardTitle;
      Context context = this.context;
      if (context == null) {
         context = AppContext.get();
      }
      titleView.setText(board.getLabel(context));
      this.bindHeader(board);
      BoardTaskAdapter adapter = this.taskAdapter;
      if (clearTasks) {
         adapter.setTasks(null);
      }

      BoardTheme theme = board.theme;
      adapter.setTheme(theme);
      adapter.refresh();
   }

   @Override
   public final void onBoardsLoaded(List tasks, Board board) {
      // Every task in the list, including those past the first five, gets state 1 before any are
      // shown.
      Iterator iterator = ((Iterable) tasks).iterator();

      while (iterator.hasNext()) {
         ((TaskItem) iterator.next()).state = 1;
      }

      // Only the first five tasks are shown. With 8 tasks, 5 are shown and load-more is VISIBLE
      // (0); with exactly 5 it is GONE (8).
      List visibleTasks = CollectionsKt.take((Iterable) tasks, 5);
      this.taskAdapter.setTasks(visibleTasks);
      BoardLargeBinding binding = this.binding;
      int loadMoreVisibility;
      if (tasks.size() > 5) {
         loadMoreVisibility = 0;
      } else {
         loadMoreVisibility = 8;
      }

      ((TextView) binding.loadMoreText).setVisibility(loadMoreVisibility);
      // An empty list shows the empty text, and shows the image only for boards that are not
      // today; a non-empty list hides both with INVISIBLE.
      if (tasks.isEmpty()) {
         ImageView emptyImage = (ImageView) binding.emptyImg;
         if (board.isToday()) {
            emptyImage.setVisibility(4);
         } else {
            emptyImage.setVisibility(0);
         }

         TextView emptyText = (TextView) binding.emptyTxt;
         emptyText.setVisibility(0);
      } else {
         ((ImageView) binding.emptyImg).setVisibility(4);
         TextView emptyText = (TextView) binding.emptyTxt;
         emptyText.setVisibility(4);
      }
   }

   @Override
   public final boolean onItemLongClick(int position) {
      // A long press on any task acts as a tap on the whole card; the position is ignored.
      this.onClick(this.itemView);
      return false;
   }
}
