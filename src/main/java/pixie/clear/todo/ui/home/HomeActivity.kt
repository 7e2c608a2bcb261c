/*
 * Runs the home screen: it builds the drawer, bottom app bar and floating button from the inflated
 * layout, keeps one instance each of the calendar, task board, board list and focus fragments, and
 * swaps them into the host container through showFragment. Incoming links and launch extras are
 * turned into a JumpData by handleIntent, which selects a tab or opens a board and then lets the
 * jump track itself. The fields currentFragment, previousFragment and currentBoard hold the
 * navigation state that the theme, editor, back and menu code read. The notification permission,
 * the drawer switch and the stored preference are kept in step by toggleNotification,
 * requestNotificationPermission and applyNotificationState. Ads are preloaded on resume and shown
 * on a tab switch or on exit.
 */
package pixie.clear.todo.ui.home

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment

import app.core.ActionDispatcher
import app.core.ActivityHomeBinding
import app.core.ActionCallback2
import app.core.AdConfig
import app.core.AdHandle
import app.core.AdRequestConfig
import app.core.AdSlot
import app.core.BannerAdLoader
import app.core.AiBoardAssistantSheet
import app.core.Analytics
import app.core.BaseActivity
import app.core.BillingRepository
import app.core.BundleUtils
import app.core.CalendarFragment
import app.core.ClickDispatcher
import app.core.CommonUtils
import app.core.CompactTooltipCoroutine
import app.core.CompositionUtils
import app.core.DateUtils
import app.core.DialogBuilder
import app.core.DialogHolder
import app.core.DialogParams
import app.core.DismissHandler
import app.core.ExitBoardDialogFragment
import app.core.FocusState
import app.core.FocusTimerFragment
import app.core.HashCodes
import app.core.HomeActivityJob
import app.core.HomeClickListener
import app.core.HomeDialogAction
import app.core.HomeHost
import app.core.HomeNotificationListener
import app.core.HomeSetupRunnable
import app.core.HomeSyncJob
import app.core.HomeViewModel
import app.core.InsetsCallback
import app.core.KeyPressListener
import app.core.LifecycleUtils
import app.core.LoadTasksJob
import app.core.MenuItemClickListener
import app.core.MultiTypeHolder
import app.core.NativeAdLayoutConfig
import app.core.NoOpDismissListener
import app.core.NotificationHelper
import app.core.promptNotificationPermission
import app.core.PermissionContract
import app.core.PoleAdView
import app.core.PreferenceStore
import app.core.RateDialogFragment
import app.core.RemoteConfig
import app.core.repositoryRefreshCoroutine
import app.core.TaskCreateSheet
import app.core.TaskItemsContent
import app.core.ThemedFragment
import app.core.ThemePickerDialogFragment
import app.core.TimerNotifier
import app.core.TouchToggleListener
import app.core.ViewFinder
import app.core.WindowHelper

import clear.todo.list.calendar.task.board.R

import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.Serializable
import java.util.Date
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.focus.FocusActionView

/**
 * 应用主页面 Activity
 * <p>
 * 该类是应用的核心控制器，负责管理底部导航栏、悬浮操作按钮（FAB）、
 * 侧边抽屉菜单以及各个子 Fragment 之间的切换。同时它也处理系统通知权限申请和通知功能。
 */
class HomeActivity : BaseActivity(), HomeHost {

    // 插页广告
    @JvmField
    var interstitialAd: AdHandle? = null

    // 当前正在显示的 Fragment 实例
    @JvmField
    var currentFragment: ThemedFragment? = null

    /**
     * The board shown by the task board fragment. showFragment sets it from the ARG_BOARD
     * argument, and prepareBoardDelete clears it. applyTheme and handleIntent read it only while
     * currentFragment is a TaskBoardFragment.
     */
    @JvmField
    var currentBoard: Board? = null

    /**
     * The fragment shown before currentFragment. The calendar and focus branches of showFragment
     * compare against it to skip repeated tab analytics. A task board shown over another task
     * board leaves it unchanged. onConfigurationChanged resets it to null.
     */
    @JvmField
    var previousFragment: ThemedFragment? = null

    /**
     * Time in milliseconds of the last back press that armed the exit window. A second press
     * within 3000 ms of it lets the activity finish. It starts at 0, so the first press never
     * exits.
     */
    @JvmField
    var lastBackPressTime: Long = 0

    /**
     * Assigned in onCreate before any other method reads it. Every method that touches views
     * assumes onCreate has already run.
     */
    lateinit var binding: ActivityHomeBinding

    /** What links and notifications ask of the home screen. */
    val viewModel: HomeViewModel by lazy { HomeViewModel(this) }

    // ==================== 子页面 ====================
    lateinit var calendarBoardFragment: CalendarFragment // 日历面板页面
    /**
     * createFragments builds all four fragments on create and builds them again on every handled
     * configuration change. showFragment can also replace this task board instance with a fresh
     * one when setting its arguments throws.
     */
    lateinit var taskBoardFragment: TaskBoardFragment // 任务看板页面
    lateinit var boardListFragment: BoardListFragment // 看板列表页面
    lateinit var focusFragment: FocusTimerFragment // 专注/番茄钟页面

    // ==================== 通知 ====================
    lateinit var permissionHelper: MultiTypeHolder
    /**
     * Built from the application context in onCreate. Its isNotificationEnabled result drives the
     * checked state of the drawer switch, both at startup and after each toggle.
     */
    lateinit var notificationHelper: NotificationHelper

    /**
     * When true, the next onResume launches promptNotificationPermission on the lifecycle scope
     * and then resets the flag to false, so the prompt runs once per raise.
     */
    @JvmField
    var needsInitialLoad = false

    /**
     * Once true, later calls to requestNotificationPermission return at once, so a rationale
     * dialog or system prompt cannot be stacked while it stays set.
     */
    @JvmField
    var permissionRequested = false

    // 是否显示通知开关提示
    @JvmField
    var showToast = false

    // 通知开关
    @JvmField
    var notificationSwitch: MaterialSwitch? = null

    /**
     * Destroyed in onDestroy together with interstitialAd when it is non-null.
     */
    @JvmField
    var secondaryAd: AdHandle? = null

    /**
     * Starts true. onCreate sets it to false when the notification permission is not yet allowed.
     */
    @JvmField
    var isFirstLaunch = true

    /**
     * The runtime permission that Android 13 (API 33) introduced for posting notifications. It is
     * used for both the rationale check and the launcher request.
     */
    @JvmField
    val permissionName: String = "android.permission.POST_NOTIFICATIONS"

    /**
     * Added to the focus manager's listener list in onResume and removed in onPause, so it stays
     * registered only between those two callbacks.
     */
    @JvmField
    val preferenceListener = TimerNotifier(this, 1)

    // 权限请求启动器
    @JvmField
    val permissionLauncher = registerForActivityResult(PermissionContract(1), HomeNotificationListener(this))

