package app.core

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import clear.todo.list.calendar.task.board.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.focus.FocusTimerService
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem
import unnamed.SpanStyleMapper

/**
 * A fragment that drives a focus timer whose state lives in the shared object returned by
 * CommonUtils.getLazyInstance(). It registers itself as a listener in onCreateView and removes
 * itself in onDestroyView. Each button changes that shared state, tells every listener through
 * onStateChanged, then calls refreshUi.
 */
class FocusTimerFragment : ThemedFragment(), FocusStateListener {

    /**
     * Set once in init from TaskEventRepository.instance, so every fragment of this class holds
     * the same repository object.
     */
    @JvmField val repository: TaskEventRepository

    init {
        val appContext = AppContext.get()

        TaskAlarmScheduler(appContext, "focus")

        val app = AppContext.get()
        // The first fragment constructed creates the shared repository, and later ones reuse it.
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(app)
        }
        repository = TaskEventRepository.instance!!
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    lateinit var binding: FocusTimerBinding

    /**
     * The task being focused on, or null when there is none. onCreateView fills it from the
     * ARG_FOCUS_TASK argument, and clearFocusTaskIfMatches can clear it.
     */
    @JvmField var focusTask: TaskEntity? = null
    @JvmField var taskItem: TaskItem? = null
    /**
     * Raised by clearFocusTaskIfMatches when the focused task goes away. onResume lowers it again,
     * blanks the title and rebinds after the next layout pass.
     */
    @JvmField var needsRefresh = false

    /**
     * Set to 1 when the shared timer reports the END state.
     */
    @JvmField var endState = 0

    @JvmField var pendingUpdate = false

    /**
     * The timer presets. Each item supplies a type, a name and a duration, and currentIndex picks
     * the active one.
     */
    private val focusItems = CompositionUtils.defaultFocusItems()

    private var currentIndex = 0

    /**
     * When non-null, setupFocusTimer uses this duration instead of the active preset's duration.
     */
    private var override: Long? = null

    /**
     * Holds -1 until onCreateView reads the ring's own track color. applyTheme writes the track
     * color only after that value is captured, and falls back to it for BoardTheme.EMPTY.
     */
    private var defaultTrackColor = -1

    private val tickRunnable = Runnable {
        updateTimerView()
    }

    /**
     * Called by the shared timer on each tick, so the text and ring follow the running clock.
     */
    override fun onTimerTick() {
        updateTimerView()
    }

    /**
     * Only END is handled here. The finish dialog appears only when a task is bound and the active
     * preset's type is not 2, so a type-2 preset ends silently. The controls are refreshed in
     * either case.
     */
    override fun onStateChanged(state: FocusState) {
        if (state == FocusState.END) {
            endState = 1
            if (focusTask != null && focusItems[currentIndex].type != 2) {
                showFinishDialog()
            }
            refreshUi()
        }
    }

    companion object {

        /** updateTask as the Java callers call it (defaults leaves complete and onDone to their defaults). */
        @JvmStatic
        fun updateTask(fragment: FocusTimerFragment, task: TaskEntity?, block: ((TaskEntity) -> Unit)?, defaults: Int) {
            fragment.updateTask(task, block)
        }

        /**
         * A board match wins over a task match: if the focused task's category equals the board
         * id, the task is cleared whatever task was passed. A blank current id never matches, so a
         * task with an empty id cannot clear anything. For example, focused id "a" and task id "a"
         * clears it, while focused id "" does not.
         */
        fun clearFocusTaskIfMatches(fragment: FocusTimerFragment, task: TaskEntity?, board: Board? = null) {
            val currentTaskId = fragment.focusTask?.id ?: ""

            if (board != null && fragment.focusTask?.category == board.id) {
                fragment.needsRefresh = true
                fragment.focusTask = null
                return
            }

            if (task != null && !currentTaskId.isBlank() && currentTaskId == task.id) {
                fragment.needsRefresh = true
                fragment.focusTask = null
            }
        }
    }

