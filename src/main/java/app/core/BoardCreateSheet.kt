package app.core

/** The create/edit-board sheet is BoardHost; this is the name the board adapters and helpers use. */
typealias BoardCreateSheet = BoardHost
