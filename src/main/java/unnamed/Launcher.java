package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class Launcher {
    /**
     * Calls updateRememberedValue with the tag before apply receives value and content; keep this order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launch(int tag, Composer composer, int value, Function2 content) {
        composer.updateRememberedValue(tag);
        composer.apply(value, (Function2<Object, Object, Unit>) content);
    }

    /** The same write, under the name the theme pager's page content calls it by. */
    public static void setHash(int tag, Composer composer, int value, Function2 content) {
        launch(tag, composer, value, content);
    }

    /** The same write, under the name the clickable surface's body calls it by. */
    public static void applyKeyHash(int tag, Composer composer, int value, Function2 content) {
        launch(tag, composer, value, content);
    }
}
