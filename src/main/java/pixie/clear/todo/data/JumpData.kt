/*
 * Models the places the app can jump to as Parcelable values that can travel inside an Intent or
 * Bundle: a web page, an activity named by its class, or an action on the home screen. A caller
 * builds one subtype and calls jumpAndTrack, which runs that subtype's launch and then records an
 * analytics event. Each subtype's writeToParcel writes its fields in a fixed order, and its
 * CREATOR reads them back in exactly that order. A nullable Board is written behind an int flag.
 * Several Home actions run their work 300 ms later on the main thread through the static
 * HomeActivity.instance.
 */
package pixie.clear.todo.data

import app.core.ActionCallback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import app.core.trackEvent
import app.core.CalendarUtilsKt
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.settings.WebviewActivity

/**
 * Sealed root, so every jump kind is one of the nested subtypes. Each subtype supplies its own
 * launch, writeToParcel and CREATOR.
 */
sealed class JumpData: Parcelable {

    /**
     * Source label. jumpAndTrack compares it with the two widget names and sends it as the "from"
     * tracking property. DeepLink also hands it to the started activity as the extra "extra_from".
     */
    abstract val from: String

    /**
     * Sent only as the "result" tracking property. No launch here uses it to choose a destination.
     */
    abstract val event: String

    /**
     * Performs the jump itself, without tracking. Subtypes either start a screen, drive
     * HomeActivity, or build and run another JumpData.
     */
    abstract fun launch(activity: Activity)

    /**
     * launch runs before tracking, so an exception thrown by launch (such as Web's URL check)
     * means no event is recorded.
     */
    fun jumpAndTrack(activity: Activity) {
        launch(activity)

        // For example, from = "board_widget" records "action_widget_click", while from = "push"
        // records "action_jump". The match is exact and case-sensitive.
        val eventName = if (from == "today_widget" || from == "board_widget") {
            "action_widget_click"
        } else {
            "action_jump"
        }

        // The property map always has two keys, "from" and "result", whatever the subtype.
        trackEvent(
            mapOf(
                "from" to from,
                "result" to event
            ), eventName
        )
    }

    /**
     * Opens url in an in-app web view titled with title.
     */
    data class Web(
        val url: String,
        val title: String,
        override val from: String,
        override val event: String
    ): JumpData() {

        init {
            require(url.startsWith("http://") || url.startsWith("https://")) {
                "Invalid web URL: $url"
            }
        }

        override fun launch(activity: Activity) {
            // Note the argument order, which is title before url.
            CalendarUtilsKt.openWebview(activity, title, url)
        }

        /**
         * Named CREATOR as the Android Parcelable contract requires. Because it rebuilds through
         * the constructor, a Web read from a parcel passes the init URL check again.
         */
        companion object CREATOR: Parcelable.Creator<Web> {
            override fun createFromParcel(parcel: Parcel): Web {
                // Reads the fields in the order writeToParcel writes them: url, title, from,
                // event. A null string here fails the !! with a NullPointerException.
                return Web(
                    url = parcel.readString()!!,
                    title = parcel.readString()!!,
                    from = parcel.readString()!!,
                    event = parcel.readString()!!
                )
            }

            /**
             * Standard array factory; its slots start as null.
             */
            override fun newArray(size: Int): Array<out Web?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must stay identical to the read order in CREATOR, or every later field
         * shifts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(title)
            dest.writeString(from)
            dest.writeString(event)
        }
    }