    /**
     * 请求通知权限
     * <p>
     * 根据情况显示解释对话框或直接在系统中请求权限，每个页面实例只请求一次。
     *
     * @param showRationale 为 true 时，若系统建议说明权限用途则先显示解释对话框
     */
    fun requestNotificationPermission(showRationale: Boolean?) {
        // Returns at once after the first call, whatever the outcome of that call was.
        if (permissionRequested) {
            return
        }
        // The flag is set before either branch runs, so showing the rationale dialog also uses up
        // the one request.
        permissionRequested = true
        val permission = permissionName
        // The rationale path needs both the system hint and showRationale == true. A null or false
        // argument, as onCreate passes, goes straight to the launcher. toggleNotification passes
        // true, so after one denial the explanation dialog appears instead of the system prompt.
        if (shouldShowRequestPermissionRationale(permission) && showRationale == true) {
            // 用户之前拒绝过，但没有勾选“不再询问”，显示解释对话框
            val dialog = ExitBoardDialogFragment.createDialog(this)
            val title = getString(R.string.label_use_notification)
            dialog.title = title
            dialog.binding.contentText.text = title
            dialog.binding.iconView.setImageResource(2131231224)
            dialog.binding.iconContainer.setBackgroundResource(R.drawable.bg_notification_permission)
            dialog.iconStyle = 1
            dialog.applyIconStyle(1)
            val message = getString(R.string.msg_use_notification)
            dialog.message = message
            dialog.binding.contentText.text = message
            // The confirm action and the dismiss listener are handler objects built with this
            // activity and a code. The confirm label is written both to the dialog field and
            // directly to the bound button.
            dialog.onConfirm = HomeDialogAction(this, 2)
            val allow = getString(R.string.common_allow)
            dialog.confirmText = allow
            dialog.binding.confirmButton.text = allow
            dialog.setOnDismissListener(DismissHandler(this, 3))
            // Returning here skips permissionLauncher.launch, so on this path this method does not
            // start the system prompt itself.
            dialog.show()
            return
        }
        // 直接向系统请求权限
        permissionLauncher.launch(permission)
    }

    /**
     * A null resource restores the default add icon. applyTheme passes null for a task board that
     * is not overdue.
     */
    fun setFabIcon(iconRes: Int?) {
        if (iconRes == null) {
            binding.fab.setImageResource(R.drawable.ic_add_black_24)
            return
        }
        binding.fab.setImageResource(iconRes)
    }

    /**
     * Uses the floating button's own animated hide and show instead of setting visibility
     * directly.
     */
    fun setFabShown(shown: Boolean) {
        if (!shown) {
            binding.fab.hide()
            return
        }
        binding.fab.show()
    }