    /**
     * Themes the activity first, then colors the screen. The surface color goes to the background,
     * on-surface to titles and text, primary to the ring indicator and the play and start icons,
     * and secondary to the track, the remaining buttons and the pause label. HomeActivity.instance
     * must be set, or the !! throws.
     */
    fun applyTheme(t: BoardTheme) {
        HomeActivity.instance!!.applyTheme(t)

        binding.root.background = ColorDrawable(t.getSurfaceColor())

        binding.boardTitle.setTextColor(ColorStateList.valueOf(t.getOnSurfaceColor()))

        binding.upDownBtn.iconTint =
            ColorStateList.valueOf(t.getOnSurfaceColor())

        val trackColor =
            if (t == BoardTheme.EMPTY) defaultTrackColor else t.getSecondaryColor()

        // Skipped until onCreateView has captured defaultTrackColor.
        if (defaultTrackColor != -1) {
            binding.circularProgress.trackColor = trackColor
        }

        binding.circularProgress.setIndicatorColor(t.getPrimaryColor())
        binding.btnPlay.iconTint = ColorStateList.valueOf(t.getPrimaryColor())
        binding.startBtn.iconTint = ColorStateList.valueOf(t.getPrimaryColor())

        binding.btnMusic.iconTint = ColorStateList.valueOf(t.getSecondaryColor())
        binding.btnStop.iconTint = ColorStateList.valueOf(t.getSecondaryColor())
        binding.btnNext.iconTint = ColorStateList.valueOf(t.getSecondaryColor())
        binding.btnPrevious.iconTint = ColorStateList.valueOf(t.getSecondaryColor())
        binding.addTimeBtn.iconTint = ColorStateList.valueOf(t.getSecondaryColor())
        binding.minusTimeBtn.iconTint = ColorStateList.valueOf(t.getSecondaryColor())
        binding.txtPauseStatus.setTextColor(t.getSecondaryColor())
        binding.txtPauseStatus.compoundDrawableTintList =
            ColorStateList.valueOf(t.getSecondaryColor())

        binding.taskTitleTxt.setTextColor(t.getOnSurfaceColor())
        binding.taskTitleTxt.compoundDrawableTintList =
            ColorStateList.valueOf(t.getOnSurfaceColor())
        binding.timerTxt.setTextColor(t.getOnSurfaceColor())
        binding.txtTimerName.setTextColor(t.getOnSurfaceColor())
    }


    /**
     * Opens a FocusBgmPopup for choosing background music, starting from the track that is
     * currently set. The width is 95% of the screen, capped at 400dp. For example, a 1080px-wide
     * screen at density 2.75 gives 1026px against a cap of 1100px, so 1026px is used.
     */
    private fun showSelectTaskPopup() {
        val ctx = requireActivity()
        val bgm = BgmPlayer.currentBgm
        var insertViewCallback: (((View) -> Unit)) = { view ->
            val sheet = BottomSheetDialog(view.context)
            sheet.setContentView(view)

            val behavior = sheet.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true

            sheet.show()
        }
        var onDismissCallback : (() -> Unit) = { refreshUi() }

        val screenWidth = ctx.resources.displayMetrics.widthPixels
        val popupWidth = (screenWidth * 0.95f).toInt()
        val maxWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            400f,
            Resources.getSystem().displayMetrics
        ).toInt()
        val finalWidth = minOf(popupWidth, maxWidth)


        val popup = FocusBgmPopup(
            activity = ctx,
            width = finalWidth,
            defaultBgm = bgm,
            bgmSource = SpanStyleMapper(11),
            prefs = ActionDispatcher(this, 14)
        )

