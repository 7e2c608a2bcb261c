/*
 * Implements six flow collectors in one class, with kind choosing the behaviour and four untyped
 * slots holding each kind's inputs. Kind 0 rebuilds board-list app widgets, 1 cancels and joins
 * the previous launched job before launching the next transform block, 2 starts or stops text
 * input, and 3 counts press, hover and focus events into an indication node. Kind 4 fills a
 * product list in config order and picks a selection; kind 5 and any other value route to
 * collectChangedIds. Suspending branches keep their progress in continuation objects whose label
 * records where to resume.
 */
package app.core

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.appwidget.BoardListWidgetProvider
import pixie.clear.todo.ui.appwidget.DropdownMenuService
import pixie.clear.todo.ui.appwidget.RemoteNoTimeRangeTaskService

class BoardWidgetTask : ValueCollector {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(o: ObjectRef, p: ValueCollector, q: Array<String>, n: IntArray) {
        kind = 5
        first = o
        second = p
        third = q
        fourth = n
    }

    /**
     * The slots are rotated: o1 goes to fourth, o2 to first, o3 to second and o4 to third, so each
     * kind's branch in emit reads them in that layout.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        kind = i
        fourth = o1
        first = o2
        second = o3
        third = o4
    }

    // Emits the keys whose tracked version differs from the previously stored versions.
    fun collectChangedIds(n: IntArray, oa: Continuation2): Any? {
        var ids = n
        // A continuation of this type with the high bit of label set is being resumed, so the bit
        // is cleared and it is reused; otherwise a fresh one starts at label 0.
        val cont: ChangedIdsContinuation = if (oa is ChangedIdsContinuation && (oa.label and Int.MIN_VALUE) != 0) {
            oa.label = oa.label - Int.MIN_VALUE
            oa
        } else {
            ChangedIdsContinuation(this, oa)
        }
        val result = cont.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = cont.label
        val owner: BoardWidgetTask
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume after either emit (label 1 or 2), ids and owner come from the
            // continuation, so the baseline stored below matches the ids that were compared.
            ids = cont.ids
            owner = cont.owner
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val versionRef = first as ObjectRef
            val previous = versionRef.element
            val keys = third as Array<String>
            val collector = second as ValueCollector
            if (previous == null) {
                val set = ArrayHelpers.toSet(keys)
                cont.owner = this
                cont.ids = ids
                cont.label = 1
                if (collector.emit(set, cont) === suspended) {
                    return suspended
                }
            } else {
                val changed = ArrayList<Any?>()
                var index = 0
                for (key in keys) {
                    val nextIndex = index + 1
                    val current = versionRef.element
                    // The stored array is read again for each key, and the call throws if it has
                    // become null.
                    if (current == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                    val versions = current as IntArray
                    val position = (fourth as IntArray)[index]
                    if (versions[position] != ids[position]) {
                        changed.add(key)
                    }
                    index = nextIndex
                }
                if (changed.isNotEmpty()) {
                    val set = CollectionHelpers.toSet(changed)
                    cont.owner = this
                    cont.ids = ids
                    cont.label = 2
                    if (collector.emit(set, cont) === suspended) {
                        return suspended
                    }
                }
            }
            owner = this
        }
        (owner.first as ObjectRef).element = ids
        return UnitValue.INSTANCE
    }

    override fun emit(value: Any?, oa: Continuation2): Any? {
        // Any kind other than 0 to 4 falls through to collectChangedIds.
        when (kind) {
            0 -> {
                // Boards with id "7" are left out; if no boards remain, no widget is touched.
                val filteredBoards = (value as List<Board>).filter { it.id != "7" }
                if (filteredBoards.isNotEmpty()) {
                    for (appWidgetId in fourth as IntArray) {
                        val appWidgetManager = first as AppWidgetManager
                        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                        // Only widgets whose options carry IS_INIT set to true are rebuilt; the
                        // others are skipped.
                        if (options.getBoolean("IS_INIT", false)) {
                            val options2 = appWidgetManager.getAppWidgetOptions(appWidgetId)
                            // With no saved id, the first remaining board is used. If the saved
                            // board is gone, this widget is skipped and later widgets are still
                            // updated.
                            val boardId = options2.getString("CURRENT_BOARD_ID") ?: filteredBoards[0].id
                            val currentBoard = filteredBoards.firstOrNull { it.id == boardId } ?: continue
                            val provider = second as BoardListWidgetProvider
                            val context = third as Context
                            // A fresh RemoteViews is built each time, and updateAppWidget replaces
                            // the widget's whole view with it.
                            val views = RemoteViews(context.packageName, R.layout.board_list_widget_provider)
                            views.setTextViewText(R.id.headerTitleText, currentBoard.name ?: "")
                            views.setOnClickPendingIntent(R.id.titleContainer, BoardListWidgetProvider.createActionIntent(context, appWidgetId, "TOGGLE_DROPDOWN"))
                            views.setOnClickPendingIntent(R.id.overlayView, BoardListWidgetProvider.createActionIntent(context, appWidgetId, "HIDE_DROPDOWN"))
                            val dropdownIntent = Intent(context, DropdownMenuService::class.java)
                            dropdownIntent.putExtra("appWidgetId", appWidgetId)
                            // Intent equality compares data but not extras, so a random content
                            // URI keeps each widget's adapter intent distinct even when only
                            // appWidgetId differs.
                            dropdownIntent.data = Uri.parse("content://" + Math.random())
                            views.setRemoteAdapter(R.id.dropdownMenu, dropdownIntent)
                            val broadcastIntent = Intent(context, BoardListWidgetProvider::class.java)
                            broadcastIntent.action = "SELECT_ITEM"
                            broadcastIntent.data = Uri.parse("content://" + Math.random())
                            views.setPendingIntentTemplate(R.id.dropdownMenu, PendingIntent.getBroadcast(context, 0, broadcastIntent, 167772160))
                            // Each rebuild starts with the menu frame hidden.
                            views.setViewVisibility(R.id.menuFrameLayout, View.GONE)
                            val serviceIntent = Intent(context, RemoteNoTimeRangeTaskService::class.java)
                            serviceIntent.putExtra("BOARD_ID", currentBoard.id)
                            serviceIntent.putExtra("appWidgetId", appWidgetId)
                            serviceIntent.data = Uri.parse("content://" + Math.random())
                            views.setRemoteAdapter(R.id.boardListView, serviceIntent)
                            // noTaskDataLayout is shown in place of boardListView whenever the
                            // list has no items.
                            views.setEmptyView(R.id.boardListView, R.id.noTaskDataLayout)
                            // The provider's theme and click handlers are applied after the core
                            // views are set and before the update is pushed.
                            provider.applyTheme(views, currentBoard, appWidgetId, context)
                            provider.bindClickIntents(context, views, currentBoard)
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                // The continuation is reused on resume, when its label has the high bit set;
                // otherwise a new one is created. Label 1 means the join is pending.
                val cont: ScopedEmitContinuation = if (oa is ScopedEmitContinuation && (oa.label and Int.MIN_VALUE) != 0) {
                    oa.label = oa.label - Int.MIN_VALUE
                    oa
                } else {
                    ScopedEmitContinuation(this, oa)
                }
                val result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = cont.label
                var emitted = value
                val owner: BoardWidgetTask
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After the join resumes, the value that arrived before the cancel is
                    // restored, so the new block transforms that value.
                    emitted = cont.value
                    owner = cont.owner
                    RuntimeHelpers.throwOnFailure(result)
                } else {
                    RuntimeHelpers.throwOnFailure(result)
                    // Cancel the previous child and wait for it before launching the next one.
                    val previousJob = (fourth as ObjectRef).element as JobHandle?
                    if (previousJob != null) {
                        previousJob.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                        cont.owner = this
                        cont.value = value
                        cont.label = 1
                        if (previousJob.join(cont) === suspended) {
                            return suspended
                        }
                    }
                    owner = this
                }
                // The new job is stored in fourth so that the next emission can cancel and join
                // it.
                val jobRef = owner.fourth as ObjectRef
                val collector = owner.third as ValueCollector
                val flow = owner.second as TransformLatestFlow
                val block = TransformLatestBlock(flow, collector, emitted, null)
                jobRef.element = CoroutineLaunchers.launch(owner.first as CoroutineScope, null, block, 1)
                return UnitValue.INSTANCE
            }
            2 -> {
                val booleanValue = value as Boolean
                val session = fourth as InputSessionHolder
                // Input starts only when value is true and the session is active; a false value or
                // an inactive session stops input.
                if (booleanValue && session.isActive()) {
                    val controller = second as TextFieldController
                    val currentValue = controller.currentValue()
                    val imeOptions = controller.imeOptions
                    // The session receives the controller's current value and IME options at the
                    // moment of the emission.
                    TextInputBridge.startInput(first as TextLayoutState, session, currentValue, third as ImeActionHandler, imeOptions)
                } else {
                    TextInputBridge.stopInput(session)
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val interaction = value as InteractionEvent
                // The three IntRef counters persist across emissions. A release and a cancel each
                // undo one start, and a state counts as active while its counter is above zero.
                // For example, two PressStart events then one PressRelease leave the count at 1,
                // so pressed stays true.
                val focusCount = second as IntRef
                val hoverCount = first as IntRef
                val pressCount = fourth as IntRef
                if (interaction is PressStart) {
                    pressCount.element++
                } else if (interaction is PressRelease) {
                    pressCount.element--
                } else if (interaction is PressCancel) {
                    pressCount.element--
                } else if (interaction is HoverEnter) {
                    hoverCount.element++
                } else if (interaction is HoverExit) {
                    hoverCount.element--
                } else if (interaction is FocusGained) {
                    focusCount.element++
                } else if (interaction is FocusLost) {
                    focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = third as InteractionIndicationNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                // The node is redrawn only when at least one of the three flags actually flipped.
                if (changed) {
                    DrawInvalidation.invalidateDraw(node)
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val map = value as Map<String, VipProduct>
                // The list is cleared and refilled in productIds order, and ids missing from map
                // are skipped. For example, ids [a, b, c] with a map holding a and c give [a, c].
                val list = this.fourth as ProductStateList
                list.clear()
                val config = this.first as VipOptionsConfig
                val productIds = config.productIds as List<String>
                for (productId in productIds) {
                    val item = map[productId]
                    if (item != null) {
                        list.add(item)
                    }
                }
                // A size mismatch, such as 2 against 3 in the example above, logs a
                // vip_dialog_error event with the source taken from second.
                if (list.size != productIds.size) {
                    val pairs = arrayOf(
                        ValuePair("from", this.second as String),
                        ValuePair("msg", "wrong config")
                    )
                    RuntimeHelpers.logEvent(MapHelpers.mapOf(pairs), "vip_dialog_error")
                }
                // The default is looked up in map rather than in list, so it can be chosen even if
                // it is not in productIds. Otherwise the first list item is used, or null when the
                // list is empty, and the choice goes to the callback in third.
                val selectedItem = map[config.defaultProductId] ?: CollectionHelpers.firstOrNull(list)
                (this.third as OneArgFunction).invoke(selectedItem)
                return UnitValue.INSTANCE
            }
            else -> return collectChangedIds(value as IntArray, oa)
        }
    }
}
