package unnamed;

import app.core.ComposableContent;
import app.core.Composer;

public abstract class Launcher {
    /**
     * Calls f0 with the tag before b receives value and content; keep this order.
     */
    public static void launch(int tag, Composer composer, int value, ComposableContent content) {
        composer.f0(tag);
        composer.b(value, content);
    }
}
