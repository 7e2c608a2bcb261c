package app.core

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import clear.todo.list.calendar.task.board.R
import com.google.android.material.button.MaterialButton
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme

/**
 * Full-screen dialog showing the theme gallery.
 *
 * @param from Where the dialog was opened from; logged with the gallery event.
 */
open class ThemePickerDialogFragment(
    val from: String = "menu",
    val boardTheme: BoardTheme? = null,
    val selectedDefault: Boolean? = null,
    val board: Board? = null,
    val callback: ((Any) -> Unit?)? = null
) : DialogFragment() {

    /** View binding for the dialog layout, initialized in onCreateView */
    lateinit var binding: FragmentComposeBinding

    /**
     * Removes the dialog title bar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog's content is set, or requesting the feature fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove default title bar
        return dialog
    }

    /**
     * Creates the view hierarchy for the dialog.
     * Inflates the layout and sets up the theme gallery content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated anew each time the view is created; reading binding before this throws because
        // it is lateinit.
        this.binding = FragmentComposeBinding.inflate(inflater, container)

        // Read once here, so the background reflects the theme at the moment the view is built.
        val backgroundColor = BundleUtils.currentTheme().backgroundColor
        (this.binding.root as ConstraintLayout).setBackgroundColor(backgroundColor)

        (this.binding.backButton as MaterialButton).setOnClickListener(ClickDispatcher(this, 13))
        (this.binding.fragmentTitle as TextView).also {
            it.setText(getString(R.string.menu_theme))
            it.typeface = Typeface.DEFAULT
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Presets are fetched once and captured by the Compose content below.
        val themes = ThemeCatalog.presets()
        (this.binding.composeView as ComposeView).setContent {
            ThemeGallery(themes, this@ThemePickerDialogFragment)
        }

        // Logged every time the view is created, tagged with from, which defaults to "menu".
        Analytics.logEvent(bundleOf("from" to this.from), "action_theme_gallery_show")
        return this.binding.root as ConstraintLayout

    }

    /**
     * Sizes the dialog window to match the parent.
     * Makes the window background transparent.
     */
    override fun onStart() {
        // The window exists by onStart; sizing it here makes it fill the screen instead of the
        // default dialog width.
        super.onStart()

        // Set dialog to fill the screen
        this.dialog
            ?.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        // Transparent window background
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
