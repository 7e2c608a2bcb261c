package app.core

/** A flag-style or theme cell binding of the board sheet (item_board_theme / item_flag_style). */
typealias Params = ItemBoardThemeBinding