        // The popup is shown only while its activity is neither finishing nor destroyed. The music
        // list is then preloaded on the IO dispatcher, off the main thread.
        if (!popup.activity.isFinishing && !popup.activity.isDestroyed) {
            val popupWindow = popup.window
            popupWindow.animationStyle = android.R.style.Animation_Dialog
            popupWindow.showAtLocation(popup.rootLayout, Gravity.CENTER, 0, 0)
            CoroutineScope(Dispatchers.IO).launch {
                BgmPlayer.preloadBgmList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While idle, the shared duration is reset to the active preset, so the screen never shows
        // a duration left from another preset or screen.
        if (!CommonUtils.getLazyInstance().isActive()) {
            CommonUtils.getLazyInstance().durationMillis = getDurationMillis()
        }

        updateTimerView()
        refreshUi()
        if (needsRefresh) {
            needsRefresh = false
            binding.taskTitleTxt.text = ""
            binding.taskTitleTxt.post {
                bindTask(focusTask)
            }
        }
        // This also runs right away. bindTask returns without change when focusTask is null, and
        // the posted call above runs again after layout.
        bindTask(focusTask)

        AnalyticsHelper.triggerLog("tri_enter_focus")

        arguments.toString()
        // An "new_bgm" action opens the music popup once the root has been laid out. Otherwise the
        // timer tip shows only until the "focus_timer_tip" flag in the "pplanner" preferences is
        // true.
        val action = arguments?.getString("action")?.toString()
        if (action == "new_bgm") {
            binding.root.post {
                showSelectTaskPopup()
            }
        } else {

            val tipShown = PrefUtils.getBoolean("pplanner", 0, "focus_timer_tip", false)
            if (!tipShown) {
                Tooltip(
                    requireActivity(),
                    getString(R.string.focus_timer_tip),
                    R.drawable.ic_clock_white_24
                ).show(
                    binding.timerTxt,
                    TooltipPosition.TOP_CENTER
                )

                // mark the tip as shown
                val editor = AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE).edit()
                editor.putBoolean("focus_timer_tip", true)
                // commit writes synchronously, so the flag is stored before this method returns.
                editor.commit()
            }

        }
    }

    /**
     * Returns the active preset's type, or 1 when currentIndex is outside focusItems.
     */
    fun getCurrentType(): Int {
        val item = focusItems.getOrNull(currentIndex)
        val type = item?.type
        if (type == null) {
            focusItems.size
        }

        return type ?: 1
    }

    /**
     * Clears the shared timer and logs the start with the mute flag, the preset type and whether a
     * task is bound. The start button calls this just before setupFocusTimer.
     */
    fun startFocus() {
        CommonUtils.getLazyInstance().reset()
        refreshUi()

        val bundle = Bundle().apply {
            putBoolean("mute", BgmPlayer.isMuted)
            putInt("type", getCurrentType())
            putBoolean("has_task", focusTask != null)
        }
        bundle.logEvent("action_focus_start")

    }


    private fun showFinishDialog() {
        // True when any time has already run on the shared timer. That picks the "keep focus"
        // title and the abort wording, while zero elapsed picks "done".
        var abort = CommonUtils.getLazyInstance().elapsedMillis() > 0L

        var title = getString(if(abort) {
            R.string.keep_focus
        } else {
            R.string.done_focus
        })


        var content = getString(if(abort) {
            R.string.focus_ask_task_compelte_abort
        } else {
            R.string.focus_ask_task_compelte_finished
        })

        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(true)
            .setNegativeButton(R.string.not_yet) { dialog, _ ->
                dialog.dismiss()
                if(abort) {
                    // Leaving the run PAUSED makes the dismiss listener below pause the music
                    // instead of resetting.
                    CommonUtils.getLazyInstance().state = FocusState.PAUSED
                }
            }
            .setPositiveButton(R.string.completed) { _, _ ->
                updateTask(focusTask, complete = true) {
                    resetTimer()
                }
            }

        // This runs on every close, whether by either button or by cancelling: "not yet" after an
        // early stop leaves the run paused, anything else resets it.
        builder.setOnDismissListener {
            // Button handlers run before the dialog is dismissed, so a PAUSED state set by "not
            // yet" is already visible here.
            if (CommonUtils.getLazyInstance().state == FocusState.PAUSED) {
                BgmPlayer.pause()
                refreshUi()
                updateTimerView()
            } else {
                resetTimer()
            }
        }

        builder.show()
    }

