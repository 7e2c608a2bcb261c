package app.core

import android.content.Context
import android.content.DialogInterface
import java.time.LocalDate
import pixie.ai.task.data.model.Event

/** The delete button of the repeating-task dialog: deletes the occurrences from that date on, in the background (DeleteEventJob). */
class RepeatDeleteListener(
    private val context: Context,
    private val viewModel: CalendarViewModel,
    private val event: Event,
    private val date: LocalDate,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonUtils.launchCoroutineWithDefaults(Base.scopeOf(DispatcherContext.background), null, DeleteEventJob(viewModel, event, date, null), 3)
    }
}
