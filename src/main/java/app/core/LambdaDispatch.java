/*
 * Routes many unrelated two-argument callbacks through one BiCallback, picking the branch from an
 * integer fixed at construction and casting both arguments and the captured target to the types
 * that branch expects. The branches cover these jobs: re-rendering UI content with recomputed
 * changed flags, checking whether billing subscriptions are supported, then logging an event and
 * querying subscription purchases, storing a per-date count, and positioning several popup types
 * next to an anchor view. Others check a flow collector's coroutine context, find a character in
 * text, and open or handle a theme gallery. Most branches return UnitValue.INSTANCE. Case 11
 * returns an updated count and case 12 returns a pair or null. Pairing a kind with the wrong
 * target or argument types fails with a ClassCastException at the first cast.
 */
package app.core;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzjx;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkb;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzky;
import com.google.android.gms.internal.play_billing.zzlb;

import java.time.LocalDate;
import java.util.List;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;

/**
 * Two-argument callback whose behaviour is chosen by {@link #kind}; {@link #target} is the captured object.
 */
public final class LambdaDispatch implements BiCallback {
    /**
     * Values 0 through 13 select the matching case. Any other value falls to the default branch,
     * which expects a ThemeGalleryFragment target and a Board and BoardTheme as arguments.
     */
    public final int kind;
    public final Object target;

