/*
 * Asks a BoardPagerState whether it can scroll one way. If it can, the matching scroll job is
 * launched in the given scope, and the answer is returned boxed as a Boolean.
 */
package app.core;

public final class ConditionalLaunch extends FunctionBase implements Action2 {
    /**
     * Kinds 0 and 2 check canScrollBack and launch ScrollBackJob. Kind 1 and every other value
     * check canScrollForward and launch ScrollToTopJob.
     */
    public final int kind;
    public final BoardPagerState state;
    public final LaunchScope scope;
    public ConditionalLaunch(BoardPagerState state, LaunchScope scope, int kind) {
        super(0);

        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    // Launches the scroll job only when the pager can move in that direction.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final boolean c = state.canScrollBack();
                if (c) {
                    CommonUtils.launchCoroutineWithDefaults(scope, null,
                            new ScrollBackJob(state, null), 3);
                }
                // Returning the check tells the caller whether the action applied; false means no
                // job was launched.
                return c;
            }
            case 1: {
                final boolean d = state.canScrollForward();
                if (d) {
                    CommonUtils.launchCoroutineWithDefaults(scope, null,
                            new ScrollToTopJob(state, null), 3);
                }
                return d;
            }
            case 2: {
                final boolean c = state.canScrollBack();
                if (c) {
                    CommonUtils.launchCoroutineWithDefaults(scope, null,
                            new ScrollBackJob(state, null), 3);
                }
                return c;
            }
            default: {
                final boolean d = state.canScrollForward();
                if (d) {
                    CommonUtils.launchCoroutineWithDefaults(scope, null,
                            new ScrollToTopJob(state, null), 3);
                }
                return d;
            }
        }
    }
}
