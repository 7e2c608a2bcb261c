/*
 * One-shot coroutine that plays the swipe hint on a task row. invoke makes a fresh copy with
 * create and runs invokeSuspend at once with Unit, so the block never suspends. The body checks
 * the "is_auto_swipe_left" flag in the "pplanner" preferences and the item's category. Only on the
 * first "other" task does it set the flag and post a SwipeRunnable on the row's swipe view.
 */
package app.core;

import kotlin.coroutines.Continuation;
import app.core.RB;
import app.core.SB;
import app.core.bg1;
import app.core.c00;
import app.core.k41;
import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.task.TaskItem;
import pixie.ui.widgets.SwipeLayout;

public final class AutoSwipeHint extends k41 implements c00 {
    public final TaskItem $item;
    public final TaskHolder this$0;

    public AutoSwipeHint(Continuation<Object> continuation, TaskHolder taskHolder, TaskItem taskItem) {
        super(2, continuation);
        this.$item = taskItem;
        this.this$0 = taskHolder;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new AutoSwipeHint(continuation, this.this$0, this.$item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, and Unit is returned whatever the body did.
        AutoSwipeHint autoSwipeHint = (AutoSwipeHint) create((RB) obj, (Continuation<Object>) obj2);
        kotlin.Unit unit = bg1.a;
        autoSwipeHint.invokeSuspend(unit);
        return unit;
    }

    // Plays the swipe-left hint once, the first time an "other" task is shown.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = SB.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        TodoApp app = TodoApp.instance;
        // Both conditions must hold. Once the flag is true, no later item triggers the hint,
        // whatever its category.
        if (!HashCodes.getBoolean("pplanner", 0, "is_auto_swipe_left", false) && Intrinsics.areEqual(this.$item.task.category, "other")) {
            // commit writes the flag synchronously before the animation is posted, so the hint is
            // marked as shown even if the delayed runnable never runs.
            AppContext.get().getSharedPreferences("pplanner", 0).edit().putBoolean("is_auto_swipe_left", true).commit();
            TaskHolder this$0 = this.this$0;
            ((SwipeLayout) ((TaskItemBinding) this$0.binding).swipeView).postDelayed(new SwipeRunnable(this$0, 0), 500L);
        }
        return bg1.a;
    }
}
