// Shrunk name of emoji2's EmojiInputConnection.EmojiCompatDeleteHelper: hands on to
// EmojiCompat.handleDeleteSurroundingText, as DeleteInterceptingInputConnection calls it.
package app.core;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

public final class DeleteHandler {
    public final int kind;

    public DeleteHandler(int kind) {
        this.kind = kind;
    }

    public static boolean handleDelete(InputConnection inputConnection, Editable editable, int beforeLength,
            int afterLength, boolean inCodePoints) {
        return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength,
                inCodePoints);
    }
}
