/*
 * Shows the user's boards in a draggable RecyclerView and routes taps, drags and button clicks to
 * other screens and to analytics. onCreateView builds the binding, writes the view mode into a
 * fragment-scoped BoardListViewModel, then starts two coroutines: one loads the list and feeds
 * each boards emission into the adapter, the other redraws the list on every event. The adapter
 * calls back into this fragment for clicks, drag-state changes and drop checks, and a finished
 * drag saves the new order on the IO dispatcher. onResume and onPause only log, and onPause also
 * keeps the largest board count seen.
 */
package pixie.clear.todo.ui.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core.AnalyticsCounter
import app.core.AnalyticsHelper
import app.core.BaseWrapper
import app.core.BoardListBinding
import app.core.BoardInteractionListener
import app.core.BoardItem
import app.core.BoardOrderCoroutine
import app.core.BoardItemAnimator
import app.core.BoardItemDecoration
import app.core.BoardListLoader
import app.core.BoardListViewModel
import app.core.CalendarFragment
import app.core.EventLogger
import app.core.FlexItem
import app.core.ItemAdapter
import app.core.PreferenceStore
import app.core.TaskItemCallback
import app.core.ThemedFragment
import app.core.ViewCompatState
import app.core.ViewLookup
import app.core.openFragment
import clear.todo.list.calendar.task.board.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.home.HomeActivity

/**
 * JvmOverloads also generates a no-argument constructor, which the framework needs to recreate the
 * fragment; the default of 1 holds until arguments override it in onCreateView.
 */