    /**
     * Showing a DialogFragment after the fragment manager has saved its state throws. This check
     * drops the request silently instead.
     */
    fun showCreateAiBoardAssistant() {
        if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
            AiBoardAssistantSheet().show(supportFragmentManager, "create_ai_board_assistant")
        }
    }

    /**
     * 显示指定日期任务项的对话框
     */
    fun showTaskItemsDialog(items: List<*>, isAi: Boolean) {
        // The holder is handed to the Compose content before the dialog exists. It receives the
        // dialog only after create(), just before show().
        val builder = DialogHolder(this)
        val composeView = ComposeView(this)
        val sf = TaskItemsContent(builder, items, isAi)
        composeView.setContent { sf.Content() }
        val dialogBuilder = DialogBuilder(this, R.style.Dialog_Normal)
        (dialogBuilder.params as DialogParams).view = composeView
        val dialog = dialogBuilder.create()
        // The window can be null before show, hence the safe call. The drawable replaces the
        // default dialog background.
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_alert_dialog)
        dialog.setOnDismissListener(NoOpDismissListener())
        builder.dialog = dialog
        dialog.show()
    }

    /**
     * 显示新建/编辑任务的 BottomSheet
     *
     * @param task 若为 null 或没有 id 则为新建模式，否则为编辑模式
     * @param date 默认选中的日期
     * @param preSelectedTags 预选的事件
     */
    fun showTaskEditor(
        task: TaskEntity?,
        date: Date?,
        preSelectedTags: pixie.ai.task.data.model.Event?
    ) {
        // The same guard as for the AI sheet: when the fragment manager is destroyed or its state
        // is saved, the editor is not opened and nothing is logged.
        if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
            // The source tag is "cal" only while the calendar fragment is current. The board list,
            // the task board and the focus screen all pass "board".
            val sheet: DialogFragment = TaskCreateSheet(
                task, date, if (currentFragment == calendarBoardFragment) "cal" else "board",
                preSelectedTags
            )
            // A task with an empty id is logged as an add, the same as a null task. Any other id
            // is logged as an edit.
            if (task != null && task.id != "") {
                Analytics.logEvent(null, "action_task_edit")
            } else {
                Analytics.logEvent(null, "action_task_add")
            }
            sheet.show(supportFragmentManager, "create_task")
        }
    }

    /**
     * 更新专注模式（番茄钟）菜单项的 UI 状态
     */
    fun updateFocusActionView() {
        // The shared focus manager supplies both the timer state and the current progress used to
        // pick between the icon and the progress ring.
        val focusManager = CommonUtils.getLazyInstance()
        val item = binding.bottomAppBar.menu.findItem(R.id.action_focus)
        var actionView: View? = null
        if (item != null) {
            actionView = item.actionView
        }
        // Returns quietly when the focus menu item is missing or its action view is not a
        // FocusActionView.
        val view = if (actionView is FocusActionView) actionView else null
        if (view == null) {
            return
        }
        val state = focusManager.state
        val progress = focusManager.currentProgress()
        when (state) {
            // Initial and finished states hide the ring and reset it to 0, then show the plain
            // icon.
            FocusState.INIT, FocusState.END -> {
                view.progressIndicator.visibility = View.GONE
                view.progressIndicator.setProgressCompat(0, true)
                view.iconView.visibility = View.VISIBLE
            }

            // A running or paused timer shows the ring at currentProgress and hides the icon.
            FocusState.PLAYING, FocusState.PAUSED -> {
                view.progressIndicator.visibility = View.VISIBLE
                view.progressIndicator.setProgressCompat(progress, true)
                view.iconView.visibility = View.GONE
            }
        }
    }

    /**
     * 根据开关状态应用通知设置
     *
     * @param open true 表示开启通知，false 表示关闭
     */
    fun applyNotificationState(open: Boolean) {
        Objects.toString(notificationSwitch)
        val sw = notificationSwitch
        if (sw != null) {
            // The switch shows isNotificationEnabled(open) rather than the raw argument, so it
            // follows what the helper reports for the requested state.
            sw.isChecked = notificationHelper.isNotificationEnabled(open)
        }

        // The message is resolved on every call, but it is shown only when showToast is set.
        // toggleNotification raises that flag, so a user toggle gets a toast.
        val msg = getString(if (open) R.string.toast_notification_open else R.string.toast_notification_close)
        if (showToast) {
            val context = applicationContext
            try {
                // An empty message is skipped, and any exception thrown while building or showing
                // the toast is printed, not rethrown.
                if (msg.length != 0) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // commit() writes synchronously on the calling thread. toggleNotification reads the same
        // notification_status key back, with true as its default.
        val editor = TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
        editor.putBoolean("notification_status", open)
        editor.commit()

        // Cleared after each call, so a later call that does not come from toggleNotification
        // stays silent.
        showToast = false
        // The event name records the requested state, not the switch state set above.
        Analytics.logEvent(null, if (open) "notify_action_perm_open" else "notify_action_perm_off")
    }

    /**
     * 应用主题
     * <p>
     * 更新所有UI组件（背景色、状态栏颜色等）以匹配指定的主题。
     *
     * @param theme 要应用的 BoardTheme 对象，如果为 null 则应用默认主题。
     */
    fun applyTheme(theme: BoardTheme?) {
        // 在任务看板页面根据看板状态更新 FAB 图标，例如在过期看板中显示历史记录图标
        val board = if (currentFragment is TaskBoardFragment) currentBoard else null
        // The FAB icon changes only while a task board is showing with a known board: an overdue
        // board gets the history icon, any other board the default add icon. On other tabs the
        // icon is left as it is.
        if (board != null) {
            if (board.isOverdue()) {
                setFabIcon(R.drawable.ic_history_24)
            } else {
                setFabIcon(null)
            }
        }

        // A null theme falls back to BoardTheme.EMPTY. onCreate relies on this when it calls
        // applyTheme(null) before any fragment exists.
        val targetTheme = theme ?: BoardTheme.EMPTY

        // 底部栏背景色
        val themeColor = ColorStateList.valueOf(targetTheme.getSurfaceColor())
        // The bottom bar, the drawer background and both system bars all take the surface color.
        binding.bottomAppBar.backgroundTint = themeColor

        // 底部栏图标颜色
        binding.bottomAppBar.navigationIcon?.setTintList(
            ColorStateList.valueOf(targetTheme.getPrimaryColor())
        )

        // 底部导航菜单图标
        val bottomMenu = binding.bottomAppBar.menu
        // The focus item is tinted through its custom action view. Every other bottom item gets an
        // icon tint list in the primary color.
        for (i in 0 until bottomMenu.size()) {
            val item = bottomMenu.getItem(i)
            if (item.itemId == R.id.action_focus) {
                val focusView = item.actionView as? FocusActionView
                focusView?.let {
                    val tintList = ColorStateList.valueOf(targetTheme.getPrimaryColor())
                    it.iconView.setImageTintList(tintList)
                    val isEmptyTheme = targetTheme == BoardTheme.EMPTY
                    // The empty theme keeps the view's own trackColor, and other themes use their
                    // secondary color. The track is set only when the view's trackColor is not -1.
                    val trackColor = if (isEmptyTheme) it.trackColor else targetTheme.getSecondaryColor()
                    val progressIndicator: CircularProgressIndicator = it.progressIndicator
                    if (it.trackColor != -1) {
                        progressIndicator.setTrackColor(trackColor)
                    }
                    // The progress indicator color follows the primary color whatever the track
                    // outcome.
                    progressIndicator.setIndicatorColor(targetTheme.getPrimaryColor())
                }
            } else {
                item.iconTintList = ColorStateList.valueOf(targetTheme.getPrimaryColor())
            }
        }

        // 侧边抽屉菜单图标颜色
        val navIconTint = ColorStateList.valueOf(targetTheme.getOnSurfaceColor())
        binding.drawerMenu.itemIconTintList = navIconTint

        // 侧边抽屉头部文本
        val header: View = binding.drawerMenu.getHeaderView(0)
        // The widget and theme header entries show their end drawable only when the remote string
        // show_icon_new contains "widget" or "theme".
        header.findViewById<TextView>(R.id.widgetText)?.let {
            applyThemeToTextView(it, targetTheme, RemoteConfig.getString("show_icon_new").contains("widget"))
        }
        header.findViewById<TextView>(R.id.theme_entry)?.let {
            applyThemeToTextView(it, targetTheme, RemoteConfig.getString("show_icon_new").contains("theme"))
        }
        // The header underline, when present, takes the outline color.
        header.findViewById<View>(R.id.menu_header_underline)?.apply {
            setBackgroundColor(targetTheme.getOutlineColor())
        }

        // 侧边抽屉菜单项
        val drawerMenu = binding.drawerMenu.menu
        for (i in 0 until drawerMenu.size()) {
            val item = drawerMenu.getItem(i)
            // 侧边抽屉菜单项文本颜色
            val spannable = SpannableString(item.title)
            // Each drawer title is copied into a new SpannableString carrying a full-length
            // foreground span in the on-surface color. Running this again adds the new theme's
            // span to the copied text.
            spannable.setSpan(
                ForegroundColorSpan(targetTheme.getOnSurfaceColor()),
                0,
                spannable.length,
                0
            )
            item.title = spannable

            // The notification item's action view is cast to MaterialSwitch, and the cast throws
            // if the menu defines another view there.
            if (item.itemId == R.id.item_notification) {
                val sw = item.actionView as MaterialSwitch
                sw.setThumbIconTintList(
                    ColorStateList.valueOf(targetTheme.getOnSurfaceColor())
                )
                val trackStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                // The checked track keeps the primary color's RGB and forces its alpha to 0xC0,
                // which is 192 of 255 (about 75%). For example, a primary of 0xFF3366CC gives
                // 0xC03366CC. The unchecked track uses the surface color.
                val trackColors = intArrayOf(
                    (targetTheme.getPrimaryColor() and 0x00FFFFFF) or (0xC0000000.toInt()), // 开启状态：主色，75%不透明度
                    targetTheme.getSurfaceColor() // 关闭状态：表面色
                )
                val trackTint = ColorStateList(trackStates, trackColors)
                sw.setTrackTintList(trackTint)
            }
        }

        // DrawerLayout 内部标题
        val drawerTitle = binding.rootView.findViewById<TextView>(R.id.drawerTitle)
        // The drawer title is looked up from the root view and skipped when absent.
        drawerTitle?.setTextColor(targetTheme.getOnSurfaceColor())

        // 侧边抽屉容器背景色
        binding.drawerMenu.setBackgroundTintList(
            ColorStateList.valueOf(targetTheme.getSurfaceColor())
        )

        // 浮动操作按钮 (FAB) 背景色
        binding.fab.setBackgroundTintList(
            ColorStateList.valueOf(targetTheme.getPrimaryColor())
        )

        // 窗口状态栏和导航栏颜色
        window.statusBarColor = targetTheme.getSurfaceColor()
        window.navigationBarColor = targetTheme.getSurfaceColor()
        // 按亮度判断背景是否为浅色
        val isLight = (Color.red(targetTheme.getSurfaceColor()) *
                0.299 +
                Color.green(targetTheme.getSurfaceColor()) *
                0.587 +
                Color.blue(targetTheme.getSurfaceColor()) *
                0.114) / 255 >= 0.5

        // isLight weights the surface color's channels 0.299, 0.587 and 0.114 and compares the
        // result with 0.5. Pure white gives 1.0, so it counts as light, while (40, 40, 40) gives
        // about 0.16, so it does not. The same flag drives the status bar here and the navigation
        // bar below.
        CompositionUtils.applyLightStatusBar(isLight, this)
        // Clearing translucent navigation and enabling system bar background drawing let the bar
        // colors set above take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 兼容处理导航栏图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above only the light-navigation-bars appearance bit is set or cleared,
            // because it is also passed as the mask. Other appearance bits are left alone.
            window.insetsController?.let { controller ->
                controller.setSystemBarsAppearance(
                    if (isLight) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else {
            // 如果 Android 版本较低，修改导航栏图标颜色
            @Suppress("DEPRECATION")
            val decorView = window.decorView
            // Below API 30 the same bit is toggled through systemUiVisibility. The OR and AND-NOT
            // operations preserve every other flag.
            var flags = decorView.systemUiVisibility
            if (isLight) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            decorView.systemUiVisibility = flags
        }
    }

    /**
     * Back is handled in priority order. An open drawer is closed first. A fragment with a custom
     * title absorbs the press. The rating dialog is offered when due. A second press within 3 s
     * exits. Otherwise the press arms the timer and shows an exit ad sheet or a tap-again toast.
     * The analytics event is logged before any of these.
     */
    override fun onBackPressed() {
        Analytics.logEvent(bundleOf("from" to "home"), "action_back_press")
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
            return
        }
        val fragment = currentFragment
        // When the current fragment reports a custom title, this method returns without any
        // further action.
        if (fragment != null && fragment.hasCustomTitle()) {
            return
        }
        // While the rate check passes, back only opens the rating dialog, tagged with the exit
        // dialog's class name. The 3 s window is not touched.
        if (DateUtils.shouldShowRateDialog("back")) {
            val dialog = RateDialogFragment()
            dialog.source = "back"
            dialog.show(
                supportFragmentManager,
                ExitBoardDialogFragment::class.java.simpleName
            )
            return
        }
        // Presses at t and t+2500 ms exit. Presses at t and t+3500 ms do not exit: the second one
        // restarts the window through the assignment below.
        if (System.currentTimeMillis() - lastBackPressTime <= 3000L) {
            super.onBackPressed()
            return
        }
        // Recorded before the ad branch, so the 3 s window starts whether a sheet, a toast or
        // nothing is shown.
        lastBackPressTime = System.currentTimeMillis()
        // This single handler is shared by the exit button's click dispatcher and the sheet's key
        // listener.
        val handler = ActionDispatcher(this, 18)
        if (AdConfig.isExitAdEnabled()) {
            val slot = AdSlot.get(TodoApp.instance, "slot_exit_native")
            var handle = slot.loadedAd()
            // Borrowing runs only when fallback is enabled and the exit slot is not itself
            // loading. It takes the first other slot whose loaded ad is not of type "func" and
            // whose type is listed in fallbackTypes. The loop stops at the first match.
            if (handle == null) {
                // 当前广告位没有可用广告时，尝试借用其他广告位已加载的广告
                var borrowed: AdHandle? = null
                if (AdSlot.fallbackEnabled) {
                    val loader = AdSlot.loader
                    val source = slot.slotId
                    if (!loader.isLoading(source)) {
                        for (otherSlot in AdSlot.slots.values) {
                            if (source == otherSlot.slotId) continue
                            val otherHandle = otherSlot.loadedAd()
                            if (otherHandle != null && otherHandle.adType() != "func" &&
                                AdSlot.fallbackTypes.contains(otherHandle.adType())
                            ) {
                                // The borrowed ad is tagged with the exit slot id before being
                                // used here.
                                otherHandle.borrowedSlotId = source
                                borrowed = otherHandle
                                break
                            }
                        }
                    }
                }
                handle = borrowed
            }
            if (handle != null) {
                // The exit prompt is a bottom sheet; it reads enableEdgeToEdge from its theme itself.
                val dialog = BottomSheetDialog(this, 0)
                dialog.setContentView(R.layout.exit_dialog_layout)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val exitButton =
                    dialog.findViewById<TextView?>(R.id.exit_btn)
                exitButton?.setOnClickListener(ClickDispatcher(handler, 6))
                dialog.setOnKeyListener(KeyPressListener(handler))
                val container = dialog.findViewById<LinearLayout>(R.id.ad_container)
                if (container != null) {
                    // The native layout is described by view ids for the title, subtitle, cover,
                    // media view, icon and call-to-action inside the exit ad layout.
                    var layoutConfig = NativeAdLayoutConfig(R.layout.native_ad_exit_dialog)
                    layoutConfig.titleId = R.id.ad_title
                    layoutConfig.subtitleId = R.id.ad_subtitle_text
                    layoutConfig.coverImageId = R.id.ad_cover_image
                    layoutConfig.mediaViewId = R.id.ad_adm_mediaview
                    layoutConfig.iconImageId = R.id.ad_icon_image
                    layoutConfig.ctaId = R.id.ad_cta_text
                    layoutConfig = NativeAdLayoutConfig(layoutConfig)
                    val adView = handle.createView(dialog.context, layoutConfig)
                    val desc = handle.description()
                    // An ad with no description, null or empty, has its subtitle view hidden.
                    if (desc == null || desc.length == 0) {
                        val subtitleView =
                            adView.findViewById<View?>(layoutConfig.subtitleId)
                        subtitleView?.visibility = View.GONE
                    }
                    // The container is emptied before the ad view is added, so it holds just this
                    // ad, and it is made visible only when a view was created.
                    if (adView != null) {
                        container.removeAllViews()
                        container.addView(adView)
                        container.visibility = View.VISIBLE
                    }
                    // PoleAdView handles get periodic refresh. exitAdRefreshSeconds is converted
                    // to milliseconds, so 30 becomes 30000.
                    if (handle is PoleAdView) {
                        handle.startAutoRefresh(
                            dialog.context,
                            AdConfig.exitAdRefreshSeconds * 1000
                        )
                    }
                }
                // The exit ad preload is requested on both the ad path and the no-ad path, and
                // again on every resume.
                LifecycleUtils.preloadExitAd()
                dialog.show()
                return
            }
            // With no exit or borrowed ad available, the tap-again toast is shown. The ad-disabled
            // branch below shows the same toast.
            val app = TodoApp.instance
            val message: String? = TodoApp.instance.getString(R.string.exit_tap_again)
            if (message != null) {
                try {
                    if (message.length != 0) {
                        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            LifecycleUtils.preloadExitAd()
        } else {
            val app = TodoApp.instance
            val message: String? = TodoApp.instance.getString(R.string.exit_tap_again)
            if (message != null) {
                try {
                    if (message.length != 0) {
                        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The current fragment's class and arguments are kept. Both navigation fields are cleared and
     * fresh fragments are built. The same class is then shown again with the old arguments, and
     * the home entry event is logged. Nothing happens when no fragment is showing yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (currentFragment == null) {
            return
        }
        val currentFragmentClass = currentFragment!!.javaClass
        val args = currentFragment!!.arguments
        // Clearing currentFragment matters for the board list, whose branch in showFragment
        // replaces the container only when it differs from currentFragment.
        currentFragment = null
        previousFragment = null
        createFragments()
        showFragment(currentFragmentClass, args)
        logEnterHomeEvent()
    }

    /**
     * Order matters here. The binding must exist before the drawer, the switch and the theme are
     * set up. Fragments must be created before handleIntent selects a tab. The coroutines start
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The static instance points at this activity from here until onDestroy sets it back to
        // null.
        instance = this
        // Content is laid out behind the system bars. Insets are then handled by the listeners set
        // on the bottom app bar and the container.
        WindowHelper.setDecorFitsSystemWindows(window, false)

        // 加载布局并查找必需的视图，缺失时抛出异常
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each required view that is missing throws a NullPointerException naming the resource, so
        // onCreate fails at once instead of later on a null view.
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }
        val bottomAdContainer: LinearLayout = ViewFinder.findChildViewById(root, R.id.bottomAdContainer)
            ?: throw missingView(R.id.bottomAdContainer)
        val bottomAppBar: BottomAppBar = ViewFinder.findChildViewById(root, R.id.bottomAppBar)
            ?: throw missingView(R.id.bottomAppBar)
        val container: LinearLayout = ViewFinder.findChildViewById(root, R.id.container)
            ?: throw missingView(R.id.container)
        // The root itself is the DrawerLayout. It is passed twice to the binding, as root view and
        // as drawer layout.
        val drawerLayout = root as DrawerLayout
        val drawerMenu: NavigationView = ViewFinder.findChildViewById(root, R.id.drawer_menu)
            ?: throw missingView(R.id.drawer_menu)
        val fab: FloatingActionButton = ViewFinder.findChildViewById(root, R.id.fab)
            ?: throw missingView(R.id.fab)
        val hostFragment: FrameLayout = ViewFinder.findChildViewById(root, R.id.hostFragment)
            ?: throw missingView(R.id.hostFragment)
        binding = ActivityHomeBinding(
            drawerLayout, bottomAdContainer, bottomAppBar, container,
            drawerLayout, drawerMenu, fab, hostFragment
        )
        setContentView(drawerLayout)

        // 延迟执行侧边抽屉的初始化
        binding.drawerMenu.postDelayed(HomeSetupRunnable(this, 0), 100L)
        // Drawer item selections go to a listener built with this activity. The bottom menu and
        // the permission launcher use the same listener type.
        binding.drawerMenu.setNavigationItemSelectedListener(HomeNotificationListener(this))
        val rateMenuItem = binding.drawerMenu.menu.findItem(R.id.item_rate)
        // The rate entry is visible only when the remote flag conf_show_rate_menu is true.
        rateMenuItem.isVisible = RemoteConfig.getBoolean("conf_show_rate_menu")

        notificationHelper = NotificationHelper(applicationContext)
        permissionHelper = MultiTypeHolder(this, 6)

        // The switch starts from isNotificationEnabled(null). Touch and click go to two separate
        // listeners.
        notificationSwitch = binding.drawerMenu.menu.findItem(R.id.item_notification).actionView as MaterialSwitch
        val isNotificationOpened: Boolean = notificationHelper.isNotificationEnabled(null)
        notificationSwitch?.isChecked = isNotificationOpened
        notificationSwitch?.setOnTouchListener(TouchToggleListener(this, 1))
        notificationSwitch?.setOnClickListener(HomeClickListener(this, 0))

        // When the permission is not allowed, prompting is rate limited by the timestamp stored
        // under last_request_notify_per_time in the pplanner preferences.
        if (!(notificationHelper.permissionChecker as MultiTypeHolder).isPermissionAllowed()) {
            isFirstLaunch = false
            // 钩子：如果距离上次发起通知权限诱导的时间小于指定时间，则不再次诱导
            val hookCheckTime: Long = TodoApp.instance.getSharedPreferences("pplanner", 0)
                .getLong("last_request_notify_per_time", 0L)
            val hookTime = System.currentTimeMillis() - hookCheckTime
            val hookIntervals = RemoteConfig.getLong("conf_notification_per_interval_h")
            val sixty = 60L
            // hookTime is the time elapsed since the stored timestamp. When nothing is stored it
            // equals the current epoch time, which passes the test. With an interval of 24 hours
            // the threshold is 24 × 3600 × 1000 = 86,400,000 ms.
            if (hookTime == 0L || hookTime > hookIntervals * sixty * sixty * 1000) {
                // The system prompt is requested only on Android 13 and above, but the timestamp
                // is saved on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermission(false)
                }
                val now = System.currentTimeMillis()
                val editor = TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
                editor.putLong("last_request_notify_per_time", now)
                editor.commit()
            }
        }

        binding.bottomAppBar.setNavigationIcon(R.drawable.ic_drawer_black_24)
        binding.bottomAppBar.setNavigationOnClickListener(HomeClickListener(this, 2))
        binding.fab.setOnClickListener(HomeClickListener(this, 3))

        // 设置菜单图标为动态日历图标
        val calendarItem: MenuItem = binding.bottomAppBar.menu.findItem(R.id.action_calendar)
        // Calendar icon variant 3 is set at startup. showFragment switches to variant 1 when the
        // calendar tab opens, and resetMenuIcons restores variant 3.
        calendarItem.setIcon(getDrawable(DateUtils.calendarIconRes(3)))

        binding.bottomAppBar.setOnMenuItemClickListener(HomeNotificationListener(this))

        // 为专注菜单项的 ActionView 设置点击监听器
        val focusMenuItem = binding.bottomAppBar.menu.findItem(R.id.action_focus)
        val actionView: View? = focusMenuItem.actionView
        if (actionView != null) {
            // The focus item uses a custom action view, so taps on it are routed through this
            // listener with the menu item attached.
            actionView.setOnClickListener(MenuItemClickListener(3, this, focusMenuItem))
        }

        // Inset handling is split between the bottom app bar and the container, each with its own
        // callback.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomAppBar, InsetsCallback(12))
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, InsetsCallback(13))

        // The default EMPTY theme is painted before any fragment exists. With currentFragment
        // still null, the FAB icon is left untouched.
        applyTheme(null)
        // Fragments must exist before handleIntent(true) runs, since its tab branches write into
        // their arguments and show them.
        createFragments()

        // 在创建 Fragment 后处理 Intent
        handleIntent(true)

        PreferenceStore.getString(TodoApp.instance, "firebaseFcmToken", "")

        // 获取计费仓库
        val billingRepository: BillingRepository = BillingRepository.getInstance(this)
        // Four jobs are launched on the activity's lifecycle scope with the same defaults: task
        // loading, a billing repository refresh, a second billing job and the banner ad load.
        CommonUtils.launchCoroutineWithDefaults(
            LifecycleUtils.getLifecycleScope(this),
            null,
            LoadTasksJob(this, null),
            3
        )
        CommonUtils.launchCoroutineWithDefaults(
            LifecycleUtils.getLifecycleScope(this),
            null,
            { repositoryRefreshCoroutine(billingRepository, this@HomeActivity) },
            3
        )
        CommonUtils.launchCoroutineWithDefaults(
            LifecycleUtils.getLifecycleScope(this),
            null,
            HomeActivityJob(
                billingRepository,
                this,
                null
            ),
            3
        )
        CommonUtils.launchCoroutineWithDefaults(
            LifecycleUtils.getLifecycleScope(this),
            null,
            { BannerAdLoader(this@HomeActivity).load() },
            3
        )
    }

    /**
     * Both ad handles are destroyed when present, and the static instance is cleared, so readers
     * of HomeActivity.instance see null afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        if (secondaryAd != null) {
            secondaryAd!!.destroy()
        }
        instance = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that handleIntent reads the new intent. Passing false skips the
        // default board-list jump used on cold start.
        setIntent(intent)
        handleIntent(false)
    }

    override fun onPause() {
        super.onPause()
        // 移除专注时间改变的监听器
        CommonUtils.getLazyInstance().listeners.remove(preferenceListener)
    }

    /**
     * Each resume loads a tab-switch interstitial if none is held and preloads the exit ad. It
     * runs a pending notification prompt, refreshes the focus ring and registers the focus
     * listener again.
     */
    override fun onResume() {
        super.onResume()

        // 预加载切换 Tab 时使用的插页广告
        showInterstitialAd()
        LifecycleUtils.preloadExitAd()

        if (needsInitialLoad) {
            CommonUtils.launchCoroutineWithDefaults(
                LifecycleUtils.getLifecycleScope(this),
                null,
                { promptNotificationPermission() },
                3
            )
            needsInitialLoad = false
        }

        updateFocusActionView()
        CommonUtils.getLazyInstance().listeners.add(preferenceListener)

        // The sync job runs in a new IO scope that is not tied to the activity's lifecycle, so
        // leaving the screen does not cancel it.
        CommonUtils.launchCoroutineWithDefaults(
            CoroutineScope(Dispatchers.IO),
            null,
            HomeSyncJob(2, null),
            3
        )
    }

    /**
     * 选中特定的底部菜单项
     */
    fun selectBottomMenuItem(itemId: Int) {
        // Without this check, a jump to the large board list while the list is showing would
        // toggle it to the compact view. onBottomMenuItemSelected switches to view type 2 in that
        // case.
        val isBackupMode = itemId == R.id.action_board_list_large &&
                (currentFragment is BoardListFragment)
        if (binding.bottomAppBar.menu.findItem(itemId) != null && !isBackupMode) {
            // Triggers the bottom app bar's menu handling just like a tap, so tab switching,
            // analytics and the interstitial logic all run.
            binding.bottomAppBar.menu?.performIdentifierAction(itemId, 0)
        }
    }

    /**
     * 处理传入的 Intent 或启动参数
     */
    fun handleIntent(isFromCreate: Boolean) {
        // A JumpData is resolved in up to three stages: from the data URI, then from a parcelable
        // "jumpData" extra, then, on cold start only, from a default board-list tab.
        var jumpData: JumpData? = null
        val dataUri = intent.data
        if (dataUri != null) {
            jumpData = dataUri.scheme?.let { scheme ->
                val from = dataUri.getQueryParameter("from").orEmpty()
                when (scheme) {
                    "ctodo" -> {
                        val segments = dataUri.pathSegments
                        val path = segments.firstOrNull()
                        // Every query parameter, including from, is copied as a string into
                        // params.
                        val params = Bundle(0).apply {
                            dataUri.queryParameterNames.forEach { key ->
                                putString(key, dataUri.getQueryParameter(key))
                            }
                        }
                        if (dataUri.host == "home" && path != null) {
                            when (path) {
                                "calendar", "focus", "board_list" -> JumpData.Home.TabSwitch(path, from, from, null, params)
                                "aiboard" -> JumpData.Home.AiBoard(null, null, from, from)
                                "theme" -> JumpData.Home.ThemeGallery(null, null, from, from)
                                else -> null
                            }
                        } else null
                    }
                    "http", "https" -> {
                        // A web link keeps its full URL and takes its title from the title
                        // parameter, or an empty string when that is absent.
                        JumpData.Web(
                            dataUri.toString(),
                            dataUri.getQueryParameter("title") ?: "",
                            from,
                            from
                        )
                    }
                    else -> null
                }
            }
        }

        // 2. 如果 URI 未解析出跳转数据，尝试从 Bundle 读取
        if (jumpData == null) {
            jumpData = try {
                val extras: Bundle? = intent.extras
                if (extras == null) {
                    null
                } else {
                    // The class loader is set so the parcelable can be read. Any failure is
                    // reported to Crashlytics and treated as no jump.
                    extras.classLoader = JumpData::class.java.classLoader
                    BundleUtils.getParcelableCompat(extras, "jumpData", JumpData::class.java) as JumpData?
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

        // 3. 兜底逻辑：冷启动且无跳转，根据启动来源决定跳转目标
        if (isFromCreate && jumpData == null) {
            // extra_from names the launch source when present, with "home_create" as the default.
            // The tab is fixed to board_list.
            val bundle: Bundle? = intent.extras
            val fromSource = bundle?.getString("extra_from") ?: "home_create"
            jumpData = JumpData.Home.TabSwitch("board_list", fromSource, "home_create")
        }

        // 4. 执行跳转逻辑
        jumpData?.let { data ->
            runCatching {
                // Home jumps are dispatched by tab tag. Any other jump selects the large board
                // list only when no fragment is showing yet.
                when (data) {
                    is JumpData.Home -> {
                        // For the taskboard tag the jump's own board wins, then the board already
                        // open. If neither exists, the taskboard branch does nothing.
                        val targetBoard = if (data.homeTabTag == "taskboard") {
                            data.targetBoard ?: (if (currentFragment is TaskBoardFragment) currentBoard else null)
                        } else null

                        // Only TabSwitch carries extra params; every other Home jump gets null
                        // here.
                        val argsBundle = (data as? JumpData.Home.TabSwitch)?.extraParams

                        when (data.homeTabTag) {
                            "calendar" -> {
                                // Extras are merged into the fragment's existing arguments before
                                // the tab is selected, so the fragment finds them when it is
                                // shown.
                                argsBundle?.let { copyBundleToArguments(it, calendarBoardFragment) }
                                selectBottomMenuItem(R.id.action_calendar)
                            }
                            "focus" -> {
                                argsBundle?.let { copyBundleToArguments(it, focusFragment) }
                                selectBottomMenuItem(R.id.action_focus)
                            }
                            "taskboard" -> {
                                // The board list is shown first with its current view mode and
                                // commitNow, then the board on top. That makes the board list the
                                // previousFragment.
                                targetBoard?.let { b ->
                                    val mode = boardListFragment.viewMode
                                    showFragment(BoardListFragment::class.java, Bundle().apply { putInt("ARG_VIEW_TYPE", mode) }, true)
                                    val boardBundle = Bundle().apply {
                                        putParcelable("ARG_BOARD", b)
                                        putBoolean("ARG_IS_FROM_AI", false)
                                        // Extra params are copied as strings, so a non-string
                                        // value is stored as null under its key.
                                        argsBundle?.keySet()?.forEach { k -> putString(k, argsBundle.getString(k)) }
                                    }
                                    showFragment(TaskBoardFragment::class.java, boardBundle)
                                }
                            }
                            "board_list" -> {
                                argsBundle?.let { copyBundleToArguments(it, boardListFragment) }
                                selectBottomMenuItem(R.id.action_board_list_large)
                            }
                        }
                    }
                    else -> if (currentFragment == null) selectBottomMenuItem(R.id.action_board_list_large)
                }
                // jumpAndTrack runs for every resolved jump after the tab handling. An exception
                // from either is sent to Crashlytics and does not stop the notification handling
                // below.
                data.jumpAndTrack(this)
            }.onFailure { e -> FirebaseCrashlytics.getInstance().recordException(e) }
        }

        // 5. 处理通知相关参数
        intent.extras?.let { bundle ->
            if (bundle.getBoolean("removeNotify") && bundle.getInt("notificationId", -1) != -1) {
                // The notification is cancelled only when removeNotify is true and a
                // notificationId other than -1 is present.
                TodoApp.instance.apply {
                    (getSystemService("notification") as? NotificationManager)?.cancel(bundle.getInt("notificationId", -1))
                }
            }
            // Only the sources "notify_check" and "notify_item" are logged; other values are
            // ignored.
            when (bundle.getString("source")) {
                "notify_check" -> Analytics.logEvent(null, "notify_action_check")
                "notify_item" -> Analytics.logEvent(null, "notify_action_others")
            }
            // The home entry event is logged whenever the intent carries any extras at all.
            logEnterHomeEvent()
        }
        // Both extras are removed, so a later handleIntent call on the same intent does not repeat
        // the default tab source or the parcelable jump. The data URI stays in place.
        intent.removeExtra("extra_from")
        intent.removeExtra("jumpData")
    }

    /**
     * 切换通知开关
     */
    fun toggleNotification() {
        // showToast is raised first so that applyNotificationState shows the result toast and then
        // clears the flag.
        showToast = true
        // enabled is the stored preference, true when never saved, and the new state is its
        // inverse. Stored true becomes false, turning notifications off.
        val enabled = HashCodes.getBoolean("pplanner", 0, "notification_status", true)

        // On API 33 and above the flip needs both permission checks to pass. Otherwise
        // requestNotificationPermission(true) is tried, the stored state stays as it was, and
        // showToast stays raised.
        if (Build.VERSION.SDK_INT >= 33) {
            if (permissionHelper.isPermissionAllowed() && permissionHelper.checkNotificationPermission()) {
                val helper = notificationHelper
                val state = !enabled
                if (state) {
                    // Turning notifications on registers the reminder channel before the new state
                    // is stored. Turning them off touches no channel.
                    val channel = NotificationChannel("todo_reminder_channel_1", "Todo Reminder", 4)
                    channel.description = "Todo Reminder"
                    (helper.notificationManager as NotificationManager).createNotificationChannel(
                        channel
                    )
                }
                applyNotificationState(state)
                return
            }
            requestNotificationPermission(true)
            return
        }

        // Below API 33 no permission check is made, and the flip applies at once.
        val helper = notificationHelper
        val state = !enabled
        if (state) {
            val channel = NotificationChannel("todo_reminder_channel_1", "Todo Reminder", 4)
            channel.description = "Todo Reminder"
            (helper.notificationManager as NotificationManager).createNotificationChannel(
                channel
            )
        }
        applyNotificationState(state)
    }

    /**
     * 重置底部导航菜单上的动态图标状态
     */
    fun resetMenuIcons() {
        // Returns the bottom items to their unselected look: calendar variant 3, outline board
        // icons and a deselected focus view. Items with other ids are left alone.
        val menu = binding.bottomAppBar.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            when (menuItem.itemId) {
                R.id.action_calendar -> {
                    menuItem.setIcon(DateUtils.calendarIconRes(3))
                }

                R.id.action_board_list_large -> {
                    menuItem.setIcon(R.drawable.ic_dashboard_outline_24)
                }

                R.id.action_board_list_compact -> {
                    menuItem.setIcon(R.drawable.ic_grid_view_outline)
                }

                R.id.action_focus -> {
                    val focusActionView = menuItem.actionView
                    focusActionView?.isSelected = false
                }
            }
        }
    }

    /**
     * 创建所有的 Fragment 实例
     */
    fun createFragments() {
        // Fresh instances are built with default arguments: the calendar on Board.TODAY, the task
        // board on Board.INBOX, the board list in view type 1 and focus with none. Nothing is
        // committed here; showFragment attaches them.
        val calendar = CalendarFragment()
        val todayBoard = Board.TODAY
        val calendarArgs = Bundle()
        calendarArgs.putParcelable("ARG_BOARD", todayBoard)
        calendarArgs.putBoolean("ARG_IS_FROM_AI", false)
        calendar.arguments = calendarArgs
        calendarBoardFragment = calendar

        val taskBoard = TaskBoardFragment()
        val inboxBoard = Board.INBOX
        val taskBoardArgs = Bundle()
        taskBoardArgs.putParcelable("ARG_BOARD", inboxBoard)
        taskBoardArgs.putBoolean("ARG_IS_FROM_AI", false)
        taskBoard.arguments = taskBoardArgs
        taskBoardFragment = taskBoard

        val boardList = BoardListFragment()
        val boardListArgs = Bundle()
        // View type 1 goes with the large menu item and type 2 with the compact one, as
        // showFragment shows.
        boardListArgs.putInt("ARG_VIEW_TYPE", 1)
        boardList.arguments = boardListArgs
        boardListFragment = boardList

        focusFragment = FocusTimerFragment()
    }

    /**
     * 预加载切换 Tab 时使用的插页广告
     */
    fun showInterstitialAd() {
        // Returns early when interstitials are disabled or an ad is already held.
        // onBottomMenuItemSelected sets the field back to null after a successful show, which lets
        // the next call load again.
        if (!AdConfig.isInterstitialEnabled() || interstitialAd != null) return

        val slot = AdSlot.get(TodoApp.instance, "slot_tab_switch_interstitial")
        // The request uses the slot's default strategy with two retries 200 ms apart.
        val adRequestConfig = AdRequestConfig().apply {
            strategy = AdSlot.defaultStrategy
            retryCount = 2L
            retryIntervalMs = 200L
        }

        // The load result is delivered to a callback built with this activity.
        slot.load(TodoApp.instance, adRequestConfig, ActionCallback2(this, 1))
    }

    /**
     * Extras are copied when given. The slide transition is applied right after startActivity, and
     * a setup runnable is posted on the root view 260 ms later.
     */
    fun startActivityFromHome(target: Class<*>, args: Bundle?) {
        val intent = Intent(this, target)
        args?.let { intent.putExtras(it) }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding.rootView.postDelayed(HomeSetupRunnable(this, 1), 260L)
    }

    /** Forgets the board about to be deleted, so that the theme picker and the links no longer take it as the open one. */
    fun prepareBoardDelete(board: Board) {
        // Boards are compared by id, so another Board object for the same board also clears the
        // field.
        if (currentBoard?.id == board.id) currentBoard = null
    }

    /**
     * Replaces the host container with one of the four held fragments and updates currentFragment,
     * previousFragment and the bottom bar's selected look. When addToBackStack is true the
     * transaction is committed synchronously with commitNow, otherwise with commit. Any other
     * class commits an empty transaction.
     */
    fun showFragment(targetFragmentClass: Class<*>, args: Bundle? = null, addToBackStack: Boolean = false) {
        // Opening a task board keeps the current bottom icons, so the tab it was opened from stays
        // highlighted.
        if (targetFragmentClass != TaskBoardFragment::class.java) {
            resetMenuIcons()
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        when (targetFragmentClass) {
            CalendarFragment::class.java -> {
                // previousFragment is compared before it is updated, so reopening the calendar
                // right after the calendar logs nothing.
                if (previousFragment != calendarBoardFragment) {
                    Analytics.logEvent(null, "action_tab_cal")
                }
                // Passed args replace the calendar's arguments entirely rather than being merged.
                args?.let { calendarBoardFragment.arguments = it }
                fragmentTransaction.replace(R.id.hostFragment, calendarBoardFragment, CalendarFragment::class.simpleName)
                previousFragment = currentFragment
                currentFragment = calendarBoardFragment
                binding.bottomAppBar.menu.findItem(R.id.action_calendar).setIcon(DateUtils.calendarIconRes(1))
            }

            BoardListFragment::class.java -> {
                var viewType = boardListFragment.viewMode
                // When the board list is not current it is swapped in and viewType stays its
                // current viewMode. When it is already showing nothing is replaced: only the view
                // model's viewType changes, and missing args default to 1.
                if (currentFragment != boardListFragment) {
                    args?.let { boardListFragment.arguments = it }
                    fragmentTransaction.replace(R.id.hostFragment, boardListFragment, BoardListFragment::class.simpleName)
                } else {
                    viewType = args?.getInt("ARG_VIEW_TYPE") ?: 1
                    boardListFragment.boardListViewModel.viewType.value = viewType
                }
                previousFragment = currentFragment
                currentFragment = boardListFragment
                // View type 1 shows the large item with its filled icon and hides the compact one;
                // any other value does the reverse. For example, pressing large while the list is
                // in type 1 passes 2, which reveals the compact item.
                if (viewType == 1) {
                    binding.bottomAppBar.menu.findItem(R.id.action_board_list_compact).setVisible(false)
                    binding.bottomAppBar.menu.findItem(R.id.action_board_list_large).setVisible(true)
                    binding.bottomAppBar.menu.findItem(R.id.action_board_list_large)
                        .setIcon(R.drawable.ic_dashboard_black_24dp)
                    Analytics.logEvent(null, "action_tab_board_list_l")
                } else {
                    binding.bottomAppBar.menu.findItem(R.id.action_board_list_large).setVisible(false)
                    binding.bottomAppBar.menu.findItem(R.id.action_board_list_compact).setVisible(true)
                    binding.bottomAppBar.menu.findItem(R.id.action_board_list_compact)
                        .setIcon(R.drawable.ic_grid_view_24)
                    Analytics.logEvent(null, "action_tab_board_list_c")
                }
            }

            TaskBoardFragment::class.java -> {
                Analytics.logEvent(null, "action_board_enter")
                // Setting arguments can throw once the fragment is attached and its state is
                // saved. In that case a new TaskBoardFragment with the same args is used and
                // stored. currentBoard is set before that point either way.
                val boardFragment = try {
                    args?.let {
                        currentBoard = it.getParcelable("ARG_BOARD")
                        taskBoardFragment.arguments = it
                    }

                    taskBoardFragment
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("new task board fragment")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    TaskBoardFragment().apply { arguments = args }
                }
                this.taskBoardFragment = boardFragment
                fragmentTransaction.replace(R.id.hostFragment, boardFragment, TaskBoardFragment::class.simpleName)
                // A board shown again over a board (a theme picked on it) keeps the screen that board came from.
                if (currentFragment !is TaskBoardFragment) previousFragment = currentFragment
                // currentFragment points at whichever instance was stored just above, the old one
                // or the replacement.
                currentFragment = taskBoardFragment
            }

            FocusTimerFragment::class.java -> {
                args?.let { focusFragment.arguments = it }
                fragmentTransaction.replace(R.id.hostFragment, focusFragment, FocusTimerFragment::class.simpleName)
                // Focus analytics fire only when the previous fragment was not the focus screen,
                // compared before the fields are updated.
                if (previousFragment != focusFragment) {
                    Analytics.logEvent(null, "action_tab_focus")
                }
                val focusActionView = binding.bottomAppBar.menu.findItem(R.id.action_focus).actionView
                focusActionView?.isSelected = true
                previousFragment = currentFragment
                currentFragment = focusFragment
            }
        }
        // Commit failures, such as committing after the state is saved, are wrapped and reported
        // instead of crashing. The navigation fields have already been updated by then.
        try {
            if (addToBackStack) {
                fragmentTransaction.commitNow()
            } else {
                fragmentTransaction.commit()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception(e))
        }
    }

    /**
     * 处理底部导航菜单项的点击
     */
    fun onBottomMenuItemSelected(item: MenuItem): Boolean {
        val currentItemId = currentFragment?.let { item.itemId }
        resetMenuIcons()

        var handled = true
        val changed: Boolean
        // changed is true only when the press moves to a different tab. Pressing a board-list item
        // while the list is showing toggles its view type and counts as unchanged.
        when {
            item.itemId == R.id.action_calendar -> {
                changed = currentFragment !is CalendarFragment
                showFragment(CalendarFragment::class.java)
            }

            item.itemId == R.id.action_focus -> {
                changed = currentFragment !is FocusTimerFragment
                showFragment(FocusTimerFragment::class.java)
            }

            // On the board list, pressing the large item switches to type 2. From another tab it
            // opens type 1 and also launches the compact tooltip coroutine.
            item.itemId == R.id.action_board_list_large -> {
                val isUpdatingBoardList = currentFragment is BoardListFragment
                changed = !isUpdatingBoardList
                if (isUpdatingBoardList) {
                    val args = Bundle().apply { putInt("ARG_VIEW_TYPE", 2) }
                    showFragment(BoardListFragment::class.java, args)
                } else {
                    CommonUtils.launchCoroutineWithDefaults(
                        LifecycleUtils.getLifecycleScope(this),
                        null,
                        { CompactTooltipCoroutine(this@HomeActivity).run() },
                        3
                    )
                    val args = Bundle().apply { putInt("ARG_VIEW_TYPE", 1) }
                    showFragment(BoardListFragment::class.java, args)
                }
            }

            // The compact item works the other way round: on the list it switches to type 1, and
            // from elsewhere it opens type 2.
            item.itemId == R.id.action_board_list_compact -> {
                val isUpdatingBoardList = currentFragment is BoardListFragment
                changed = !isUpdatingBoardList
                if (isUpdatingBoardList) {
                    val args = Bundle().apply { putInt("ARG_VIEW_TYPE", 1) }
                    showFragment(BoardListFragment::class.java, args)
                } else {
                    val args = Bundle().apply { putInt("ARG_VIEW_TYPE", 2) }
                    showFragment(BoardListFragment::class.java, args)
                }
            }

            // Search is reported as handled but does nothing in this method.
            item.itemId == R.id.action_search -> {
                changed = false
            }

            else -> {
                changed = false
                handled = false
            }
        }

        // An interstitial is tried only on a real tab change to a tab other than focus. When
        // showInterstitial succeeds the held ad is dropped, and the call below loads a new one. A
        // failed show keeps the ad for the next switch.
        if (changed && item.itemId != R.id.action_focus && AdConfig.isInterstitialEnabled() &&
            AdConfig.showInterstitial(this, "slot_tab_switch_interstitial", interstitialAd)
        ) {
            interstitialAd = null
        }
        showInterstitialAd()
        // Unknown items return false, so they are reported as not handled.
        return handled
    }

    /**
     * Logs the orientation value, the dark-theme flag (which may be null) and the
     * enter_home_source extra, with "NA" when that extra is absent.
     */
    fun logEnterHomeEvent() {
        val orientationInt = resources.configuration.orientation
        val helper = "orientation" to orientationInt
        val isDarkTheme: Boolean? = BundleUtils.isDarkTheme()
        val params = bundleOf(
            helper,
            "dark" to isDarkTheme,
            "from" to (intent.extras?.getString("enter_home_source") ?: "NA")
        )
        Analytics.logEvent(params, "action_enter_home")
    }

    /**
     * Reaches the base class back handling and bypasses the drawer, rating and exit logic of this
     * class's override. performSuperBackPressed is its way in from the companion.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * Set in onCreate and set back to null in onDestroy.
         */
        @JvmField
        var instance: HomeActivity? = null

        /**
         * The text and both side drawables are tinted with the on-surface color. The end drawable
         * is read back from the view each call, so once visible is false removes it, later calls
         * with true have nothing left to show.
         */
        @JvmStatic
        fun applyThemeToTextView(textView: TextView?, theme: BoardTheme, visible: Boolean) {
            if (textView == null) return

            textView.setTextColor(theme.getOnSurfaceColor()) // 设置文字颜色
            val drawableStart = textView.compoundDrawables[0] // Left
            val drawableEnd = textView.compoundDrawables[2] // Right

            if (drawableStart != null) {
                drawableStart.setTint(theme.getOnSurfaceColor())
            }
            if (drawableEnd != null) {
                drawableEnd.setTint(theme.getOnSurfaceColor())
            }

            // The top and bottom compound drawables are cleared too, since null is passed for
            // both.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                drawableStart,
                null,
                if (visible) drawableEnd else null,
                null
            )
        }

        @JvmStatic
        fun performSuperBackPressed(activity: HomeActivity) {
            activity.superOnBackPressed()
        }

        /**
         * 将 Bundle 中的数据复制到 Fragment 的 arguments 中
         */
        @JvmStatic
        fun copyBundleToArguments(source: Bundle, target: ThemedFragment) {
            // Values are merged into the existing arguments, which are created when absent, and
            // present keys are overwritten. Values matching none of the listed types are skipped.
            // An exception stops the remaining keys and is swallowed by runCatching.
            runCatching {
                val targetArgs = target.arguments ?: Bundle().also { target.arguments = it }
                for (key in source.keySet()) {
                    // String is matched before CharSequence, so plain strings go through putString
                    // and other char sequences through putCharSequence.
                    when (val value = source.get(key)) {
                        // A null value is stored as a null String under the same key.
                        null -> targetArgs.putString(key, null as String?)
                        is String -> targetArgs.putString(key, value)
                        is Int -> targetArgs.putInt(key, value)
                        is Boolean -> targetArgs.putBoolean(key, value)
                        is Float -> targetArgs.putFloat(key, value)
                        is Long -> targetArgs.putLong(key, value)
                        is Double -> targetArgs.putDouble(key, value)
                        is CharSequence -> targetArgs.putCharSequence(key, value)
                        is Parcelable -> targetArgs.putParcelable(key, value)
                        is Serializable -> targetArgs.putSerializable(key, value)
                    }
                }
            }
        }
    }
}