    /**
     * Starts a fresh run. The duration is override or the active preset's duration, and the label
     * is the preset name or the short_focus string. It starts the foreground service, marks the
     * run PLAYING, clears any pause and the elapsed time, and stamps startedAt with the current
     * realtime. It then resumes the music, posts the first tick and notifies the listeners.
     */
    private fun setupFocusTimer() {
        val timer = CommonUtils.getLazyInstance()
        val durationMs = override ?: getDurationMillis()
        val label = focusItems.getOrNull(currentIndex)?.name
            ?: AppContext.get().getString(R.string.short_focus)

        timer.durationMillis = durationMs
        timer.label = label

        val serviceIntent = Intent(AppContext.get(), FocusTimerService::class.java)
        ContextCompat.startForegroundService(AppContext.get(), serviceIntent)
        timer.state = FocusState.PLAYING
        timer.pausedAt = -1L
        timer.elapsed = 0L
        timer.startedAt = SystemClock.elapsedRealtime()
        BgmPlayer.resume()

        timer.handler.post(timer.tickRunnable)
        timer.listeners.forEach { it.onStateChanged(timer.state) }

        refreshUi()
        binding.circularProgress.progress = 0
    }

    /**
     * Returns the shared timer to INIT with the active preset's duration and stops the foreground
     * service. It also clears the pause and elapsed values, cancels pending ticks and stops the
     * music, then notifies the listeners so every screen shows the idle state.
     */
    fun resetTimer() {
        CommonUtils.getLazyInstance().state = FocusState.INIT
        CommonUtils.getLazyInstance().durationMillis = getDurationMillis()

        val serviceIntent = Intent(AppContext.get(), FocusTimerService::class.java)
        AppContext.get().stopService(serviceIntent)

        CommonUtils.getLazyInstance().pausedAt = -1L
        CommonUtils.getLazyInstance().elapsed = 0L
        CommonUtils.getLazyInstance().handler.removeCallbacks(CommonUtils.getLazyInstance().tickRunnable)
        BgmPlayer.stop()
        CommonUtils.getLazyInstance().listeners.forEach { it.onStateChanged(CommonUtils.getLazyInstance().state) }
        refreshUi()
    }

    private fun updateTimerView() {
        // Skipped while the fragment is hidden, so ticks from the shared timer cost nothing off
        // screen.
        if (!isVisible) return

        val elapsed = CommonUtils.getLazyInstance().elapsedMillis()

        if(CommonUtils.getLazyInstance().countUp) {
            binding.timerTxt.text = elapsed.toTimeString()

        } else {
            // Counting down shows duration minus elapsed. For example, a 25-minute duration with
            // 10 minutes elapsed shows 15 minutes.
            val remaining = CommonUtils.getLazyInstance().durationMillis - elapsed

            binding.timerTxt.text = remaining.toTimeString()

        }

        // The ring's max is 10000, set in onCreateView, so progress() is read against that scale.
        val progress = CommonUtils.getLazyInstance().progress()
        binding.circularProgress.progress = progress
    }

    /**
     * A null task leaves the current title unchanged. Otherwise the title is set at once, and the
     * task's board theme is loaded in a coroutine tied to this fragment's lifecycle.
     */
    fun bindTask(taskEntity: TaskEntity?) {
        val task = taskEntity ?: return
        val taskTitle = task.title
        binding.taskTitleTxt.text = taskTitle

        lifecycleScope.launch {
            loadBoardThemeCoroutine(task, this@FocusTimerFragment)
        }
    }

    /**
     * Minus is enabled only above 5 minutes and plus only below 3 hours. For example, exactly 5
     * minutes disables minus, while 25 minutes enables both. Enabled states are worked out only
     * when this method runs.
     */
    private fun setButtonsVisible(visible: Boolean) {
        binding.addTimeBtn.visibility = if (visible) View.VISIBLE else View.GONE
        binding.minusTimeBtn.visibility = if (visible) View.VISIBLE else View.GONE

        binding.minusTimeBtn.isEnabled = CommonUtils.getLazyInstance().durationMillis > 5 * 60 * 1000L
        binding.addTimeBtn.isEnabled = CommonUtils.getLazyInstance().durationMillis < 3 * 60 * 60 * 1000L
    }