    /**
     * Starts the activity whose fully qualified class name is classPath, passing parameters as
     * intent extras.
     */
    data class DeepLink(
        val classPath: String,
        val parameters: Bundle,
        override val from: String,
        override val event: String
    ): JumpData() {
        /**
         * Convenience form for jumps without arguments, backed by an empty Bundle created with
         * zero initial capacity.
         */
        constructor(classPath: String, from: String, event: String): this(classPath, Bundle(0), from, event)

        override fun launch(activity: Activity) {
            // The class is resolved by name at run time, so a renamed or removed class compiles
            // fine and only shows up here.
            val cls: Class<*>? = try {
                Class.forName(classPath)
            } catch (e: ClassNotFoundException) {
                // An unknown class makes launch a silent no-op. jumpAndTrack still records its
                // event, because launch returns normally.
                null
            }

            if (cls != null) {
                // The intent is explicit, built from the caller's activity and the resolved class.
                activity.startActivity(Intent(activity, cls).apply {
                    // All keys of parameters are copied first, then "extra_from" is put
                    // afterwards. A key of that name inside parameters is therefore overwritten by
                    // from.
                    putExtras(parameters)
                    putExtra("extra_from", from)
                })
            }
        }

        /**
         * No file descriptors are written, so 0 is returned.
         */
        override fun describeContents(): Int = 0

        /**
         * Order is classPath, parameters, from, event, and CREATOR reads the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(classPath)
            dest.writeBundle(parameters)
            dest.writeString(from)
            dest.writeString(event)
        }

        companion object CREATOR: Parcelable.Creator<DeepLink> {
            override fun createFromParcel(parcel: Parcel): DeepLink {
                return DeepLink(
                    classPath = parcel.readString()!!,
                    parameters = parcel.readBundle(DeepLink::class.java.classLoader)!!,
                    from = parcel.readString()!!,
                    event = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out DeepLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Jumps that act on the home screen. Each subtype carries an optional home tab tag and target
     * board, and writes both into its parcel.
     */
    sealed class Home: JumpData() {

        /**
         * RemoteNotify and TabSwitch narrow this to non-null. The other Home subtypes allow null.
         */
        abstract val homeTabTag: String?

        abstract val targetBoard: Board?

        companion object {
            // Value of RemoteNotify.target that opens jumpLink as a web page.
            const val RemoteNotify_Target_Web = "0"

            // Value of RemoteNotify.target that treats jumpLink as an activity class name.
            const val RemoteNotify_Target_DeepLink = "1"
        }

        /**
         * A notification payload that picks its real destination at launch time from target and
         * jumpLink.
         */
        data class RemoteNotify(
            val target: String,
            val title: String,
            val jumpLink: String,
            override val homeTabTag: String,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String
        ): Home() {

            /**
             * Delegates to a fresh Web or DeepLink built with the same from and event. Because the
             * delegate is started with jumpAndTrack, it records its own event. A RemoteNotify
             * launched through jumpAndTrack therefore records two events: the delegate's first,
             * then its own.
             */
            override fun launch(activity: Activity) {
                fun handleWeb(url: String, title: String) {
                    // jumpLink must pass Web's http/https check; otherwise
                    // IllegalArgumentException escapes from launch.
                    JumpData.Web(
                        url = url,
                        title = title,
                        from = from,
                        event = event
                    ).jumpAndTrack(activity)
                }

                fun handleDeepLink(classPath: String) {
                    // Uses the secondary constructor, so the started activity receives no extras
                    // except "extra_from".
                    JumpData.DeepLink(
                        classPath = classPath,
                        from = from,
                        event = event
                    ).jumpAndTrack(activity)
                }

                // The when has no else branch, so a target other than "0" or "1" does nothing.
                when (target) {
                    RemoteNotify_Target_Web -> handleWeb(jumpLink, title)

                    RemoteNotify_Target_DeepLink -> handleDeepLink(jumpLink)
                }
            }

            companion object CREATOR: Parcelable.Creator<RemoteNotify> {
                override fun createFromParcel(parcel: Parcel): RemoteNotify {
                    // Four strings are read first, then the board flag, then from and event,
                    // matching writeToParcel.
                    val target = parcel.readString()!!
                    val title = parcel.readString()!!
                    val jumpLink = parcel.readString()!!
                    val tag = parcel.readString()!!

                    // Flag 0 means no board follows. Any other value means a Board was written
                    // next with Board's own writeToParcel, and Board.CREATOR reads it back.
                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    // from and event come after the optional board in the stream, so they are read
                    // only after it.
                    return RemoteNotify(
                        target = target,
                        title = title,
                        jumpLink = jumpLink,
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out RemoteNotify?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * tag is written non-null here, because the reader applies !! to it.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(target)
                dest.writeString(title)
                dest.writeString(jumpLink)
                dest.writeString(homeTabTag)

                // The flag int lets the reader tell whether Board bytes follow. For example, a
                // null board writes just 0, then from.
                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
            }
        }

        /**
         * Starts the home screen's clear-mode focus session.
         */
        data class FocusStart(
            override val homeTabTag: String?,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String
        ): Home() {

            override fun launch(activity: Activity) {
                // The work runs 300 ms later on the main thread, after launch has returned. It
                // calls through the static HomeActivity.instance and passes the original activity
                // as its argument.
                Handler(Looper.getMainLooper()).postDelayed({
                    // If the activity is not a HomeActivity, the posted task does nothing.
                    if (activity is HomeActivity) {
                        HomeActivity.instance!!.viewModel.startClearModeFocus(activity)
                    }
                }, 300L)
            }

            companion object CREATOR: Parcelable.Creator<FocusStart> {
                override fun createFromParcel(parcel: Parcel): FocusStart {
                    // homeTabTag may be null. readString returns null when a null string was
                    // written, so there is no !! here.
                    val tag = parcel.readString()

                    // Same flag-then-board layout as the writer below.
                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    return FocusStart(
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out FocusStart?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)

                // Board block layout shared by every Home subtype: int 0, or int 1 followed by the
                // Board.
                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
            }
        }

        /**
         * Stops the clear-mode focus session, with the same delayed, HomeActivity-only behaviour
         * as FocusStart.
         */
        data class FocusStop(
            override val homeTabTag: String?,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String
        ): Home() {

            override fun launch(activity: Activity) {
                // Main-thread post delayed by 300 ms. It calls through the static
                // HomeActivity.instance.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity is HomeActivity) {
                        HomeActivity.instance!!.viewModel.stopClearModeFocus(activity)
                    }
                }, 300L)
            }

            companion object CREATOR: Parcelable.Creator<FocusStop> {
                override fun createFromParcel(parcel: Parcel): FocusStop {
                    val tag = parcel.readString()

                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    return FocusStop(
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out FocusStop?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)

                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
            }
        }

        /**
         * Opens music selection for clear-mode focus, with the same delayed dispatch as
         * FocusStart.
         */
        data class FocusSelectMusic(
            override val homeTabTag: String?,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String
        ): Home() {

            override fun launch(activity: Activity) {
                // Main-thread post delayed by 300 ms. It does nothing unless activity is a
                // HomeActivity.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity is HomeActivity) {
                        HomeActivity.instance!!.viewModel.selectMusicForClearModeFocus(activity)
                    }
                }, 300L)
            }

            companion object CREATOR: Parcelable.Creator<FocusSelectMusic> {
                override fun createFromParcel(parcel: Parcel): FocusSelectMusic {
                    val tag = parcel.readString()

                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    return FocusSelectMusic(
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out FocusSelectMusic?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)

                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
            }
        }

        /**
         * Shows the assistant for creating an AI board.
         */
        data class AiBoard(
            override val homeTabTag: String?,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String
        ): Home() {

            override fun launch(activity: Activity) {
                // Unlike the focus jumps, this runs immediately. It is skipped when the activity
                // is not a HomeActivity or is already finishing or destroyed.
                if (activity is HomeActivity && !activity.isFinishing && !activity.isDestroyed) {
                    HomeActivity.instance!!.showCreateAiBoardAssistant()
                }
            }

            companion object CREATOR: Parcelable.Creator<AiBoard> {
                override fun createFromParcel(parcel: Parcel): AiBoard {
                    val tag = parcel.readString()

                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    return AiBoard(
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out AiBoard?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)

                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
            }
        }

        /**
         * Opens the edit-task dialog, optionally prefilled from initTaskEntity.
         */
        data class TaskAdd(
            override val homeTabTag: String?,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String,
            val initTaskEntity: TaskEntity?
        ): Home() {

            override fun launch(activity: Activity) {
                // Main-thread post delayed by 300 ms. It runs only when activity is a
                // HomeActivity.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity is HomeActivity) {
                        // A null initTaskEntity is passed straight through as targetTask.
                        HomeActivity.instance!!.viewModel.showEditTaskDialog(
                            targetTask = initTaskEntity,
                            byOpenBoard = true
                        )
                    }
                }, 300L)
            }

