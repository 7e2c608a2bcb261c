package app.core

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The date formats the task settings offer ("task_date_format"), each shown as today's date. */
object DateFormatUtils {
    private val PATTERNS = listOf("MM/dd/yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "yyyy-MM-dd", "dd.MM.yyyy")

    /** Pattern (value) and today's date in it (label). */
    @JvmStatic
    fun dateFormatPairs(context: Context): List<OperationInfo> {
        val today = LocalDate.now()
        return PATTERNS.map { OperationInfo(today.format(DateTimeFormatter.ofPattern(it)), it) }
    }

    @JvmStatic
    fun dateFormatOptions(context: Context): List<OperationInfo> = dateFormatPairs(context)

    @JvmStatic
    fun dateFormatSelection(context: Context, selected: OperationInfo?): PopupSelection = PopupSelection(selected?.label)
}