    fun refreshUi() {
        // Returns when the fragment is detached, since the drawables below need a context.
        val context = this.context ?:return

        val countUp = if(CommonUtils.getLazyInstance().countUp) {
            R.drawable.ic_hourglass_arrow_down_24
        } else {
            R.drawable.ic_hourglass_arrow_up_24
        }

        binding.upDownBtn.icon = ContextCompat.getDrawable(context, countUp)

        binding.txtPauseStatus.visibility = if (CommonUtils.getLazyInstance().state == FocusState.PAUSED) {
            View.VISIBLE
        } else {
            View.GONE
        }


        if (BgmPlayer.isMuted) {

            binding.btnMusic.icon =  ContextCompat.getDrawable(context, R.drawable.ic_music_off_black_24)
        } else {
            binding.btnMusic.icon =  ContextCompat.getDrawable(context, R.drawable.ic_music_black_24)
        }
        val item = focusItems.getOrNull(currentIndex)
        val current = item?.name ?: ""
        // Numbers the preset from 1. For example, index 0 named "Focus" gives "1.Focus", and an
        // index with no item gives "1." with nothing after it.
        val name = "${(currentIndex+1)}." + current

        binding.txtTimerName.text = name
        binding.boardTitle.text = name


        // Idle shows the setting buttons, and an active run shows the transport buttons with a
        // pause or play icon that matches the state.
        if (!CommonUtils.getLazyInstance().isActive()) {
            binding.btnControlGroup.visibility = View.INVISIBLE
            binding.btnSettingGroup.visibility = View.VISIBLE
        } else {
            binding.btnControlGroup.visibility = View.VISIBLE
            binding.btnSettingGroup.visibility = View.INVISIBLE
            if (CommonUtils.getLazyInstance().isPlaying()) {
                binding.btnPlay.icon = ContextCompat.getDrawable(context, R.drawable.ic_pause_circle_24)
            } else {
                binding.btnPlay.icon = ContextCompat.getDrawable(context, R.drawable.ic_play_circle_24)
            }
        }

        // While idle, the text shows 0 when counting up and the full duration when counting down,
        // and the ring is empty.
        if (!CommonUtils.getLazyInstance().isActive()) {
            val elapsed = if(CommonUtils.getLazyInstance().countUp) {
                0L
            } else {
                CommonUtils.getLazyInstance().durationMillis
            }
            binding.timerTxt.text = elapsed.toTimeString()

            val progress = 0
            binding.circularProgress.progress = progress

            return
        }
    }


