package pixie.clear.todo.ui.board

/** The board list's item type (app.core.FlexItem) under the name BoardListUpdater imports. */
typealias FlexItem = app.core.FlexItem
