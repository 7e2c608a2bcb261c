/*
 * A single callback, e, picks one of sixteen branches by kind and casts result, arg1 and arg2 to
 * the types that branch expects, so a mismatched pairing throws ClassCastException. Forwarding
 * branches call another mV held in arg1 and pass its COROUTINE_SUSPENDED marker back unchanged,
 * returning Unit otherwise. Other branches update state held in arg1, such as widget item lists, a
 * bit mask or a press counter, and then notify arg2. The secondary constructor builds the kind 3
 * variant from a predicate and a holder.
 */
package app.core

import app.core.AL0
import app.core.C40
import app.core.D40
import app.core.EW0
import app.core.GT
import app.core.Gq
import app.core.It0
import app.core.J
import app.core.JQ0
import app.core.Je1
import app.core.L80
import app.core.OA
import app.core.OQ0
import app.core.RB
import app.core.SB
import app.core.TQ0
import app.core.V8
import app.core.X21
import app.core.Xj0
import app.core.ZW
import app.core.aX
import app.core.b8
import app.core.c00
import app.core.cV0
import app.core.h
import app.core.ha1
import app.core.ju
import app.core.k41
import app.core.mU
import app.core.mV
import app.core.rx0
import app.core.ut0
import app.core.vF0
import app.core.wF0
import app.core.wQ0
import app.core.wn1
import app.core.wt0
import app.core.wy0
import app.core.xF0
import app.core.yF0
import app.core.yL0
import app.core.yf1
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem

/** Flow collector whose behaviour is chosen by [kind]. */
class RefreshAction(val kind: Int, val arg1: Any?, val arg2: Any?)
    : mV {

    /**
     * Any kind outside 0 to 14 falls through to the counter branch at the end.
     */
    override fun e(result: Any?, continuation: OA): Any? = when (kind) {
        0 -> {
            // The boolean emission only triggers a copy; the current value of arg2's state flow,
            // not the boolean, is written into arg1.
            result as Boolean
            val value = (arg2 as StateFlowHolder).state.value as UiState
            (arg1 as It0).value = value
            Unit
        }
        // Boards whose id is the string 7 are left out before the list reaches the factory, and
        // then the dispatcher in arg2 is invoked.
        1 -> {
            (arg1 as BoardWidgetFactory).data = (result as List<Board>).filter { it.id != "7" }
            (arg2 as ActionDispatcher).invoke(); Unit
        }
        2 -> {
            // The try covers only the downstream call, so any Throwable from it, cancellation
            // included, is recorded in arg2 before it propagates.
            try {
                val v = arg1 as mV
                val emitted = v.e(result, continuation)
                // The marker must be returned as is; turning it into Unit would report the value
                // as handled while the downstream collector is still suspended.
                if (emitted === SB.COROUTINE_SUSPENDED) emitted else Unit
            } catch (e: Throwable) {
                // Remember the failure before passing it on.
                (arg2 as AL0).b = e
                throw e
            }
        }
        3 -> {
            // If the predicate suspends, its marker is returned before the Boolean cast, so the
            // match test does not run in this call.
            val ok = (arg1 as c00).invoke(result, continuation)
            if (ok === SB.COROUTINE_SUSPENDED) {
                ok
            } else {
                // A match stores the value and stops the collection.
                if (ok as Boolean) {
                    (arg2 as AL0).b = result
                    throw h(this)
                }
                Unit
            }
        }
        4 -> {
            (arg2 as Callback).invoke(result, continuation)
            // The callback's return value, a suspension marker included, is discarded; only the
            // forwarding call can suspend this branch.
            val emitted = (arg1 as mV).e(result, continuation)
            if (emitted === SB.COROUTINE_SUSPENDED) emitted else Unit
        }
        5 -> {
            result as Boolean
            // Same pattern as kind 0, copying the calendar's current week range into arg1.
            val value = (arg2 as CalendarState).range.value as WeekRange
            (arg1 as It0).value = value
            Unit
        }
        6 -> {
            // A false result does nothing, so only true reaches the billing client.
            val ok = result as Boolean
            if (ok) {
                val vm = arg1 as ViewModelHolder
                val activity = arg2 as HomeActivity
                val billingManager = vm.billingManager
                // This dispatcher, with code 6, reaches launch wrapped in a BubbleSelectionAdapter
                // with argument 1, alongside a KeyPolicy holding only the type 2.
                val onDone = ActionDispatcher(vm, 6)
                val types = HashSet<Int>()
                types.add(2)
                val policy = KeyPolicy(types)
                billingManager.getBillingClient().launch(
                    activity,
                    policy,
                    BubbleSelectionAdapter(onDone, 1)
                )
            }
            Unit
        }
        7 -> {
            val interaction = result as L80
            // C40, ZW and wF0 are passed whole to active.a; D40, aX, xF0 and vF0 pass their a
            // field to active.c; any other type skips both.
            val isStart = (interaction is C40 || interaction is ZW) ||
                        interaction is wF0
            val active = arg1 as ut0
            if (isStart) {
                active.a(interaction)
            } else {
                when (interaction) {
                    is D40 -> active.c(interaction.a)
                    is aX -> active.c(interaction.a)
                    is xF0 -> active.c(interaction.a)
                    is vF0 -> active.c(interaction.a)
                    else -> {}
                }
            }
            // The mask is rebuilt from the first b entries of active.a after every event, using
            // or: C40 sets 2, ZW sets 1, wF0 sets 4. Example: one ZW and one wF0 give 5, and an
            // empty list gives 0.
            val items = active.a
            val size = active.b
            var mask = 0
            val target = arg2 as Xj0
            for (i in 0 until size) {
                when (items[i] as L80) {
                    is C40 -> mask = mask or 2
                    is ZW -> mask = mask or 1
                    is wF0 -> mask = mask or 4
                    else -> {}
                }
            }
            // The mask is sent on every event, even when it is zero or unchanged.
            target.a.i(mask)
            Unit
        }
        8 -> {
            val installedPkgs = result as Set<String>
            val allPkgs = arg2 as Array<String>
            val filtered = EW0()
            // Every package is tested against every installed entry with X21.Y, keeping the order
            // of allPkgs.
            for (pkg in allPkgs) {
                for (installed in installedPkgs) {
                    if (X21.Y(pkg, installed)) {
                        filtered.add(pkg)
                    }
                }
            }
            val immutableKeys = Gq.p(filtered)
            // When the b collection of the converted result is empty, nothing is forwarded
            // downstream.
            val changed = if (!immutableKeys.b.isEmpty()) immutableKeys else null
            if (changed != null) {
                val emitted = (arg1 as mV).e(changed, continuation)
                if (emitted === SB.COROUTINE_SUSPENDED) emitted else Unit
            } else {
                Unit
            }
        }
        9 -> {
            val tasks = result as List<TaskItem>
            tasks.size
            val items = arg1 as BoardWidgetViewsFactory
            items.items.clear()
            // Only tasks whose source is 0 are kept; clear empties the old list object, and a new
            // mutable list then replaces it before the dispatcher is invoked.
            items.items = tasks.filter { it.task.source == 0 }.toMutableList()
            (arg2 as ActionDispatcher).invoke(); Unit
        }
        10 -> {
            val tasks = result as List<TaskItem>
            tasks.size
            val items = arg1 as TodayWidgetFactory
            items.items.clear()
            // Same filtering as kind 9, applied to the today widget factory.
            items.items = tasks.filter { it.task.source == 0 }.toMutableList()
            (arg2 as ActionDispatcher).invoke(); Unit
        }
        11 -> {
            val interaction = result as L80
            val self = arg1 as b8
            when (interaction) {
                is wF0 -> {
                    // The container is created from s on the first wF0 and cached in t, so later
                    // wF0 events reuse it.
                    var container = self.t
                    if (container == null) {
                        container = TQ0.a(self.s)
                        self.t = container
                    }
                    // The object returned by container.a receives the interaction and b8's current
                    // o, w, x, color, alpha and y, and is then published through u.
                    val initial = container!!.a(self)
                    val w = self.w
                    val x = self.x
                    val color = (self.q.value as ju).a
                    val alpha = (self.r.value as wQ0).d
                    val y = self.y
                    initial.b(interaction, self.o, w, x, color, alpha, y)
                    self.u.value = initial
                }
                is xF0 -> {
                    // The safe call skips d while u is null.
                    val press = interaction.a
                    (self.u.value as JQ0?)?.d()
                }
                is vF0 -> {
                    val press = interaction.a
                    (self.u.value as JQ0?)?.d()
                }
                else -> self.n.f(interaction, arg2 as RB)
            }
            Unit
        }
        12 -> {
            val interaction = result as L80
            val c = arg1 as OQ0
            // yF0 goes to K0 when H is set, otherwise to I.a; any other type goes to E, which is
            // built from A and D on first use, passed to Je1.J and cached.
            if (interaction is yF0) {
                if (c.H) c.K0(interaction)
                else c.I.a(interaction)
            } else {
                (c.E ?: J(c.A, c.D).also {
                    Je1.J(c)
                    c.E = it
                }).f(interaction, arg2 as RB)
            }
            Unit
        }
        13 -> {
            val newDateMillis = (result as rx0).a
            val pm = arg1 as V8
            // The wy0.F path runs only when both the stored and the new millis pass mU.P and give
            // different rx0.e values; otherwise the new value goes to pm.e.
            val shouldDrag = mU.P((pm.d() as rx0).a)
                && mU.P(newDateMillis)
                && rx0.e((pm.d() as rx0).a) != rx0.e(newDateMillis)
            if (shouldDrag) {
                // This branch returns Unit right away and does not wait for the launched work.
                wy0.F(arg2 as RB, null, cV0(pm, newDateMillis, null), 3)
                Unit
            } else {
                // pm.e runs inline, so its suspension marker is passed back unchanged.
                val saved = pm.e(continuation, rx0(newDateMillis))
                if (saved === SB.COROUTINE_SUSPENDED) saved else Unit
            }
        }
        14 -> {
            val mp = result as wt0
            // A non-String stored under yf1.e makes the cast throw; a missing value wraps as null.
            val value = GT(mp.a(yf1.e) as String?)
            val emitted = (arg1 as mV).e(value, continuation)
            if (emitted === SB.COROUTINE_SUSPENDED) emitted else Unit
        }
        else -> {
            val interaction = result as L80
            val counter = arg1 as yL0
            when (interaction) {
                is wF0   -> counter.b++
                is xF0  -> counter.b--
                is vF0  -> counter.b--
                else                   -> {}
            }
            // Example: two wF0 and one xF0 leave b at 1, so the flag is true; a second xF0 brings
            // it to 0 and clears it. The counter has no floor, so extra end events push it below
            // zero.
            val shouldBeOn = counter.b > 0
            val v = arg2 as ha1
            // wn1.y is called only when the flag actually flips.
            if (v.B != shouldBeOn) { v.B = shouldBeOn; wn1.y(v) }
            Unit
        }
    }

    /**
     * The predicate is stored as arg1 and the holder for a matching value as arg2.
     */
    constructor(c: c00, o: AL0) : this(3, c as k41, o)
}
