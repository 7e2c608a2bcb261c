/*
 * Forwards an event and its date to the view model's eventHelper.
 */
package app.core

import java.time.LocalDate
import pixie.ai.task.data.model.Event

suspend fun CalendarBoardViewModel.EventHelperCoroutine(event: Event, date: LocalDate) {
    eventHelper.updateEvent(event, date)
}