    // The first argument is not used.
    public LambdaDispatch(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes the same two values in the opposite order from the three-argument constructor; both
     * constructors store them the same way.
     */
    public LambdaDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are shared across branches. result stays null unless a branch assigns it,
        // which is what case 12 returns when nothing matches. newBoard keeps false unless case 13
        // changes it.
        boolean newBoard = false;
        zzjz errorEvent = null;
        zzkd okEvent = null;
        Object result = null;
        UnitValue done = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) first;
                    // The composer comes in as the first argument and the second is ignored. The
                    // changed-flags value is recomputed from a fixed constant instead of being
                    // passed in.
                    int flags = RuntimeChecks.updateChangedFlags(1);
                    ComposeContent.render((ContentState) target, composer, flags);
                    return done;
                }
            case 1:
                {
                    ComposerHandle composer = (ComposerHandle) first;
                    int flags = RuntimeChecks.updateChangedFlags(1);
                    ComposeContent.renderItem((ItemState) target, composer, flags);
                    return done;
                }
            case 2:
                {
                    // The callback is built before any check so that both the query path and the
                    // failure path deliver their result through it.
                    BillingResponse inAppResult = (BillingResponse) first;
                    List inAppList = (List) second;
                    BillingManager manager = (BillingManager) target;
                    InAppPurchasesCallback callback = new InAppPurchasesCallback(inAppResult, manager, inAppList);
                    com.android.billingclient.api.a client = manager.getBillingClient();
                    RuntimeChecks.checkNotNull(client);
                    BillingResponse status;
                    // When b() reports the client is not ready, status becomes NOT_READY. Its
                    // response code then decides whether w logs a failure or n logs an ok event.
                    if (!client.b()) {
                        status = BillingResponses.NOT_READY;
                        if (status.responseCode != 0) {
                            client.w(2, 5, status);
                        } else {
                            try {
                                client.n(BillingLogs.createOkEvent(5));
                            } catch (Throwable e) {
                                // A logging failure is only reported, so the check goes on to the
                                // status test below.
                                zze.zzm("BillingClient", "Unable to log.", e);
                            }
                        }
                    } else {
                        BillingResponse ok = BillingResponses.OK;
                        // The client's j flag alone chooses between the supported and unsupported
                        // responses.
                        if (client.j) {
                            status = BillingResponses.SUBSCRIPTIONS_SUPPORTED;
                        } else {
                            status = BillingResponses.SUBSCRIPTIONS_UNSUPPORTED;
                        }
                        // A nonzero code builds an error event carrying the code, the debug
                        // message and fixed detail values, and m logs it. A zero code builds an ok
                        // event, and n logs it.
                        if (status.responseCode != 0) {
                            int logLevel = BillingLogs.level;
                            try {
                                zzjx eventBuilder = zzjz.zzc();
                                zzke detailsBuilder = zzki.zzc();
                                detailsBuilder.zzn(status.responseCode);
                                detailsBuilder.zzm(status.debugMessage);
                                detailsBuilder.zzo(9);
                                eventBuilder.zza(detailsBuilder);
                                eventBuilder.zzn(5);
                                zzky infoBuilder = zzlb.zzc();
                                infoBuilder.zza(2);
                                eventBuilder.zzm((zzlb) infoBuilder.zzf());
                                // If any builder call throws, errorEvent keeps its null value, and
                                // that null is what m receives.
                                errorEvent = (zzjz) eventBuilder.zzf();
                                result = errorEvent;
                            } catch (Exception e) {
                                zze.zzm("BillingLogger", "Unable to create logging payload", e);
                            }
                            client.m(errorEvent);
                        } else {
                            int logLevel = BillingLogs.level;
                            try {
                                zzkb eventBuilder = zzkd.zzc();
                                eventBuilder.zzn(5);
                                zzky infoBuilder = zzlb.zzc();
                                infoBuilder.zza(2);
                                eventBuilder.zza((zzlb) infoBuilder.zzf());
                                okEvent = (zzkd) eventBuilder.zzf();
                                result = okEvent;
                            } catch (Exception e) {
                                zze.zzm("BillingLogger", "Unable to create logging payload", e);
                            }
                            client.n(okEvent);
                        }
                    }
                    // Only a zero response code goes on to query "subs" purchases. Any other code
                    // makes the callback receive a response with code -2 and EmptyItems.INSTANCE,
                    // so it always hears back on this path.
                    if (status.responseCode == 0) {
                        QueryParams queryParams = new QueryParams();
                        queryParams.productType = "subs";
                        PurchaseQuery query = new PurchaseQuery(queryParams);
                        // The client is read again here. If it is null by now, no query runs and
                        // the callback is not invoked on this path.
                        com.android.billingclient.api.a currentClient = manager.getBillingClient();
                        if (currentClient != null) {
                            currentClient.e(query, new BubbleSelectionAdapter(callback, 3));
                        }
                    } else {
                        BillingResponseBuilder builder = BillingResponse.newBuilder();
                        builder.responseCode = -2;
                        callback.invoke(builder.build(), EmptyItems.INSTANCE);
                    }
                    return done;
                }
            case 3:
                {
                    ComposerHandle composer = (ComposerHandle) first;
                    int flags = RuntimeChecks.updateChangedFlags(9);
                    ComposeSection.render((SectionState) target, composer, flags);
                    return done;
                }
            case 4:
                {
                    // Stores the count under the date in the shared map; a second call with the
                    // same date replaces the earlier count.
                    LocalDate date = (LocalDate) first;
                    Integer count = (Integer) second;
                    ((StateMap) target).put(date, count);
                    return done;
                }
            case 5:
                {
                    // Unboxing the coordinates throws a NullPointerException if either argument is
                    // null.
                    int x = (Integer) first;
                    int y = (Integer) second;
                    AnchorPopup anchorPopup = (AnchorPopup) target;
                    // The shown flag is set before any work, so later calls do nothing even when
                    // the anchor below is null and no popup appears. This popup type also needs
                    // canShow() to be true.
                    if (!anchorPopup.shown && anchorPopup.canShow()) {
                        anchorPopup.shown = true;
                        int[] anchorLocation = new int[2];
                        View anchor = (View) anchorPopup.anchor;
                        if (anchor != null) {
                            // The anchor's screen position, the display size and the decor view's
                            // screen position are all read now, on the calling thread, and passed
                            // by value to the show task.
                            anchor.getLocationOnScreen(anchorLocation);
                            HostActivity activity = (HostActivity) anchorPopup.host;
                            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                            int widthPixels = displayMetrics.widthPixels;
                            int heightPixels = displayMetrics.heightPixels;
                            int[] windowLocation = new int[2];
                            activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
                            PopupWindow popup = (PopupWindow) anchorPopup.popup;
                            // The popup is dismissed first so that it can be shown again at the
                            // new position. Setting visibility to 0 (View.VISIBLE) makes its
                            // content visible again.
                            popup.dismiss();
                            popup.getContentView().setVisibility(0);
                            Dispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                            // The show task runs in a new scope on the main dispatcher and
                            // receives the x and y offsets along with the captured geometry.
                            Coroutines.launch(ScopeFactory.create(MainDispatchers.main), null,
                                    new AnchorPopupShowTask(anchorPopup, anchorLocation, x, y, widthPixels, heightPixels, windowLocation, null), 3);
                        }
                    }
                    return done;
                }
            case 6:
                {
                    ComposerHandle composer = (ComposerHandle) first;
                    int flags = RuntimeChecks.updateChangedFlags(7);
                    ComposeRow.render((RowState) target, composer, flags);
                    return done;
                }
            case 7:
                {
                    int x = (Integer) first;
                    int y = (Integer) second;
                    MenuPopup menuPopup = (MenuPopup) target;
                    // Same flow as case 5, with two differences: there is no canShow() check, and
                    // a missing anchor fails checkNotNull instead of being skipped, after shown
                    // has already been set.
                    if (!menuPopup.shown) {
                        menuPopup.shown = true;
                        int[] anchorLocation = new int[2];
                        View anchor = menuPopup.anchor;
                        RuntimeChecks.checkNotNull(anchor);
                        anchor.getLocationOnScreen(anchorLocation);
                        FragmentActivity activity = menuPopup.activity;
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                        int widthPixels = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                        int[] windowLocation = new int[2];
                        activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
                        PopupWindow popup = menuPopup.popup;
                        popup.dismiss();
                        popup.getContentView().setVisibility(0);
                        Dispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                        Coroutines.launch(ScopeFactory.create(MainDispatchers.main), null,
                                new MenuPopupShowTask(anchorLocation, menuPopup, x, y, widthPixels, heightPixels, windowLocation, null), 3);
                    }
                    return done;
                }
            case 8:
                {
                    int x = (Integer) first;
                    int y = (Integer) second;
                    ListPopup listPopup = (ListPopup) target;
                    // Same positioning flow as the menu popup, except that the captured values go
                    // to ListPopupShowTask.
                    if (!listPopup.shown) {
                        listPopup.shown = true;
                        int[] anchorLocation = new int[2];
                        View anchor = listPopup.anchor;
                        RuntimeChecks.checkNotNull(anchor);
                        anchor.getLocationOnScreen(anchorLocation);
                        FragmentActivity activity = listPopup.activity;
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                        int widthPixels = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                        int[] windowLocation = new int[2];
                        activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
                        PopupWindow popup = listPopup.popup;
                        popup.dismiss();
                        popup.getContentView().setVisibility(0);
                        Dispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                        Coroutines.launch(ScopeFactory.create(MainDispatchers.main), null,
                                new ListPopupShowTask(anchorLocation, listPopup, x, y, widthPixels, heightPixels, windowLocation, null), 3);
                    }
                    return done;
                }
            case 9:
                {
                    int x = (Integer) first;
                    int y = (Integer) second;
                    OptionsPopup optionsPopup = (OptionsPopup) target;
                    // Same positioning flow again, with the captured geometry passed to
                    // OptionsPopupShowTask.
                    if (!optionsPopup.shown) {
                        optionsPopup.shown = true;
                        int[] anchorLocation = new int[2];
                        View anchor = optionsPopup.anchor;
                        RuntimeChecks.checkNotNull(anchor);
                        anchor.getLocationOnScreen(anchorLocation);
                        FragmentActivity activity = optionsPopup.activity;
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                        int widthPixels = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                        int[] windowLocation = new int[2];
                        activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
                        PopupWindow popup = optionsPopup.popup;
                        popup.dismiss();
                        popup.getContentView().setVisibility(0);
                        Dispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                        Coroutines.launch(ScopeFactory.create(MainDispatchers.main), null,
                                new OptionsPopupShowTask(anchorLocation, optionsPopup, x, y, widthPixels, heightPixels, windowLocation, null), 3);
                    }
                    return done;
                }
            case 10:
                {
                    int x = (Integer) first;
                    int y = (Integer) second;
                    ActionPopup actionPopup = (ActionPopup) target;
                    // Same flow. The anchor, activity and popup fields are cast here because of
                    // their declared types.
                    if (!actionPopup.shown) {
                        actionPopup.shown = true;
                        int[] anchorLocation = new int[2];
                        View anchor = (View) actionPopup.anchor;
                        RuntimeChecks.checkNotNull(anchor);
                        anchor.getLocationOnScreen(anchorLocation);
                        FragmentActivity activity = (FragmentActivity) actionPopup.activity;
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                        int widthPixels = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                        int[] windowLocation = new int[2];
                        activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
                        PopupWindow popup = (PopupWindow) actionPopup.popup;
                        popup.dismiss();
                        popup.getContentView().setVisibility(0);
                        Dispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                        Coroutines.launch(ScopeFactory.create(MainDispatchers.main), null,
                                new ActionPopupShowTask(anchorLocation, actionPopup, x, y, widthPixels, heightPixels, windowLocation, null), 3);
                    }
                    return done;
                }
            case 11:
                {
                    // Counts matching context elements and rejects emissions from a coroutine other than the collector's.
                    int count = (Integer) first;
                    // The count is the running value carried from one context element to the next.
                    // Each element is compared with the element under the same key in the
                    // collector's context.
                    ContextElement element = (ContextElement) second;
                    ContextKey key = element.getKey();
                    ContextElement collectElement = ((SafeFlowCollector) target).collectContext.get(key);
                    // For the Job key, the walk starts at the emitting job and climbs through
                    // ScopeCoroutine parents. It stops at the collector's job or at the first job
                    // that is not a ScopeCoroutine.
                    if (key == ContextKeys.job) {
                        JobHandle collectJob = (JobHandle) collectElement;
                        JobHandle emissionParent = (JobHandle) element;
                        while (emissionParent != null) {
                            if (emissionParent == collectJob || !(emissionParent instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                result = emissionParent;
                                break;
                            }
                            kotlinx.coroutines.internal.ScopeCoroutine scoped = (kotlinx.coroutines.internal.ScopeCoroutine) emissionParent;
                            // The parent handle is read through a field accessor. A null handle
                            // ends the walk with result still null.
                            ParentHandle handle = (ParentHandle) JobFields.parentHandle.get(scoped);
                            if (handle != null) {
                                emissionParent = handle.getParent();
                                continue;
                            }
                            emissionParent = null;
                        }
                        // Example: an emission from a job started inside the collector stops at
                        // that child job, because it is not a ScopeCoroutine. The child is not
                        // collectJob, so this throws. When both jobs are null the walk ends at
                        // once and the check passes.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The count goes up only when the collector's context has a job, so a job
                        // key with no collector job leaves it unchanged.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any other element that differs from the collector's sets the count to
                        // Integer.MIN_VALUE. The few increments that can follow leave it negative.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 12:
                {
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // Searches the text from startIndex for any character in the captured array,
                    // case-sensitively. Example: text "a,b", characters {','} and start 0 give
                    // index 1 and the pair (1, 1). No match returns null.
                    int index = TextSearch.indexOfAny(text, (char[]) target, startIndex, false);
                    if (index >= 0) {
                        Integer start = index;
                        Integer length = 1;
                        result = new ValuePair(start, length);
                    }
                    return result;
                }
            case 13:
                {
                    List themes = (List) first;
                    BoardTheme currentTheme = (BoardTheme) second;
                    BoardEditorFragment fragment = (BoardEditorFragment) target;
                    FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    // The dialog is shown only while the fragment manager is alive and has not
                    // saved its state, because showing after a state save throws an
                    // IllegalStateException.
                    if (!supportFragmentManager.isDestroyed() && !supportFragmentManager.isStateSaved()) {
                        Board board = fragment.board;
                        Boolean newBoardOverride = fragment.newBoardOverride;
                        // A non-null override always decides. Otherwise the board counts as new
                        // only when boardKey and board are both null. Example: board null and
                        // boardKey set gives false.
                        if (newBoardOverride != null) {
                            newBoard = newBoardOverride;
                        } else if (fragment.boardKey == null && board == null) {
                            newBoard = true;
                        }
                        // The gallery gets the theme list, the current theme, the new-board
                        // decision, the board and a single-argument callback bound to this
                        // fragment.
                        new ThemeGalleryFragment(themes, currentTheme, newBoard, board, new SingleArgDispatch(fragment, 18))
                                .show(supportFragmentManager, "ThemeGalleryFragment");
                    }
                    return done;
                }
            default:
                {
                    Board board = (Board) first;
                    BoardTheme theme = (BoardTheme) second;
                    ThemeGalleryFragment gallery = (ThemeGalleryFragment) target;
                    boolean isNewBoard = gallery.isNewBoard;
                    Board currentBoard = gallery.board;
                    // Java precedence groups this as (isNewBoard && board != null) || currentBoard
                    // != null. Example: a new board with both the passed and stored boards null
                    // saves nothing but still dismisses.
                    if (isNewBoard && board != null || currentBoard != null) {
                        // The board passed in wins over the gallery's stored board, which is used
                        // only when the argument is null.
                        Board targetBoard = board == null ? currentBoard : board;
                        // The save runs in the gallery's lifecycle scope without waiting, so it
                        // may still be running when the dismissal and callback below happen.
                        Coroutines.launch(LifecycleScopes.of(gallery), null, new SaveBoardThemeTask(targetBoard, theme, gallery, null), 3);
                    }
                    // The dismissal and the theme callback happen whether or not a save was
                    // started.
                    gallery.dismiss();
                    SingleArgDispatch onThemeSelected = gallery.onThemeSelected;
                    if (onThemeSelected != null) {
                        // Only the chosen theme is passed on. The listener is skipped when it is
                        // null.
                        onThemeSelected.invoke(theme);
                    }
                    return done;
                }
        }
    }
}
