/*
 * A Runnable that carries many unrelated jobs in one class: kind selects a branch in run, and
 * target, plus arg and arg2 for some kinds, hold what that branch needs. The two-argument
 * constructor sets kind directly and the three-argument one adds arg. The four-argument one adds
 * arg2 and offsets kind by 100, so an i of 7 lands on case 107. Each branch casts target to its
 * own type, so a kind paired with the wrong target fails with ClassCastException when run. Any
 * kind without a case of its own takes the ExecutorDependencies reporting path.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import pixie.clear.todo.ui.task.TaskItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /** The second object of a job built with two (GlideThreadFactory's runnable). */
    public Object arg;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** The other object of a job built with three (EnhancedIntentService's task source). */
    public Object arg2;

    /** The (target, arg, arg2, kind) form: firebase-messaging's jobs, numbered apart; its kind runs as 100 + kind. */
    public TaskRunnable(Object obj, Object arg, Object arg2, int i) {
        // This delegates to the three-argument form, so arg is set before arg2.
        this(100 + i, obj, arg);
        this.arg2 = arg2;
    }

    public TaskRunnable(int i, Object obj, Object arg) {
        this(obj, i);
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CancelableTask) this.target).cancel();
                return;
            case 1: {
                // The dialog is dismissed first; the job then either launches the in-app review or
                // falls back to rating on the store.
                RateDialogFragment rateDialogFragment = (RateDialogFragment) this.target;
                rateDialogFragment.dismissAllowingStateLoss();
                ReviewInfo reviewInfo = rateDialogFragment.reviewInfo;
                if (reviewInfo != null) {
                    StateStore reviewState = rateDialogFragment.stateStore;
                    // The review flow runs only when reviewInfo exists and rated is not TRUE, and
                    // a missing stateStore counts as not rated. Without reviewInfo, or when
                    // already rated, the job goes to rateOnStore("Market").
                    if (!Intrinsics.areEqual(reviewState != null ? reviewState.rated : null, Boolean.TRUE)) {
                        FragmentActivity activity = rateDialogFragment.getActivity();
                        // With no activity attached, nothing else happens: there is neither a
                        // review flow nor the store fallback.
                        if (activity != null) {
                            // The start time goes to DbQueryFunction, which runs on success;
                            // failures go to RatingBarListener.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Task launchReviewFlow = rateDialogFragment.reviewManager.launchReviewFlow(activity, reviewInfo);
                            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");
                            DbQueryFunction gk1 = new DbQueryFunction(rateDialogFragment, 2, elapsedRealtime);
                            launchReviewFlow.addOnSuccessListener(new BubbleSelectionAdapter(gk1, 27)).addOnFailureListener(new RatingBarListener(rateDialogFragment));
                            return;
                        }
                        return;
                    }
                }
                rateDialogFragment.rateOnStore("Market");
                return;
            }
            case 2:
                ((TaskRepository3) this.target).dialog.dismiss();
                return;
            case 3: {
                ScopedHolder scopedHolder = ((ScopedOwner) this.target).holder;
                // Posts a DispatchTask with mode 3 to the holder's dispatcher instead of doing the
                // work here.
                scopedHolder.dispatcher.dispatch(new DispatchTask(scopedHolder, 3));
                return;
            }
            case 4:
                InputHelper.refresh((InputHelper) this.target);
                return;
            case 5: {
                SlotHolder preferenceWriteResponsibilities = (SlotHolder) this.target;
                ArrayDeque<String> arrayDeque = (ArrayDeque) preferenceWriteResponsibilities.pending;
                // The deque's lock is held while entries are joined and committed, so the snapshot
                // and the write happen under the same lock as any other code that synchronizes on
                // the deque.
                synchronized (arrayDeque) {
                    SharedPreferences.Editor edit = ((SharedPreferences) preferenceWriteResponsibilities.preferences).edit();
                    String key = (String) preferenceWriteResponsibilities.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) preferenceWriteResponsibilities.pending).iterator();
                    // Every entry is followed by the separator, including the last: entries a and
                    // b with separator , give "a,b,".
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        sb.append((String) preferenceWriteResponsibilities.separator);
                    }
                    // commit writes synchronously on this thread, while the lock is still held.
                    edit.putString(key, sb.toString()).commit();
                }
                return;
            }
            case 6: {
                SheetDismisser sheetDismisser = (SheetDismisser) this.target;
                // The pending flag is cleared before any further settling is requested.
                sheetDismisser.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetDismisser.behavior;
                // The ViewDragHelper is read through SideSheetInternals and may be null, in which
                // case the settling check is skipped.
                androidx.customview.widget.ViewDragHelper dragHelper = com.google.android.material.sidesheet.SideSheetInternals.getViewDragHelper(sideSheetBehavior);
                // While the drag helper is still moving the sheet, settling is requested again
                // with the same state. Once it has stopped, if the sheet is still in state 2
                // (SideSheetBehavior.STATE_SETTLING), the stored target state is applied directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetDismisser.settle(sheetDismisser.state);
                    return;
                } else if (sideSheetBehavior.getState() == 2) {
                    com.google.android.material.sidesheet.SideSheetInternals.setStateInternal(sideSheetBehavior, sheetDismisser.state);
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                TaskListFragment taskListFragment = (TaskListFragment) this.target;
                Function1 function1 = taskListFragment.getOnConfirm();
                pixie.ai.task.data.model.TaskEntity taskItem = taskListFragment.getSelectedTask();
                // This throws if no task is selected, so onConfirm is never called with null and
                // the fragment is not dismissed.
                Intrinsics.checkNotNull(taskItem);
                // The callback runs before dismiss.
                function1.invoke(taskItem);
                taskListFragment.dismiss();
                return;
            }
            case 8:
                ((TextInputLayout) this.target).requestLayout();
                return;
            case 9: {
                KeyboardSession keyboardSession = (KeyboardSession) this.target;
                // restart: whether input has to be restarted; show: whether the keyboard is shown or hidden
                Boolean restart = null;
                // lastResult is cleared before the queued events are read.
                keyboardSession.lastResult = null;
                ItemVector itemVector = keyboardSession.pendingEvents;
                int size = itemVector.size;
                Boolean show;
                // Folds all queued events into at most one restart decision and one show/hide
                // decision. Ordinal 0 sets restart and show to TRUE, and ordinal 1 sets both to
                // FALSE. Ordinals 2 and 3 set show to whether the event is ShowKeyboard, unless
                // restart is already FALSE; all other ordinals are ignored. For example, ordinal 1
                // followed by ordinal 2 leaves restart FALSE and show FALSE.
                if (size > 0) {
                    Object[] content = itemVector.content;
                    show = null;
                    int i = 0;
                    do {
                        KeyboardEvent keyboardEvent = (KeyboardEvent) content[i];
                        int ordinal = keyboardEvent.ordinal();
                        if (ordinal != 0) {
                            boolean z = true;
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3 || Intrinsics.areEqual(restart, Boolean.FALSE)) {
                                    continue;
                                }
                                if (keyboardEvent != KeyboardEvent.ShowKeyboard) {
                                    z = false;
                                }
                                show = z;
                                continue;
                            }
                            restart = Boolean.FALSE;
                        } else {
                            restart = Boolean.TRUE;
                        }
                        show = restart;
                    } while (++i < size);
                } else {
                    show = null;
                }
                // The queue is emptied even when none of its events applied.
                itemVector.clear();
                boolean startInput = Intrinsics.areEqual(restart, Boolean.TRUE);
                KeyboardInput notificationHelper = keyboardSession.b;
                // A TRUE restart restarts input before the keyboard is shown or hidden; a FALSE
                // restart does it afterwards.
                if (startInput) {
                    ((InputMethodManager) ((Lazy) notificationHelper.inputMethodManager).getValue()).restartInput((View) notificationHelper.view);
                }
                // A null show, as with an empty queue or one holding only ignored events, leaves
                // the keyboard as it is.
                if (show != null) {
                    if (show) {
                        ((MultiTypeHolder) ((ControllerHolder) notificationHelper.controller).target).showSoftInput();
                    } else {
                        ((MultiTypeHolder) ((ControllerHolder) notificationHelper.controller).target).hideSoftInput();
                    }
                }
                if (Intrinsics.areEqual(restart, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) notificationHelper.inputMethodManager).getValue()).restartInput((View) notificationHelper.view);
                    return;
                }
                return;
            }
            case 10: {
                CacheEntry cacheEntry = (CacheEntry) this.target;
                boolean changed;
                String reference;
                // The mark and the reference are read, and the mark cleared, under a single lock,
                // so each mark hands its value to the store only once.
                synchronized ((AtomicMarkableReference) cacheEntry.pendingValue) {
                    boolean isMarked = ((AtomicMarkableReference) cacheEntry.pendingValue).isMarked();
                    changed = false;
                    if (isMarked) {
                        reference = (String) ((AtomicMarkableReference) cacheEntry.pendingValue).getReference();
                        ((AtomicMarkableReference) cacheEntry.pendingValue).set(reference, false);
                        changed = true;
                    } else {
                        reference = null;
                    }
                }
                // The store write happens after the lock is released, and an unmarked reference
                // writes nothing.
                if (changed) {
                    ((Store) cacheEntry.store).put((String) cacheEntry.key, reference);
                    return;
                }
                return;
            }
            case 11: {
                CacheWriter cacheWriter = (CacheWriter) this.target;
                AtomicReference keyReference = (AtomicReference) cacheWriter.key;
                Map map = null;
                // The key reference is cleared before the values are checked.
                keyReference.set(null);
                synchronized (cacheWriter) {
                    if (((AtomicMarkableReference) cacheWriter.values).isMarked()) {
                        MutableCache reference = (MutableCache) ((AtomicMarkableReference) cacheWriter.values).getReference();
                        synchronized (reference) {
                            // The values are copied under the cache's own lock into an
                            // unmodifiable map, so later changes to the cache do not reach the map
                            // passed to putAll.
                            map = Collections.unmodifiableMap(new HashMap(reference.values));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) cacheWriter.values;
                        atomicMarkableReference.set((MutableCache) atomicMarkableReference.getReference(), false);
                    }
                }
                // map stays null when the values were not marked, and then nothing is written.
                if (map != null) {
                    CacheEntry cacheEntry2 = (CacheEntry) cacheWriter.entry;
                    ((Store) cacheEntry2.store).putAll((String) cacheEntry2.key, map, cacheWriter.flag);
                    return;
                }
                return;
            }
            case 12: {
                ServiceTimeoutHandler serviceTimeoutHandler = (ServiceTimeoutHandler) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceTimeoutHandler.intent.getAction() + " finishing.");
                // trySetResult completes the task with null, and does not throw if the task is
                // already complete.
                serviceTimeoutHandler.taskSource.trySetResult(null);
                return;
            }
            case 24: {
                // Glide's DefaultThreadFactory: network use on a Glide thread fails when prevented,
                // and what the runnable throws goes to the factory's strategy.
                GlideThreadFactory factory = (GlideThreadFactory) this.target;
                if (factory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.arg).run();
                } catch (Throwable t) {
                    // The throwable is handed to the callback rather than rethrown, so run returns
                    // normally.
                    factory.callback.handle(t);
                }
                return;
            }
            case 107: {
                // firebase-messaging's EnhancedIntentService.processIntent: the service handles the intent, and the
                // task completes after, whatever handleIntent throws.
                try {
                    ((EnhancedIntentService) this.target).handleIntent((android.content.Intent) this.arg);
                } finally {
                    ((com.google.android.gms.tasks.TaskCompletionSource) this.arg2).setResult(null);
                }
                return;
            }
            default: {
                // Every kind without a case of its own lands here, for example 13 or 101, and
                // target must then be an ExecutorDependencies.
                ExecutorDependencies executorDependencies = (ExecutorDependencies) this.target;
                // This throws NullPointerException if target is null, before any task is built.
                executorDependencies.getClass();
                ReportTask reportTask = new ReportTask(executorDependencies, 11);
                ((ErrorReporter) executorDependencies.errorReporter).report(reportTask);
                return;
            }
        }
    }
}
