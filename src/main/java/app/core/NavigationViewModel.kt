package app.core

/**
 * What NavigationEventHandler acts on: the navigation state (1 goes to the board, 2 to the task screen) and the
 * two navigators that go there, given by whoever makes the view model.
 */
class NavigationViewModel(
    val navigationState: Int?,
    val boardNavigator: Navigator,
    val taskNavigator: Navigator,
) {
    /** Goes to one screen. */
    fun interface Navigator {
        fun navigate()
    }
}
