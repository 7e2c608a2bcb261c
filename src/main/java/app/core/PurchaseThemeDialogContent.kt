package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The premium offer of a board theme dialog, opened from [from]: the premium dialog's features
 * and plans; closing it closes the dialog.
 */
@Composable
fun PurchaseThemeDialogContent(
    config: PayWallConfig,
    repository: BillingRepository,
    from: String,
    closeDialog: () -> Unit
) {
    PremiumScreens.PremiumDialog(from, object : Action2 {
        override fun invoke(): Any? {
            closeDialog()
            return Unit
        }
    }, currentComposer, 0)
}
