/*
 * Reacts to a Boolean event by checking the view model's navigation state. When the state matches
 * 1 it uses the board navigator, and when it matches 2 it uses the task navigator, each time
 * followed by a UI refresh. Any other state does nothing.
 */
package app.core;

public final class NavigationEventHandler implements Transformer, ComponentRegistry {
    public final NavigationViewModel viewModel;

    public NavigationEventHandler(NavigationViewModel navigationViewModel) {
        this.viewModel = navigationViewModel;
    }

    @Override
    public void accept(Object obj) {
        Boolean value = (Boolean) obj;
        NavigationViewModel navigationViewModel = viewModel;
        if (StringFormat.matches(navigationViewModel.getNavigationState(), 1)) {
            navigationViewModel.getBoardNavigator().navigate();
            UiRefresher.refresh();
        } else if (StringFormat.matches(navigationViewModel.getNavigationState(), 2)) {
            navigationViewModel.getTaskNavigator().navigate();
            UiRefresher.refresh();
        }
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return viewModel;
    }
}