class BoardListFragment @JvmOverloads constructor(var viewMode: Int = 1) :
    ThemedFragment(), BoardInteractionListener, TaskItemCallback {
    lateinit var binding: BoardListBinding
    private lateinit var viewModel: BoardListViewModel

    /** The list's view model; HomeActivity switches the view type through it. */
    val boardListViewModel: BoardListViewModel
        get() = viewModel
    lateinit var boardsAdapter: ItemAdapter

    private var flowJob: Job? = null
    private var eventJob: Job? = null
    var showTooltip = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_board_list, container, false)
        // missingId is advanced before each lookup, so when one returns null the exception at the
        // end names that view; all four views must exist to reach the return.
        var missingId = R.id.addBtn
        val addBtn = ViewLookup.findChild(view, R.id.addBtn) as MaterialButton?
        if (addBtn != null) {
            missingId = R.id.aiBoard
            val aiBoard = ViewLookup.findChild(view, R.id.aiBoard) as MaterialButton?
            if (aiBoard != null) {
                missingId = R.id.boardRecycler
                val boardRecycler = ViewLookup.findChild(view, R.id.boardRecycler) as RecyclerView?
                if (boardRecycler != null) {
                    missingId = R.id.boardTitle
                    val boardTitle = ViewLookup.findChild(view, R.id.boardTitle) as TextView?
                    if (boardTitle != null) {
                        binding = BoardListBinding(view as ConstraintLayout, addBtn, aiBoard, boardRecycler, boardTitle)
                        ViewCompatState.applyInsetsListener(binding.boardTitle) { v, i -> i }
                        // 获取传入的参数
                        arguments?.let {
                            // Bundle.getInt returns 0 for an absent key, so an arguments bundle
                            // without ARG_VIEW_TYPE sets viewMode to 0 rather than keeping the
                            // constructor value.
                            viewMode = it.getInt("ARG_VIEW_TYPE")
                        }
                        toString()
                        // ViewModelProvider(this) scopes the view model to this fragment, and the
                        // mode is written into it before either collector starts.
                        viewModel = ViewModelProvider(this).get(BoardListViewModel::class.java)
                        viewModel.viewMode.value = viewMode
                        // 初始化并设置适配器
                        boardsAdapter = ItemAdapter(ArrayList(), requireContext(), lifecycleScope)
                        binding.boardRecycler.adapter = boardsAdapter
                        // 设置Item动画
                        binding.boardRecycler.itemAnimator = BoardItemAnimator()
                        binding.boardRecycler.addItemDecoration(BoardItemDecoration())
                        // 设置拖拽等其他功能
                        boardsAdapter.apply {
                            setDragEnabled(true) // 启用拖拽功能
                            setupItemTouch()
                            addListener(this@BoardListFragment) // 设置交互监听器
                        }
                        // 添加按钮监听
                        binding.addBtn.setOnClickListener {
                            AnalyticsHelper.helpCenterEvent("addTaskBoard")
                            EventLogger.logEventWithParams(null, "action_add_board_click")
                            HomeActivity.instance?.popupFragment(CreateBoardFragment::class.java, null)
                        }
                        binding.aiBoard.setOnClickListener {
                            EventLogger.logEventWithParams(null, "ai_board_show")
                            // The level is refreshed from the clicked view's context before it is
                            // read; level 1 shows a dialog and logs a denial, any other value
                            // opens the AI board. Navigation is skipped when HomeActivity.instance
                            // is null, but the event is still logged.
                            AiBoardLevel.Companion.UpdateAiBoardLevel(it.context)
                            val value = AiBoardLevel.getLevel()
                            if (value != 1) {
                                HomeActivity.instance?.let { activity ->
                                    AiBoardLevel.Companion.jumpAiBoard(activity)
                                }
                                EventLogger.logEventWithParams(null, "action_ai_board_click")
                            } else {
                                HomeActivity.instance?.let { activity ->
                                    AiBoardLevel.Companion.showLevelDialog(activity)
                                }
                                EventLogger.logEventWithParams(null, "action_ai_board_click_deny")
                            }
                        }
                        // Fragment.lifecycleScope lives as long as the fragment, not its view, so
                        // collectors from an earlier onCreateView would keep running; cancelling
                        // them first leaves one of each.
                        flowJob?.let {
                            it.cancel("re-initialize " + viewMode)
                        }
                        eventJob?.let {
                            it.cancel("re-initialize " + viewMode)
                        }

                        flowJob = lifecycleScope.launch {
                            // The view mode sets the list's layout (BoardListLoader: a grid when compact).
                            launch { BoardListLoader(this@BoardListFragment).load() }
                            viewModel.boards.collect { boardsAdapter.updateDataSet(it) }
                        }

                        eventJob = lifecycleScope.launch {
                            // Any event, whatever its value, redraws every row.
                            viewModel.events.collect { boardsAdapter.notifyDataSetChanged() }
                        }
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // 选中
    override fun onItemClick(position: Int): Boolean {
        // The cast throws if the adapter returns something that is not a FlexItem. Only BoardItems
        // navigate: type 2 opens the calendar, and any other type opens that board with
        // ARG_IS_FROM_AI false. The method returns true either way, and the !! throws if
        // HomeActivity.instance is null.
        val item = boardsAdapter.getItem(position) as FlexItem
        if (item is BoardItem) {
            val board = item.board
            if (board.type != 2) {
                HomeActivity.instance!!.openFragment(
                    TaskBoardFragment::class.java,
                    Bundle().apply {
                        putParcelable("ARG_BOARD", board)
                        putBoolean("ARG_IS_FROM_AI", false)
                    }
                )
            } else {
                HomeActivity.instance!!.openFragment(
                    CalendarFragment::class.java
                )
            }
            return true
        }
        return true
    }

    // 拖动
    override fun onDragStateChanged(view: BaseWrapper<*>?, dragMode: Int) {
        view.toString()
        // Only dragMode 0 saves the order and logs; other modes do nothing. The save runs in a new
        // scope on the IO dispatcher, off the main thread.
        if (dragMode == 0) {
            CoroutineScope(Dispatchers.IO).launch {
                BoardOrderCoroutine(this@BoardListFragment).run()
            }
            EventLogger.logEventWithParams(null, "action_board_drag")
        }
    }

    override fun canDropOver(from: Int, to: Int): Boolean {
        val g = this.boardsAdapter.getItem(from) as FlexItem
        val newItem = this.boardsAdapter.getItem(to) as FlexItem
        // A drop is allowed only when both the dragged item and the target report isValid.
        return g.isValid() && newItem.isValid()
    }

    override fun onResume() {
        super.onResume()
        TodoApp.instance
        // Nothing is logged until the compact-tooltip preference is true; after that, viewMode 2
        // counts as compact and any other mode as big.
        if (PreferenceStore.getBoolean("pplanner", 0, "is_compact_tooltip_showed", false)) {
            if (viewMode == 2) {
                AnalyticsHelper.triggerLog("tri_enter_board_list_compact")
            } else {
                AnalyticsHelper.triggerLog("tri_enter_board_list_big")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val args = Bundle()
        args.putInt("num", this.boardsAdapter.items.size)
        EventLogger.logEvent(args, "board_list_stat")
        // 记录看板数量的最大值
        val boardSize = this.boardsAdapter.items.size
        val counter = AnalyticsCounter.maxBoardCount
        // Keeps a running maximum: with 5 stored, seven boards store 7 while three leave 5, and an
        // equal count rewrites the same value.
        if (boardSize >= counter) {
            AnalyticsCounter.maxBoardCount = boardSize
        }
    }
}
