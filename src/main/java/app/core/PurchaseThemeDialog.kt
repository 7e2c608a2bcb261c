/*
 * Offers premium for a board's theme and writes a chosen theme back to the board when the dialog
 * closes. When the view is created it logs two show events, starts a premium-status refresh on the
 * IO dispatcher and fills the container with Compose content that can dismiss the dialog. Set
 * board and lastTheme before showing the dialog, because both are lateinit and are read on
 * creation and dismiss.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import clear.todo.list.calendar.task.board.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme

class PurchaseThemeDialog : BaseDialogFragment() {

    /**
     * Copied onto the board on dismiss, but only if a theme time exists for this board.
     */
    lateinit var lastTheme: BoardTheme
    lateinit var board: Board
    var onDismissCallback: ActionDispatcher? = null

    /** Run when the dialog closes, after onDismissCallback, so the board can redraw its theme and paywall. */
    var onPurchaseComplete: (() -> Unit)? = null
    private val repository = BillingRepository.Companion.create(TodoApp.instance)
    private val boardStore = TodoApp.instance.boardViewModel

    override fun getLayoutResId(): Int = R.layout.dialog_purchase_theme

    override fun getWidthRatio(): Float = .8f

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The save runs in a new IO scope and is not awaited, so both callbacks may fire before
        // the board is stored.
        CoroutineScope(Dispatchers.IO).launch { persistBoardTheme() }
        onDismissCallback?.invoke()
        onPurchaseComplete?.invoke()
    }

    /**
     * override theme
     */
    private suspend fun persistBoardTheme() {
        // A zero theme time for this board means there is nothing to save.
        if(prefs.getThemeTime(board.id) == 0L){
            return
        }
        // The copy carries lastTheme, while board itself keeps its old theme.
        val copyBoard = board.copy(theme = lastTheme)
        boardStore.touchBoard(copyBoard)
        prefs.markThemeSaved(board.id)
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<View>(R.id.container)?.run {
            // Posting makes fitHight run after the container has been laid out.
            post {
                fitHight()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a theme named DARK this gives "theme_to_premium_DARK".
        val from = "theme_to_premium_${board.theme.name}"
        logEvent(mapOf("from" to from), "theme_to_premium_dialog_show")
        logEvent(mapOf("from" to from), "vip_dialog_show")
        val repository = BillingRepository.create(requireContext())
        val payWalConfig = PayWallConfig.fromContext(requireContext())
        CoroutineScope(Dispatchers.IO).launch { repository.refreshPremiumStatus() }
        view.findViewById<ComposeView>(R.id.container)!!.setContent {
            ThemeToPremiumDialogContent(board.theme.name, from, closeDialog = { dismiss() })
        }
    }

}
