package app.core

/** The month pager's current page, for derivedStateOf. */
class TitleCallback(@JvmField val monthState: StateFlowHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = monthState.pager.currentPage
}
