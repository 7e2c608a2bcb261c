package app.core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pixie.ai.task.data.model.TaskEntity

class AiBoardAssistantSheet : BaseBottomSheetDialog() {

    private lateinit var holder: AiAgent
    lateinit var composeView: ComposeView
    private lateinit var context: Context
    /** The tasks of the board the assistant planned, which BoardCreator puts on the new board. */
    val callbacks = ArrayList<TaskEntity>()
    @OptIn(ExperimentalMaterial3Api::class)
    private var sheetState: SheetState? = null

    /**
     * Set by the sheet's content when it is first composed; the collapse callback and the board
     * submit reach the assistant through it.
     */
    lateinit var aiBoardAssistant: AiBoardAssistant

    /**
     * Records a non-fatal exception for every instance constructed, including any recreation by
     * the framework.
     */
    init {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("unhandled create-ai-board-assistant recreate construct"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These fields are only valid after onCreateView has run.
        context = requireContext()
        holder = AiAgent.getInstance(context)
        val viewContext = requireContext()
        composeView = ComposeView(viewContext)
        val content = SheetLambda(this, 1)
        composeView.setContent(ComposableLambda2(1193289584, content, true))
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the sheet view's parent carries a BottomSheetBehavior; otherwise from() throws.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val sheetCallback = AiBoardSheetCallback(this, behavior)
        // addBottomSheetCallback skips a callback already added; a fresh callback is built each
        // time, so this guard only blocks entries that compare equal.
        behavior.addBottomSheetCallback(sheetCallback)

        // Runs in the scope from LifecycleUtils.scopeOf(this), not tied to the sheet callback
        // above.
        CommonUtils.launchCoroutineWithDefaults(
            LifecycleUtils.scopeOf(this),
            null,
            AiBoardTooltipCoroutine(this, null),
            3
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
