package app.core

/** How the repeat-option list (RepeatOptionList) draws: bold marks the selected option. */
class ChainOptions(@JvmField val boldSelected: Boolean = true)