            companion object CREATOR: Parcelable.Creator<TaskAdd> {
                override fun createFromParcel(parcel: Parcel): TaskAdd {
                    val tag = parcel.readString()

                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    // initTaskEntity is the last field in the stream. It is read with TaskEntity's
                    // class loader and is null when null was written.
                    return TaskAdd(
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!,
                        initTaskEntity = parcel.readParcelable(TaskEntity::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<out TaskAdd?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)

                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
                // writeParcelable writes a null marker for a null task, which readParcelable turns
                // back into null.
                dest.writeParcelable(initTaskEntity, flags)
            }
        }

        /**
         * Used only for the data it carries; launch performs nothing.
         */
        data class TabSwitch(
            override val homeTabTag: String,
            override val from: String,
            override val event: String,
            override val targetBoard: Board? = null,
            val extraParams: Bundle? = null
        ): Home() {

            override fun launch(activity: Activity) {
                // 不需要做额外的操作
            }

            companion object CREATOR: Parcelable.Creator<TabSwitch> {
                /**
                 * This subtype uses its own field order: tag, from and event first, then the board
                 * flag and Board, then the bundle. The reader must mirror that order, not the
                 * sibling classes' order.
                 */
                override fun createFromParcel(parcel: Parcel): TabSwitch {
                    val tag = parcel.readString()!!
                    val from = parcel.readString()!!
                    val event = parcel.readString()!!

                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    // extraParams may be null. writeBundle writes a null marker for it, and
                    // readBundle returns null for that marker.
                    val extraParams = parcel.readBundle(TabSwitch::class.java.classLoader)

                    return TabSwitch(
                        homeTabTag = tag,
                        from = from,
                        event = event,
                        targetBoard = board,
                        extraParams = extraParams
                    )
                }

                override fun newArray(size: Int): Array<out TabSwitch?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * The order must match the reader above: three strings, board block, bundle.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)
                dest.writeString(from)
                dest.writeString(event)

                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeBundle(extraParams)
            }
        }

