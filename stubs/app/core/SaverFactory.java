// Shrunk name of Compose's listSaver (ListSaverKt), as a DialogHolder saver.
package app.core;

import androidx.compose.runtime.saveable.ListSaverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverFactory {
    private SaverFactory() {
    }

    public static DialogHolder create(Function2 save, Function1 restore) {
        return new DialogHolder(0, ListSaverKt.listSaver(save, restore), null, false);
    }
}
