package app.core

/** Whether a date is selected in either of the calendar's two selections. */
class QueryLambda(@JvmField val kind: Int, @JvmField val first: DateSelector, @JvmField val second: DateSelector) : (Any?) -> Any? {
    override fun invoke(date: Any?): Any? = first.contains(date) || second.contains(date)
}
