package app.core

/** The exit-board prompt. */
typealias ExitPromptDialog = ExitBoardDialogFragment
