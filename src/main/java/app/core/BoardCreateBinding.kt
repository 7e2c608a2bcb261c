/*
 * Holds the views of the create/edit-board sheet, handed in already found, so callers reach each
 * one by field rather than by lookup. The root, container and scrollView fields are extra names
 * for the rootView and nestedScrollView passed in, so writing through any alias changes the same
 * view.
 */
package app.core

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText

/** Binding of board_create_bottom_sheet, the create/edit-board sheet (BoardHost). */
class BoardCreateBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val aiBoardTaskList: ComposeView,
    @JvmField val boardNameEditText: TextInputEditText,
    @JvmField val bookmarkStyleLayout: Params,
    @JvmField val btnCancel: MaterialButton,
    @JvmField val btnSave: MaterialButton,
    @JvmField val checkboxStyleLayout: Params,
    @JvmField val dialogTitle: TextView,
    @JvmField val hideBoardSwitch: MaterialSwitch,
    @JvmField val layoutDeleteBoard: LinearLayout,
    @JvmField val layoutHideBoard: LinearLayout,
    @JvmField val nestedScrollView: NestedScrollView,
    @JvmField val regenerateButton: MaterialButton,
    @JvmField val remoteThemeRecyclerView: RecyclerView,
    @JvmField val themeRecyclerView: RecyclerView,
    @JvmField val titleLimit: TextView,
) : ViewBinding {
    /** Same as rootView. */
    @JvmField val root: LinearLayout = rootView

    /** Same as rootView: the width the theme grid is laid out in. */
    @JvmField val container: LinearLayout = rootView

    /** Same as nestedScrollView. */
    @JvmField val scrollView: NestedScrollView = nestedScrollView

    /**
     * Returns rootView typed only as View, while the root field keeps the LinearLayout type; both
     * give the same object, so code needing LinearLayout calls reads the field.
     */
    override fun getRoot(): View = rootView
}
