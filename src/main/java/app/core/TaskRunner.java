/*
 * A Runnable that bundles many unrelated deferred actions into one class: the int type picks a
 * branch in run, and first and second carry that branch's two operands, cast on entry to the types
 * the branch expects. Types 0 to 28 each have their own case, and any other value falls to the
 * default branch, which hands a Typeface to a font callback. Creators must pair each type with
 * operands of the right runtime types, because a mismatch only shows up as a ClassCastException
 * when run executes. The three fields are final and set once, so a runner can be posted or run
 * more than once with the same operands.
 */
package app.core;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import clear.todo.list.calendar.task.board.R;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

import pixie.clear.todo.data.JumpData;
import pixie.clear.todo.ui.board.BoardListFragment;
import pixie.clear.todo.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {

    /**
     * Branch selector read by run; it must agree with the runtime types stored in first and
     * second.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunner(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a type 18 runner with view in first and rect in second, the order case 18 reads them
     * in; the helper argument is not stored.
     */
    public TaskRunner(ViewRectHelper helper, View view, Rect rect) {
        this.type = 18;
        this.first = view;
        this.second = rect;
    }

    @Override
    public final void run() {
        // Written only by case 13 when comparing the new crash data with the stored value.
        boolean areEqual = false;
        switch (this.type) {
            case 0: {
                ExperimentPayload payload = (ExperimentPayload) second;
                AbtHandler handler = (AbtHandler) first;

                handler.getClass();

                try {
                    payload.toString();
                    LazyKt.initialize();

                    AnalyticsConnector connector = handler.connector;

                    // The experiment record is built from the payload's fields, with the start
                    // time wrapped in a Date.
                    ExperimentInfo info = new ExperimentInfo(
                            payload.getExperimentId(),
                            payload.getVariantId(),
                            payload.getTriggerEvent(),
                            new Date(payload.getStartTimeMillis()),
                            payload.getTriggerTimeoutMillis(),
                            payload.getTimeToLiveMillis()
                    );

                    connector.refresh();

                    // The full map, triggerEvent included, is validated before anything is
                    // registered.
                    ExperimentInfo.validate(info.toMap());

                    ArrayList experimentsContainer = new ArrayList<>();
                    HashMap fields = info.toMap();
                    // The copy handed to the connector has triggerEvent removed.
                    fields.remove("triggerEvent");

                    experimentsContainer.add(ExperimentInfo.fromMap(fields));
                    connector.addAll(experimentsContainer);
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }

            case 1:
                UpdateDispatcher.applyUpdates((androidx.compose.ui.contentcapture.AndroidContentCaptureManager) first, (LongSparseArray) second);
                return;

            case 2: {
                Runnable command = (Runnable) second;
                // guard.release runs in the finally block, so it is called even when command
                // throws; the exception still propagates afterwards.
                ScopeGuard guard = (ScopeGuard) first;
                guard.getClass();
                try {
                    command.run();
                } finally {
                    guard.release();
                }
                return;
            }

            case 3: {
                Runnable command = (Runnable) second;
                BillingManager manager = (BillingManager) first;

                // Hands command and manager, wrapped in a DbFactory tagged 11, to the billing
                // client's g method.
                manager.getBillingClient().g(new DbFactory(11, command, manager));
                return;
            }

            case 4: {
                BoardListBinding binding = ((BoardListFragment) first).binding;

                if (binding != null) {
                    // Scrolls to the last index, size minus one; an empty list yields position -1.
                    binding.boardRecycler.smoothScrollToPosition(((List<?>) second).size() - 1);
                } else {
                    // A binding that is still null raises the Kotlin uninitialized-property
                    // exception instead of scrolling.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                return;
            }

            case 5:
                // The animator is replaced only while the holder's state is 0.
                if (((ItemHolder) first).state == 0) {
                    SuppressedItemAnimator animator = new SuppressedItemAnimator();
                    ((RecyclerView) second).setItemAnimator(animator);
                }
                return;

            case 6:
                ((kotlin.jvm.internal.Ref.ObjectRef) first).element = null;
                ((BooleanRef) second).element = true;
                return;

            case 7: {
                View view = (View) second;
                Tooltip tooltip = (Tooltip) first;

                boolean canShow = tooltip.canShow();

                if (canShow) {
                    PopupWindow popup = (PopupWindow) tooltip.popupWindow;
                    // The content is made invisible (4 is View.INVISIBLE) before the popup is
                    // shown at offset 0,0 with gravity 0 relative to view's window.
                    popup.getContentView().setVisibility(4);
                    try {
                        popup.showAtLocation(view, 0, 0, 0);
                    } catch (Exception e) {
                        // Any failure while showing is recorded to Crashlytics and not rethrown.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }

            case 8: {
                androidx.activity.ComponentActivity dispatcher = (androidx.activity.ComponentActivity) first;
                // Both operands are null-checked under their Kotlin parameter names before being
                // passed on.
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                androidx.activity.OnBackPressedDispatcher callback = (androidx.activity.OnBackPressedDispatcher) second;
                Intrinsics.checkNotNullParameter(callback, "$dispatcher");
                BackDispatcher._access$addObserverForBackInvoker(dispatcher, callback);
                return;
            }

            case 9: {
                ServiceBinder binder = (ServiceBinder) first;
                com.google.firebase.inject.Provider controller = (com.google.firebase.inject.Provider) second;

                // Throws if a delegate other than NOT_PROVIDED is already set, so each binder
                // accepts one provider.
                if (binder.delegate != ServiceBinder.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ProvideCallback deferredCallback;
                // The pending handler is taken and the delegate installed together under the
                // binder's lock; the handler is then called outside the lock.
                synchronized (binder) {
                    deferredCallback = binder.pendingHandler;
                    binder.pendingHandler = null;
                    binder.delegate = controller;
                }

                deferredCallback.onProvided(controller);
                return;
            }

            case 10: {
                PendingQueue queue = (PendingQueue) first;
                com.google.firebase.inject.Provider controller = (com.google.firebase.inject.Provider) second;

                synchronized (queue) {
                    // While values is null the provider is queued for later; otherwise it is
                    // resolved at once and its value stored, both under the queue's lock.
                    if (queue.values == null) {
                        queue.pendingProviders.add(controller);
                        return;
                    }
                    queue.values.add(controller.get());
                }
                return;
            }

            case 11: {
                Boolean flag = Boolean.FALSE;
                ReportManager manager = (ReportManager) first;
                // Passes the session id with the flag set to FALSE.
                manager.handleSession((String) second, flag);
                return;
            }

            case 12: {
                CrashController controller = (CrashController) first;
                ReportManager manager = controller.reportManager;

                // The thread recorded is whichever thread runs this runnable.
                Thread currentThread = Thread.currentThread();
                manager.getClass();

                long nowMillis = System.currentTimeMillis();
                OpenSession session = manager.activeSession;
                // Nothing is written while the active session is already handling an event.
                if (session != null && session.isHandling.get()) {
                    return;
                }

                // Integer division turns milliseconds into whole seconds, so 12,345 ms becomes 12.
                long timestamp = nowMillis / 1000L;
                String sessionId = manager.getCurrentSessionId();

                // Without an open session the event is dropped with a warning.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }

                EventWriter writer = manager.eventWriter;

                writer.getClass();
                String debugLabel = "Persisting non-fatal event for session ".concat(sessionId);
                // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", debugLabel, null);
                }

                writer.persistEvent((Throwable) second, currentThread, sessionId, "error", timestamp, false);
                return;
            }

            case 13: {
                CrashController controller = (CrashController) first;
                String truncatedData = (String) second;

                CrashData crashData = controller.reportManager.crashData;

                crashData.getClass();

                // The value is limited by Truncator.truncate with limit 1024 before being compared
                // or stored.
                String truncateData = Truncator.truncate(1024, truncatedData);

                AtomicMarkableReference<String> mr;
                mr = (AtomicMarkableReference<String>) crashData.valueRef;
                // Comparison and update happen under the reference's lock, so two callers cannot
                // both see a stale value and overwrite each other.
                synchronized (mr) {

                    String currentData = (String) ((AtomicMarkableReference) crashData.valueRef).getReference();

                    if (truncateData == null) {
                        // Null-aware comparison: two nulls count as equal, and a null on only one
                        // side counts as different.
                        areEqual = (currentData == null);
                    } else {
                        areEqual = truncateData.equals(currentData);
                    }

                    // An unchanged value returns here, so no persistence task is submitted.
                    if (areEqual) {
                        return;
                    }

                    ((AtomicMarkableReference) crashData.valueRef).set(truncateData, true);
                }

                // The persistence task is submitted after the lock is released.
                TaskExecutor executor = (TaskExecutor) ((ChainRecord) crashData.record).executor;
                TaskRunnable runnable = new TaskRunnable(crashData, 10);
                executor.submit(runnable);

                return;
            }

            case 14: {
                ItemBoardThemeBinding item = (ItemBoardThemeBinding) first;
                BoardHost sheet = (BoardHost) second;

                ViewGroup.LayoutParams params = item.rootView.getLayoutParams();
                BoardCreateBinding binding = sheet.binding;
                if (binding != null) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; 32 dp is subtracted from the
                    // container width before splitting it into five equal tiles.
                    float spacing = TypedValue.applyDimension(1, 32, Resources.getSystem().getDisplayMetrics());
                    int maxWidth = (int) TypedValue.applyDimension(1, 100, Resources.getSystem().getDisplayMetrics());
                    // At density 2 with a 1080 px container: spacing is 64 px, (1080 - 64) / 5 =
                    // 203.2 truncates to 203, then the 100 dp cap of 200 px gives 200.
                    int divided = (int) ((binding.container.getWidth() - spacing) / 5);

                    if (divided > maxWidth) {
                        divided = maxWidth;
                    }

                    // Width and height are set to the same value, so each tile is square.
                    params.width = divided;
                    params.height = divided;
                    item.rootView.setLayoutParams(params);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 15: {
                BoardAdapter adapter = (BoardAdapter) first;
                BoardHost sheet = (BoardHost) second;

                // The board adapter refreshes first, then the remote theme list if it has an
                // adapter, and finally the backdrop color coroutine is launched.
                adapter.notifyChanged();

                RecyclerView themesView = sheet.remoteThemeRecyclerView;
                if (themesView == null) {
                    // A remote theme list that is still null throws instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("remoteThemeRecyclerView");
                    throw null;
                }
                RecyclerView.Adapter themeAdapter = themesView.getAdapter();
                if (themeAdapter != null) {
                    themeAdapter.notifyDataSetChanged();
                }

                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = DispatcherProvider.main;
                BackdropColorRunnable task = new BackdropColorRunnable(sheet, null);
                CommonUtils.launchCoroutineWithDefaults(
                        CoroutineScopes.scopeOf(DispatcherContext.instance),
                        null,
                        task,
                        3
                );
                return;
            }

            case 16: {
                ThreadConfig config = (ThreadConfig) first;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs; a null policy leaves the thread's existing policy in
                // place.
                android.os.Process.setThreadPriority(config.threadPriority);

                if (config.threadPolicy != null) {
                    StrictMode.setThreadPolicy(config.threadPolicy);
                }
                ((Runnable) second).run();
                return;
            }

            case 17: {
                com.google.android.material.datepicker.g controller = (com.google.android.material.datepicker.g) first;
                String text = (String) second;

                TextInputLayout textInputLayout = controller.b;
                Context context = textInputLayout.getContext();
                CharSequence error = context.getString(R.string.mtrl_picker_invalid_format);

                String format = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces become char 160, a non-breaking space, so each pattern is not broken
                // across lines in the error text.
                String formattedText = String.format(format, text.replace(' ', (char) 160));

                String format2 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example is today's date formatted with controller.o.
                Date date = new Date(Calendars.getTodayCalendar().getTimeInMillis());
                String formattedDate = String.format(format2, controller.o.format(date).replace(' ', (char) 160));

                // The three parts are joined as three lines: the invalid-format message, the
                // expected pattern, and the example date.
                String errorMessage = error + "\n" + formattedText + "\n" + formattedDate;
                textInputLayout.setError(errorMessage);

                controller.a();
                return;
            }

            case 18:
                ViewRectHelper.applyBounds((Rect) second, (View) first);
                return;

            case 19: {
                androidx.fragment.app.e transitionInfo = (TransitionInfo) first;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                androidx.fragment.app.A operation = (androidx.fragment.app.A) second;
                Intrinsics.checkNotNullParameter(operation, "$operation");

                // Logs at verbose level only when androidx.fragment.app.u.G(2) returns true.
                transitionInfo.a();
                if (androidx.fragment.app.u.G(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }

            case 20: {
                Callable callable = (Callable) first;
                DragInfo dragInfo = (DragInfo) second;
                androidx.concurrent.futures.ResolvableFuture resolver = (androidx.concurrent.futures.ResolvableFuture) dragInfo.target;
                try {
                    // The future receives either the callable's result or the Exception it threw;
                    // an Error is not caught and propagates.
                    resolver.set(callable.call());
                } catch (Exception e) {
                    resolver.setException(e);
                }
                return;
            }

            case 21: {
                ResultSupplier supplier = (ResultSupplier) first;
                TaskCompletionSource task = (TaskCompletionSource) second;
                try {
                    // The task receives either the supplier's result or the Exception it threw.
                    task.setResult(supplier.compute());
                } catch (Exception exception) {
                    task.setException(exception);
                }
                return;
            }

            case 22: {
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
            }

            case 23: {
                ((JumpData.Home.FocusSelectMusic) first).getClass();
                Activity activity = (Activity) second;
                Intrinsics.checkNotNullParameter(activity, "<this>");

                // Acts only when the activity is a HomeActivity that is neither finishing nor
                // destroyed.
                if (!(activity instanceof HomeActivity) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The work then goes through the static HomeActivity.instance rather than the
                // activity passed in; checkNotNull throws if that instance is null.
                HomeActivity instance = HomeActivity.instance;
                Intrinsics.checkNotNull(instance);
                FocusTimerFragment focusFragment = instance.focusFragment;
                if (focusFragment != null) {
                    // Does nothing when the focus fragment is absent.
                    focusFragment.startFocus();
                }
                return;
            }

            case 24: {
                ((JumpData.Home.FocusStart) first).getClass();
                Activity activity = (Activity) second;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                if (!(activity instanceof HomeActivity) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                HomeActivity instance = HomeActivity.instance;
                Intrinsics.checkNotNull(instance);
                FocusTimerFragment focusFragment = instance.focusFragment;
                // Starts the focus session with the same steps as case 23.
                if (focusFragment != null) {
                    focusFragment.startFocus();
                }
                return;
            }

            case 25: {
                ((JumpData.Home.FocusStop) first).getClass();
                Activity activity = (Activity) second;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                if (!(activity instanceof HomeActivity) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                HomeActivity instance = HomeActivity.instance;
                Intrinsics.checkNotNull(instance);
                FocusTimerFragment focusFragment = instance.focusFragment;
                if (focusFragment != null) {
                    FocusTimerBinding binding = focusFragment.binding;
                    if (binding != null) {
                        // Stops by simulating a click on the stop button, so the button's own
                        // click handling runs.
                        binding.btnStop.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }

            case 26: {
                JumpData.Home.TaskAdd action = (JumpData.Home.TaskAdd) first;
                action.getClass();
                Activity activity = (Activity) second;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                if (!(activity instanceof HomeActivity) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                HomeActivity instance = HomeActivity.instance;
                Intrinsics.checkNotNull(instance);
                // Opens the task editor on the action's initial task entity, passing 6 as the
                // third argument.
                FragmentExtensions.openTaskEditor(instance, action.getInitTaskEntity(), 6);
                return;
            }

            case 27: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;

                initializer.getClass();

                Handler handler;
                // From API 28 an async handler is used, so the posted message is not held back by
                // synchronization barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }

                Random random = new Random();
                int delay = 5000;
                ContextRunnable r3 = new ContextRunnable(context, 2);
                // Math.max(1000, 1) is 1000, so the delay is 5000 plus a random 0 to 999, between
                // 5000 and 5999 ms.
                handler.postDelayed(r3, delay + random.nextInt(Math.max(1000, 1)));
                return;
            }

            case 28: {
                WarmupTask warmupTask = (WarmupTask) first;
                warmupTask.getClass();

                try {
                    RequestHolder requestHolder = warmupTask.requestHolder;
                    com.google.android.datatransport.Priority highestPriority = com.google.android.datatransport.Priority.HIGHEST;

                    // The stored transport context is copied at HIGHEST priority and handed to the
                    // scheduler with 1 as its second argument.
                    com.google.android.datatransport.runtime.TransportContext request = ((com.google.android.datatransport.runtime.TransportContext) requestHolder.request).withPriority(highestPriority);
                    Engine.getInstance().scheduler.schedule(request, 1);
                } catch (Exception ignored) {
                }
                ((CountDownLatch) second).countDown();
                return;
            }

            default: {
                Typeface typeface = (Typeface) second;
                androidx.core.content.res.ResourcesCompat.FontCallback utils = (androidx.core.content.res.ResourcesCompat.FontCallback) first;

                // Any type outside 0 to 28 lands here and must carry a FontCallback and a
                // Typeface.
                utils.onFontRetrieved(typeface);
                return;
            }
        }
    }
}
