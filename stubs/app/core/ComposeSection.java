// Stands in for the calendar section composable that LambdaDispatch's kind 3 restarts (CalendarSupport's
// CalendarContent): its arguments draw it again.
package app.core;

public final class ComposeSection {
    private ComposeSection() {
    }

    public static void render(SectionState state, ComposerHandle composer, int changed) {
        state.render(composer, changed);
    }
}
