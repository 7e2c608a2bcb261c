/*
 * Runs three different lists through one adapter, picked by the viewType given at construction: 0
 * shows the host sheet's preset themes, 1 shows its themeList in at most three slots, and any
 * other value shows the boards of a BoardChooseDialog. Every method casts host to the class its
 * viewType expects, so the two must match. onCreateViewHolder inflates each row and, for themes,
 * posts a sizing or setup task to the row's root view. onBindViewHolder then reads the host's
 * current state, such as selectedThemeIndex, selectedIndex and boards, and installs the click,
 * check and text listeners that report back to the host.
 */
package app.core

import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import clear.todo.list.calendar.task.board.R
import com.google.android.material.radiobutton.MaterialRadioButton
import pixie.clear.todo.data.Board

/**
 * host must be a BoardCreateSheet for viewType 0 and 1 and a BoardChooseDialog for anything else;
 * any other pairing fails with ClassCastException on the first call.
 */
class BoardAdapter(@JvmField val host: DialogFragment, val viewType: Int) : RecyclerAdapter() {
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                val sheet = host as BoardCreateSheet
                sheet.presetThemes.size
            }

            1 -> {
                val sheet = host as BoardCreateSheet
                // The count is capped at three. With 5 themes this returns 3, and onBindViewHolder
                // turns the third slot into the "more" entry. With 0, 1 or 2 themes there is one
                // slot per theme.
                if (sheet.themeList.size > 2) 3 else sheet.themeList.size
            }

            else -> {
                val dialog = host as BoardChooseDialog
                dialog.boards.size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            1 -> {
                // The last slot always reports id 0, whether or not it is the "more" entry. Other
                // slots use the hash of the theme name, or 0 for a null name, so two themes with
                // equal names get equal ids.
                val lastPosition = itemCount - 1
                if (position == lastPosition) {
                    0L
                } else {
                    val name = (host as BoardCreateSheet).themeList[position].name
                    name?.hashCode()?.toLong() ?: 0L
                }
            }

            else -> super.getItemId(position)
        }
    }

    /** The host's list changed; every row is redrawn. */
    fun setItems(items: List<Board>) {
        notifyDataSetChanged()
    }

    /** Same as notifyDataSetChanged. */
    fun notifyChanged() {
        notifyDataSetChanged()
    }

    /** Redraws the row at position. */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexibleItem {
        when (this.viewType) {
            0 -> {
                val sheet = host as BoardCreateSheet
                val binding = ItemBoardThemeBinding.inflate(sheet.layoutInflater, parent)
                // The task is posted rather than run here, so it runs on the view's message queue
                // after inflation has returned.
                val task = TaskRunner(14, binding, sheet)
                binding.rootView.post(task)
                return LayoutWrapper(this, binding)
            }

            1 -> {
                val sheet = host as BoardCreateSheet
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the size updater is
                // given 3.5 visible items in landscape and 2.5 otherwise.
                val visibleItems = if (sheet.resources.configuration.orientation == 2) 3.5f else 2.5f
                val binding = ItemBoardThemeBinding.inflate(sheet.layoutInflater, parent)
                val sizeUpdater = LayoutSizeUpdater(binding, sheet, visibleItems)
                binding.rootView.post(sizeUpdater)
                return ThemeListViewHolder(this, binding)
            }

            else -> {
                val dialog = host as BoardChooseDialog
                // Passing a null parent means the row's layout params are not taken from the
                // RecyclerView.
                val view = dialog.layoutInflater.inflate(R.layout.item_board_choose, null, false)
                // missingId always holds the id of the next lookup, so the exception names the
                // first view that was absent. For example, a layout without checkBox reports
                // checkBox even though titleText was never checked.
                var missingId = R.id.boardNameEditText
                val text = ViewLookup.findChild(view, R.id.boardNameEditText) as EditText?
                if (text != null) {
                    missingId = R.id.checkBox
                    val button = ViewLookup.findChild(view, R.id.checkBox) as MaterialRadioButton?
                    if (button != null) {
                        missingId = R.id.titleText
                        val titleView = ViewLookup.findChild(view, R.id.titleText) as TextView?
                        if (titleView != null) {
                            val layout = view as LinearLayout
                            val binding = FragmentComposeBinding(layout, text, button, titleView, 4)
                            return BoardSelectionHolder(this, binding)
                        }
                    }
                }
                val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
                throw NullPointerException(message)
            }
        }
    }

    override fun onBindViewHolder(holder: FlexibleItem, position: Int) {
        when (this.viewType) {
            0 -> {
                val themeHolder = holder as LayoutWrapper
                val adapter = themeHolder.parent
                val sheet = adapter.host as BoardCreateSheet
                val binding = themeHolder.params
                // Progress is filled in from the binding before the theme colours and lock state
                // are applied.
                sheet.updateTaskProgress(binding)
                val owner = adapter.host as BoardCreateSheet
                val theme = owner.presetThemes[position]
                theme.getPrimaryColor()
                val surfaceColor = theme.getSurfaceColor()
                val card = binding.fourthView as ConstraintLayout
                card.setBackgroundColor(surfaceColor)
                val free = theme.free
                val lockIcon = binding.secondView as ImageView
                if (!free) {
                    lockIcon.setVisibility(View.VISIBLE)
                } else {
                    lockIcon.setVisibility(View.GONE)
                }
                // The frame gets the selected-box drawable only for the chosen preset. Every other
                // row is reset to a transparent ColorDrawable so that a recycled view does not
                // keep an old highlight.
                val selectedIndex = owner.selectedThemeIndex
                val checkIcon = binding.thirdView as ImageView
                val frame = binding.rootView
                if (selectedIndex == position) {
                    checkIcon.setVisibility(View.GONE)
                    // A sheet that is no longer attached has no context, and binding a selected
                    // row in that state throws.
                    val context = owner.context ?: throw UninitializedPropertyAccessException("context")
                    frame.setBackground(context.getDrawable(R.drawable.shape_selected_box))
                } else {
                    checkIcon.setVisibility(View.GONE)
                    frame.setBackground(ColorDrawable(0x00000000))
                }
                // Mode 0 passes the holder before the adapter, while mode 1 passes them the other
                // way round.
                card.setOnClickListener(ClickHandler(owner, position, themeHolder, adapter, 0))
                return
            }

            1 -> {
                val themeHolder = holder as ThemeListViewHolder
                val adapter = themeHolder.adapter
                val theme = (adapter.host as BoardCreateSheet).themeList[position]
                val binding = themeHolder.binding
                val sheet = adapter.host as BoardCreateSheet
                (binding.fourthView as ConstraintLayout).setOnClickListener(
                    ClickHandler(
                        sheet, position, adapter, themeHolder, 1
                    )
                )
                // selectedThemeIndex counts presets first, then themeList. With 4 presets and
                // selectedThemeIndex 5, row 1 here is highlighted. A preset selection gives a
                // negative value, so no row in this list matches.
                val selectedIndex = sheet.selectedThemeIndex - sheet.presetThemes.size
                val checkIcon = binding.thirdView as ImageView
                val frame = binding.rootView
                if (selectedIndex == position) {
                    checkIcon.setVisibility(View.GONE)
                    val context = sheet.context ?: throw UninitializedPropertyAccessException("context")
                    frame.setBackground(context.getDrawable(R.drawable.shape_selected_box))
                } else {
                    checkIcon.setVisibility(View.GONE)
                    frame.setBackground(ColorDrawable(0x00000000))
                }
                // A list of more than two themes sets this to 1. In that case the last slot skips
                // its own theme and shows empty content with no lock icon.
                val hasMoreItem = if (sheet.themeList.size > 2) 1 else 0
                val preview = binding.firstView as ComposeView
                val lockIcon = binding.secondView as ImageView
                // The last slot of a list with more than two themes shows the "more" entry
                if (hasMoreItem != 0 && position == adapter.itemCount - 1) {
                    lockIcon.setVisibility(View.GONE)
                    preview.setContent(ComposableEmptyContent.content)
                } else {
                    sheet.updateTaskProgress(binding)
                    if (!theme.free) {
                        lockIcon.setVisibility(View.VISIBLE)
                    } else {
                        lockIcon.setVisibility(View.GONE)
                    }
                    theme.getPrimaryColor()
                    (binding.fourthView as ConstraintLayout).setBackgroundColor(theme.getSurfaceColor())
                    // The preview is composed only when a background preview URL exists. Otherwise
                    // it is set to empty content, which also clears what a recycled view showed
                    // before.
                    if (theme.boardBackgroundImageURLPreview != null) {
                        val previewContent = ThemedLambda(theme, 1)
                        preview.setContent(ComposableLambda2(-1995397795, previewContent, true))
                    } else {
                        preview.setContent(ComposableEmptyContent.content)
                    }
                }
                return
            }

            else -> {
                val boardHolder = holder as BoardSelectionHolder
                val adapter = boardHolder.dialog
                // Only the last board row hides the title and shows the editable name field, so it
                // acts as the entry for a new board name.
                val lastPosition = (adapter.host as BoardChooseDialog).boards.size - 1
                val binding = boardHolder.holder
                if (position == lastPosition) {
                    (binding.fragmentTitle as TextView).setVisibility(View.INVISIBLE)
                    (binding.backButton as EditText).setVisibility(View.VISIBLE)
                } else {
                    (binding.fragmentTitle as TextView).setVisibility(View.VISIBLE)
                    (binding.backButton as EditText).setVisibility(View.INVISIBLE)
                }
                val itemClickListener = BoardEditClickListener(boardHolder, 0)
                boardHolder.itemView.setOnClickListener(itemClickListener)
                (binding.backButton as EditText).setOnClickListener(BoardEditClickListener(boardHolder, 1))
                val dialog = adapter.host as BoardChooseDialog
                val name = (dialog.boards[position] as Board).name
                (binding.fragmentTitle as TextView).setText(name)
                val editName = (dialog.boards[position] as Board).name
                val nameEdit = binding.backButton as EditText
                // The watcher from an earlier bind is kept in the view tag and removed before
                // setText. This stops setText from firing it and stops watchers from piling up on
                // recycled views.
                val oldWatcher = nameEdit.getTag(R.id.boardNameEditText) as? TextWatcher
                if (oldWatcher != null) {
                    nameEdit.removeTextChangedListener(oldWatcher)
                    nameEdit.setTag(R.id.boardNameEditText, null)
                }
                nameEdit.setText(editName)
                nameEdit.setHint(AppContext.instance().getString(R.string.choose_new_board) + "                                              ")
                val radio = binding.composeView as MaterialRadioButton
                // The listener is detached before setChecked so that the programmatic check does
                // not reach the handler, then attached again afterwards.
                radio.setOnCheckedChangeListener(null)
                radio.setChecked(dialog.selectedIndex == position)
                radio.setOnCheckedChangeListener(CheckedChangeHandler(boardHolder, 1))
                // Every bind first makes the field unfocusable. Focus is enabled again only by the
                // block below.
                nameEdit.clearFocus()
                nameEdit.setFocusable(false)
                nameEdit.setFocusableInTouchMode(false)
                // Focus and the soft keyboard are given only when the selected index equals both
                // this holder's adapter position and the last board index, meaning the new-board
                // row is the one selected.
                if (dialog.selectedIndex == boardHolder.bindingAdapterPosition &&
                    dialog.selectedIndex == CollectionUtils.lastIndex(dialog.boards)
                ) {
                    nameEdit.setFocusable(true)
                    nameEdit.setFocusableInTouchMode(true)
                    nameEdit.requestFocus()
                    val activity = dialog.getActivity()
                    // The keyboard is requested only if focus was actually taken and the dialog is
                    // still attached to an activity.
                    if (nameEdit.hasFocus() && activity != null) {
                        nameEdit.requestFocus()
                        val systemService = activity.getSystemService("input_method")
                        val imm = systemService as InputMethodManager
                        imm.showSoftInput(nameEdit, 1)
                    }
                }
                // Only the last row gets a BoardNameWatcher. It is stored under the same tag key,
                // so the next bind of this view can find it and remove it.
                if (position == CollectionUtils.lastIndex(dialog.boards)) {
                    val watcher = BoardNameWatcher(boardHolder, dialog)
                    nameEdit.addTextChangedListener(watcher)
                    nameEdit.setTag(R.id.boardNameEditText, watcher)
                }
            }
        }
    }
}
