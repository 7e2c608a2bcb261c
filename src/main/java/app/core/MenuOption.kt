package app.core

/** One entry of a board's menu: its title and icon, handed to the menu's handler as the option chosen. */
data class MenuOption(val title: String, val iconRes: Int) : OperationInfo(title, iconRes)
