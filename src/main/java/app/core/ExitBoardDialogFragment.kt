package app.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.DialogFragment
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.flow.Flow
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.home.HomeActivity

/**
 * The prompt shown once when leaving a board: it offers the theme gallery. from names the board's
 * theme and goes with the gallery visit.
 */
class ExitBoardDialogFragment : DialogFragment() {
    var from: String = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("exit_board_from", from)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString("exit_board_from")?.let { from = it }
        Analytics.logEvent(Bundle().apply { putString("from", from) }, "exit_board_prompt_show")
        return AlertDialog.Builder(requireContext(), R.style.Dialog_Normal)
            .setTitle(R.string.exit_board_title)
            .setMessage(R.string.exit_board_message)
            .setPositiveButton(R.string.exit_board_themes) { _, _ ->
                JumpData.Home.ThemeGallery(null, null, from, "exit_board").launch(requireActivity())
            }
            .setNegativeButton(R.string.exit_board_later, null)
            .create()
    }

    companion object {
        /** A view model store owner's store (the fragment view models' store producer). */
        @JvmStatic
        fun storeFor(owner: StoreOwner): androidx.lifecycle.ViewModelStore = owner.viewModelStore

        /** The notification-permission prompt of the home screen. */
        @JvmStatic
        fun createDialog(activity: HomeActivity): NotificationPermissionDialog = NotificationPermissionDialog(activity)

        /** Same as createDialog. */
        @JvmStatic
        fun newPermissionDialog(activity: HomeActivity): NotificationPermissionDialog = NotificationPermissionDialog(activity)

        /**
         * A list's content as a composable lambda of the first commit renders it (RangeSearchFunction, mode 0): the
         * AI board's tasks, one title a line (AiBoardTaskList, the app's one composable over a single list).
         */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun listContent(tasks: List<pixie.ai.task.data.model.TaskEntity>) = AiBoardTaskList(tasks)

        /** A duration as m:ss, or h:mm:ss from one hour (negative counts as zero). */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val totalSeconds = maxOf(0L, millis) / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }

        /** Compose's mutableStateOf(value, policy), as the calendar's remembered states. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun stateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): MutableValueState =
            MutableValueState(androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>))

        /** Compose's derivedStateOf(calculation). */
        @JvmStatic
        fun derivedStateOf(calculation: () -> Any?): ColorStateHolder {
            val state = androidx.compose.runtime.derivedStateOf(calculation)
            return object : ColorStateHolder {
                override val value: Any?
                    get() = state.value
            }
        }

        /** The values that a snapshot-state read gives, as a flow. */
        @JvmStatic
        fun <T> toFlow(reader: () -> T): Flow<T> = snapshotFlow(reader)

        /** A packed Compose TextUnit: the unit type bits (0x1_0000_0000 sp, 0x2_0000_0000 em) with the value's float bits. */
        @JvmStatic
        fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

        /** TextUnit.isUnspecified of a packed TextUnit: its unit type bits are 0. */
        @JvmStatic
        fun isUnspecified(packed: Long): Boolean = packed and 0xff00000000L == 0L

        /** value.sp (Compose TextUnit), packed as the lowered code holds font sizes. */
        @JvmStatic
        fun sp(value: Int): Long = PremiumComposeBridges.packSp(value)

        /**
         * A popup's start on one axis, as foundation's context menu places it (the library's alignPopupAxis): at
         * position when the popup fits after it, else before it, else against a window edge; closeAffinity is
         * true when the axis runs from the layout's start.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun alignAxis(closeAffinity: Boolean, position: Int, popupLength: Int, windowLength: Int): Int =
            androidx.compose.foundation.contextmenu.alignPopupAxis(position, popupLength, windowLength, closeAffinity)

        /** mutableStateOf(value, policy) of the Compose runtime, the parcelable snapshot state it makes on Android. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): androidx.compose.runtime.ParcelableSnapshotMutableState<Any?> =
            androidx.compose.runtime.ParcelableSnapshotMutableState(value, policy)

        /** mutableStateOf(value, policy) as the Android runtime makes it: a parcelable snapshot state. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun createState(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): androidx.compose.runtime.ParcelableSnapshotMutableState<Any?> =
            androidx.compose.runtime.ParcelableSnapshotMutableState(value, policy)

        /** derivedStateOf(calculation): a derived state with no policy. */
        @JvmStatic
        fun createDerived(calculation: () -> Any?): DerivedStateImpl<Any?> = DerivedStateImpl(calculation, null)

        @JvmStatic
        fun derivedState(calculation: () -> Any?): DerivedStateImpl<Any?> = createDerived(calculation)
    }
}
