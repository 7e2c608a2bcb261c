package app.core

/** One entry of a board's menu: its title and icon. */
data class MenuOption(val title: String, val iconRes: Int)
