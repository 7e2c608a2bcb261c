package app.core

/** One choice of an options popup: the text shown and the value it stands for. */
open class OperationInfo @JvmOverloads constructor(
    @JvmField val label: String?,
    @JvmField val value: Any? = null,
    @JvmField val flags: Int = 0,
) : ItemEvent
