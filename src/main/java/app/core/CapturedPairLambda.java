/*
 * Bundles seventeen unrelated one-argument callbacks into one function object; caseId picks which
 * one runs and is fixed at construction. The constructor stores two captured values, first and
 * second, and each branch of invoke casts them and the argument to the types it needs. A mismatch
 * between caseId and what was captured shows up only as a ClassCastException when invoke runs.
 * Most branches perform a side effect and return bg1.a. Case 5 returns a Boolean, cases 8 to 12
 * return a newly built object, and case 9 also launches work through wy0.F.
 */
package app.core;

import android.content.ClipDescription;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CapturedPairLambda extends kotlin.jvm.internal.Lambda<Object> implements RZ {
    /**
     * Values 0 to 15 select a named case; any other value runs the default branch.
     */
    public final int caseId;
    /**
     * first and second have no fixed type; each branch casts them, so the constructor arguments
     * must match the types that caseId's branch expects.
     */
    public final Object first;
    public final Object second;

    public CapturedPairLambda(int i, Object obj, Object obj2) {
        // The arity of 1 passed to Lambda matches the single parameter of invoke.
        super(1);
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // In cases 2 and 5, i is a handled flag that is set to 1 only when the event was acted on;
        // the other branches ignore it.
        int i = 0;
        switch (this.caseId) {
            case 0:
                ((px) this.first).w(obj);
                // The listener is optional: first is always updated with the value, and the
                // listener sees the same value afterwards only when it is non-null.
                Et0 listener = (Et0) this.second;
                if (listener != null) {
                    listener.a(obj);
                }
                return bg1.a;
            case 1:
                // rx0.a is given selector 1 when the orientation is Horizontal and 2 otherwise, so
                // the same drag delta yields a different offset for each axis.
                long delta = ((ZL) obj).a;
                mz0 orientation = ((xU0) this.second).d;
                mz0 horizontal = mz0.Horizontal;
                long offset = orientation == horizontal ? rx0.a(delta, 0.0f, 1) : rx0.a(delta, 0.0f, 2);
                xU0 scrollState = ((uU0) this.first).a;
                // g is set before dispatching, and handler.d receives it as an argument.
                scrollState.g = 1;
                Lz0 handler = scrollState.b;
                // The handler path is taken only when a handler exists and a_2 reports d() or c().
                // Otherwise xU0.a applies the offset directly, starting from scrollState.h.
                if (handler != null && (scrollState.a_2.d() || scrollState.a_2.c())) {
                    handler.d(offset, scrollState.g, scrollState.j);
                } else {
                    xU0.a(scrollState, scrollState.h, offset, 1);
                }
                return bg1.a;
            case 2:
                aE0 event = (aE0) obj;
                long position = event.c;
                q70 canvas = (q70) this.second;
                mb0 holder = (mb0) this.first;
                Y71 fieldState = (Y71) holder.n;
                // Placement runs only when fieldState.h() is true, the text is non-empty and
                // slot.d() is non-null. Only then does i become 1 and event.a() get called, so
                // events on an empty or unattached field pass through untouched.
                if (fieldState.h() && fieldState.j().a.b.length() != 0) {
                    Zi0 slot = fieldState.d;
                    if (slot != null && slot.d() != null) {
                        holder.s(fieldState.j(), position, false, canvas);
                        i = 1;
                    }
                }
                if (i != 0) {
                    event.a();
                }
                return bg1.a;
            case 3:
                // initialException may be null, which is the normal-completion case. It is still
                // forwarded to first and to downStream before the queue is drained.
                Throwable initialException = (Throwable) obj;
                ((JA0) this.first).invoke(initialException);
                jc1 downStream = (jc1) this.second;
                ((dm) downStream.o).k(false, initialException);
                // Fail every queued update that is still waiting for completion.
                Object message;
                // Kq.a unwraps each value returned by g() until it yields null. Only AY0 entries
                // are completed. Any other BY0 taken from the queue is discarded.
                do {
                    message = Kq.a(((dm) downStream.o).g());
                    if (message != null) {
                        BY0 update = (BY0) message;
                        if (update instanceof AY0) {
                            AY0 pendingUpdate = (AY0) update;
                            // A null initialException is replaced with a fresh
                            // CancellationException for each pending update, so every waiter
                            // receives a non-null cause.
                            Throwable cause = initialException == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : initialException;
                            lb0 ack = pendingUpdate.b;
                            ack.U(new Qv(false, cause));
                        }
                    }
                } while (message != null);
                return bg1.a;
            case 4:
                iD0 layout = (iD0) obj;
                JA0 content = ((kY0) this.second).K;
                // Places first at the origin (0, 0), using the K content of second.
                iD0.i(layout, (jD0) this.first, 0, 0, content, 4);
                return bg1.a;
            case 5:
                KeyEvent keyEvent = ((ye0) obj).a;
                InputDevice device = keyEvent.getDevice();
                // Key handling requires a device that is present, not virtual and supports source
                // 513, plus Ae0.n0 returning 2 and an event source other than 257. Any other event
                // returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && Ae0.n0(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    // 19 to 23 match Android's D-pad up, down, left, right and center key codes.
                    // Each of the first four asks the focus manager to move with d(n) and returns
                    // its result. The center key runs clickTarget.b() when a target exists and
                    // always reports the event as handled.
                    boolean up = O10.i(19, keyEvent);
                    dX focusManager = (dX) this.first;
                    if (up) {
                        i = ((androidx.compose.ui.focus.b) focusManager).d(5) ? 1 : 0;
                    } else if (O10.i(20, keyEvent)) {
                        i = ((androidx.compose.ui.focus.b) focusManager).d(6) ? 1 : 0;
                    } else if (O10.i(21, keyEvent)) {
                        i = ((androidx.compose.ui.focus.b) focusManager).d(3) ? 1 : 0;
                    } else if (O10.i(22, keyEvent)) {
                        i = ((androidx.compose.ui.focus.b) focusManager).d(4) ? 1 : 0;
                    } else if (O10.i(23, keyEvent)) {
                        A01 clickTarget = ((Zi0) this.second).c;
                        if (clickTarget != null) {
                            ((HI) clickTarget).b();
                        }
                        i = 1;
                    }
                }
                // The int flag is returned as a Boolean, so the caller sees true only for a
                // handled key.
                return i != 0;
            case 6:
                DA contextMenuBuilderItem = (DA) obj;
                Y71 textState = (Y71) this.first;
                // collapsed comes from the selection range in j().b. Item 1 needs a non-collapsed
                // selection in an editable field, and item 2 needs only a non-collapsed selection.
                boolean collapsed = R81.b(textState.j().b);
                ParcelableSnapshotMutableState editable = textState.j;
                boolean z = !collapsed && (Boolean) editable.getValue();
                IA ia = (IA) this.second;
                DA.b(contextMenuBuilderItem, new KA(1), z, new c81(ia, textState, 0));
                DA.b(contextMenuBuilderItem, new KA(2), !collapsed, new c81(ia, textState, 1));
                boolean canPaste;
                if ((Boolean) editable.getValue()) {
                    yt clipboard = textState.f;
                    if (clipboard != null) {
                        ClipDescription primaryClipDescription = ((P5) clipboard).a.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false;
                    } else {
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                DA.b(contextMenuBuilderItem, new KA(3), canPaste, new c81(ia, textState, 2));
                // Item 4 is disabled once R81.c of the selection equals the text length. For
                // example, with text of length 5, a value of 5 disables it and 3 enables it.
                DA.b(contextMenuBuilderItem, new KA(4), R81.c(textState.j().b) != textState.j().a.b.length(), new c81(ia, textState, 3));
                return bg1.a;
            case 7:
                iD0 layout2 = (iD0) obj;
                // The first list holds fixed offsets and is read directly from each pair.n. The
                // second list's offsets come from an OZ provider called at placement time, with 0L
                // used when the provider is null. Either list may be null, in which case it is
                // skipped.
                List list = (ArrayList) this.first;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        RA0 pair = (RA0) list.get(index);
                        iD0.e(layout2, (jD0) pair.b, ((y80) pair.n).a);
                    }
                }
                ArrayList list2 = (ArrayList) this.second;
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int index2 = 0; index2 < size2; index2++) {
                        RA0 pair2 = (RA0) list2.get(index2);
                        jD0 placeable = (jD0) pair2.b;
                        OZ offsetProvider = (OZ) pair2.n;
                        iD0.e(layout2, placeable, offsetProvider != null ? ((y80) offsetProvider.invoke()).a : 0L);
                    }
                }
                return bg1.a;
            case 8:
                wn receiver = (wn) obj;
                // The parameters are fetched from second on every call rather than cached, so each
                // invocation passes the current value to first along with the receiver.
                Object params = ((yb1) this.second).a.invoke();
                return (EM) ((c00) this.first).invoke(receiver, params);
            case 9:
                kL effectScope = (kL) obj;
                UB ub = UB.DEFAULT;
                // Launches a Kc1 block for second in the scope held by first. The returned Q7(2)
                // is handed back to the caller.
                Kc1 block = new Kc1((Mc1) this.second, null);
                wy0.F((LA) this.first, null, block, 1);
                return new Q7(2);
            case 10:
                kL it = (kL) obj;
                Mc1 owner = (Mc1) this.first;
                s01 children = owner.j;
                Mc1 child = (Mc1) this.second;
                // The child is added to the owner's j collection before the J6(5, ...) result is
                // built around the same pair.
                children.add(child);
                return new J6(5, owner, child);
            case 11:
                kL it2 = (kL) obj;
                return new J6(6, (Mc1) this.first, (Ec1) this.second);
            case 12:
                kL it3 = (kL) obj;
                Mc1 owner2 = (Mc1) this.first;
                s01 pending = owner2.i;
                Hc1 confirmation = (Hc1) this.second;
                // Mirrors case 10, but the confirmation goes into the owner's i collection and is
                // wrapped in J6(7, ...).
                pending.add(confirmation);
                return new J6(7, owner2, confirmation);
            case 13:
                uf1 state = (uf1) obj;
                eY0 registration = (eY0) this.first;
                L00 lock = (L00) registration.b;
                rf1 observer = (rf1) this.second;
                // Holding registration.b makes checking state.a() and updating the J40 one step
                // for all code that locks the same object. When state.a() is true the observer is
                // recorded with the state; otherwise h removes it.
                synchronized (lock) {
                    if (state.a()) {
                        ((J40) registration.n).e(observer, state);
                    } else {
                        ((J40) registration.n).h(observer);
                    }
                }
                return bg1.a;
            case 14:
                ((Number) obj).longValue();
                // The long argument is ignored. The accumulated e is read and then reset to 0
                // before being forwarded, so each amount is delivered once. For example, e = 3.5
                // forwards 3.5 and leaves 0, and an immediate second call forwards 0.
                Og1 progressHolder = (Og1) this.first;
                float f2 = progressHolder.e;
                progressHolder.e = 0.0f;
                Float valueOf = Float.valueOf(f2);
                ((RZ) this.second).invoke(valueOf);
                return bg1.a;
            case 15:
                V5 it4 = (V5) obj;
                hn1 host = (hn1) this.first;
                // Nothing happens once host.o is set. Otherwise q always takes the new composable.
                // The first call registers host as a lifecycle observer, and later calls push the
                // content through n.j only when the lifecycle state is at least CREATED.
                if (!host.o) {
                    kj0 lifecycle = it4.a.getLifecycle();
                    vw composable = (vw) this.second;
                    host.q = composable;
                    if (host.p == null) {
                        host.p = lifecycle;
                        lifecycle.a(host);
                    } else if (((vj0) lifecycle).d.compareTo(LifecycleState.CREATED) >= 0) {
                        gn1 wrapped = new gn1(host, composable, 1);
                        ComposableLambda2 lambda = new ComposableLambda2(-2000640158, wrapped, true);
                        host.n.j(lambda);
                    }
                }
                return bg1.a;
            default:
                iD0 layout3 = (iD0) obj;
                float f4 = ((vn1) this.second).z;
                jD0 placeable3 = (jD0) this.first;
                // The placeable is positioned at origin (0, 0) combined with its own q via y80.c,
                // using second's z as the last placement value.
                long origin = O10.b(0, 0);
                iD0.a(layout3, placeable3);
                placeable3.i0(y80.c(origin, placeable3.q), f4, null);
                return bg1.a;
        }
    }
}