        /**
         * Opens the theme gallery through an ActionCallback built from this jump and the static
         * HomeActivity.instance.
         */
        data class ThemeGallery(
            override val homeTabTag: String?,
            override val targetBoard: Board?,
            override val from: String,
            override val event: String
        ): Home() {

            override fun launch(activity: Activity) {
                fun launchGallery() {
                    // The ActionCallback is created and invoked right away. It is given this
                    // ThemeGallery and HomeActivity.instance, not the activity argument.
                    ActionCallback(2, this, HomeActivity.instance!!).invoke()
                }

                // Same guard as AiBoard: it runs only on a live HomeActivity that is neither
                // finishing nor destroyed.
                if (activity is HomeActivity && !activity.isFinishing && !activity.isDestroyed) {
                    launchGallery()
                }
            }

            companion object CREATOR: Parcelable.Creator<ThemeGallery> {
                override fun createFromParcel(parcel: Parcel): ThemeGallery {
                    // A null tag is allowed here, as in the other nullable Home subtypes.
                    val tag = parcel.readString()

                    val board: Board? = when (parcel.readInt()) {
                        0 -> null

                        else -> Board.CREATOR.createFromParcel(parcel) as Board
                    }

                    return ThemeGallery(
                        homeTabTag = tag,
                        targetBoard = board,
                        from = parcel.readString()!!,
                        event = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out ThemeGallery?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout is homeTabTag, board block, from, event, matching CREATOR.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(homeTabTag)

                when (targetBoard) {
                    null -> dest.writeInt(0)

                    else -> {
                        dest.writeInt(1)
                        targetBoard.writeToParcel(dest, flags)
                    }
                }

                dest.writeString(from)
                dest.writeString(event)
            }
        }
    }
}
