/*
 * Collects the flow that ExitBoardDialogFragment.toFlow builds from a StateReader over flowSource,
 * handing each value to a BoardWidgetTask; the finally block cancels scope however collection
 * ends.
 */
package app.core

class BoardFlowCollector(
    private val scope: TaskScope,
    private val flowSource: SourceState,
    private val boardRepo: BoardRepository,
    private val boardState: ComposeSlot,
    private val onFinished: OnFinishedCallback
) {
    suspend operator fun invoke() {
        try {
            ExitBoardDialogFragment.toFlow(StateReader(flowSource, 1))
            .collect(
                BoardWidgetTask(scope, boardRepo, boardState, onFinished, 2)
            )
        } finally {
            BundleUtils.cancelScope(scope)
        }
    }
}