    override fun isNotBoardList(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FocusTimerBinding.inflate(inflater)
        // The ring runs from 0 to 10000, the scale progress() is drawn on.
        binding.circularProgress.max = 10000
        // Read before any theming so applyTheme can later restore the layout's own track color.
        defaultTrackColor = binding.circularProgress.trackColor
        val taskId = arguments?.getParcelable<TaskEntity>("ARG_FOCUS_TASK")

        // Only a task that differs from the current one replaces it and resets the timer.
        // Reopening with the same task keeps a running session.
        if (taskId != null && focusTask != taskId) {
            focusTask = taskId
            resetTimer()
        }

        binding.taskTitleTxt.setOnClickListener {
            // Loads the focused task, then opens its bottom sheet.
            updateTask(focusTask, { task ->
                TaskNavigator.showTaskBottomSheet(parentFragmentManager, task)
            })

        }

        binding.upDownBtn.setOnClickListener {
            CommonUtils.getLazyInstance().countUp = !CommonUtils.getLazyInstance().countUp
            refreshUi()

        }

        // Resets the timer, then starts a run with the same ordering inside one coroutine.
        binding.startBtn.setOnClickListener {
            lifecycleScope.launch {
                startFocus()
                setupFocusTimer()
            }
        }

        binding.btnStop.setOnClickListener {
            CommonUtils.getLazyInstance().state = FocusState.END
        }

        // PAUSED resumes by moving startedAt forward by the paused span, so paused time is not
        // counted. For example, start at 1000 and pause at 61000 gives 60000 elapsed; resuming at
        // 100000 sets startedAt to 40000. PLAYING records pausedAt and stops ticks. Any other
        // state starts counting from now.
        binding.btnPlay.setOnClickListener {

            when (CommonUtils.getLazyInstance().state) {
                FocusState.PAUSED -> {
                    CommonUtils.getLazyInstance().state = FocusState.PLAYING
                    val elapsed =
                        (CommonUtils.getLazyInstance().pausedAt - CommonUtils.getLazyInstance().startedAt)
                            .coerceAtLeast(0)
                    CommonUtils.getLazyInstance().startedAt = SystemClock.elapsedRealtime() - elapsed
                    CommonUtils.getLazyInstance().pausedAt = -1L

                    CommonUtils.getLazyInstance().handler.post(CommonUtils.getLazyInstance().tickRunnable)
                    BgmPlayer.resume()
                }

                FocusState.PLAYING -> {
                    CommonUtils.getLazyInstance().state = FocusState.PAUSED
                    CommonUtils.getLazyInstance().pausedAt = SystemClock.elapsedRealtime()
                    CommonUtils.getLazyInstance().handler.removeCallbacks(CommonUtils.getLazyInstance().tickRunnable)
                    BgmPlayer.pause()
                }

                else -> {
                    CommonUtils.getLazyInstance().state = FocusState.PLAYING
                    CommonUtils.getLazyInstance().startedAt = SystemClock.elapsedRealtime()
                    CommonUtils.getLazyInstance().pausedAt = -1L
                    CommonUtils.getLazyInstance().handler.post(CommonUtils.getLazyInstance().tickRunnable)
                    BgmPlayer.resume()
                }
            }
            // After any branch, every listener and this screen learn the new state.
            CommonUtils.getLazyInstance().listeners.forEach { it.onStateChanged(CommonUtils.getLazyInstance().state) }
            refreshUi()
        }

        binding.btnMusic.setOnClickListener {

            showSelectTaskPopup()
        }

        // Next wraps around: with 3 presets, index 2 goes to 0, and previous takes 0 to 2. An
        // empty list leaves the index unchanged. The reset then loads the new preset's duration.
        binding.btnNext.setOnClickListener {
            if (focusItems.isNotEmpty()) {
                currentIndex = (currentIndex + 1) % focusItems.size
            }
            refreshUi()
            resetTimer()

        }

        binding.btnPrevious.setOnClickListener {
            if (focusItems.isNotEmpty()) {
                currentIndex = (currentIndex - 1 + focusItems.size) % focusItems.size
            }
            refreshUi()
            resetTimer()
        }

        binding.timerTxt.setOnClickListener {
            // Tapping the time toggles the plus and minus buttons and updates their enabled
            // states.
            setButtonsVisible(binding.addTimeBtn.visibility != View.VISIBLE)
        }

        binding.minusTimeBtn.setOnClickListener {
            // Adjusts the shared duration by 5 minutes and redraws. The enabled limits are checked
            // again only on the next toggle.
            CommonUtils.getLazyInstance().minusTime(TimeUnit.MINUTES.toMillis(5))
            updateTimerView()
        }

        binding.addTimeBtn.setOnClickListener {
            CommonUtils.getLazyInstance().addTime(TimeUnit.MINUTES.toMillis(5))
            updateTimerView()
        }

        // Shows an already bound task's title right away, before onResume binds it again.
        focusTask?.let { task ->
            binding.taskTitleTxt.text = task.title
        }

        // Registered here and removed in onDestroyView, so a destroyed view is never updated by
        // the shared timer. The active preset's type is also passed to the timer.
        CommonUtils.getLazyInstance().listeners.add(this)
        CommonUtils.getLazyInstance().type = getCurrentType()

        theme?.let {
            applyTheme(it)
        }

        // In landscape, the ring is sized to the screen height minus the status bar and 120dp. For
        // example, 400dp at density 2 is 800px, minus a 48px status bar and 240px, which gives
        // 512px.
        if (requireContext().resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE) {
            val screenHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                requireContext().resources.configuration.screenHeightDp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            val resources = requireContext().resources
            val usableHeight = screenHeight -
                    resources.getDimensionPixelSize(
                        resources.getIdentifier("status_bar_height", "dimen", "android")
                    ) -
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        120f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
            binding.circularProgress.indicatorSize = usableHeight
        }


        return binding.root
    }

    /**
     * Returns the active preset's duration, or 1500000 ms (25 minutes) when currentIndex is
     * outside focusItems.
     */
    fun getDurationMillis(): Long {
        val item = focusItems.getOrNull(currentIndex)
        val duration = item?.duration
        if (duration == null) {
            focusItems.size
        }
        return duration ?: 1500000L // default: 25 minutes
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the shared timer from calling back into a view that no longer exists.
        CommonUtils.getLazyInstance().listeners.remove(this)
    }


}
