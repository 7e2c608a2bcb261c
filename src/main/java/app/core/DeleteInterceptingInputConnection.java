/*
 * Wraps an EditText's InputConnection so delete requests from the keyboard go first to
 * DeleteHandler along with the field's Editable. Only when DeleteHandler reports the request as
 * unhandled does the wrapped connection perform the deletion itself.
 */
package app.core;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class DeleteInterceptingInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final DeleteHandler deleteHelper;

    public DeleteInterceptingInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false forbids later setTarget calls on this wrapper.
        super(inputConnection, false);
        DeleteHandler deleteHandler = new DeleteHandler(23);
        this.editText = editText;
        this.deleteHelper = deleteHandler;
        // Editor options come from CacheConfig only once it reports ready; otherwise editorInfo is
        // left as the caller built it.
        if (CacheConfig.isReady()) {
            CacheConfig.getInstance().applyTo(editorInfo);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editable = this.editText.getEditableText();
        this.deleteHelper.getClass();
        // Lengths here are in Java chars under the InputConnection contract; the code-point
        // variant below passes true instead.
        return DeleteHandler.handleDelete(this, editable, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editable = this.editText.getEditableText();
        this.deleteHelper.getClass();
        return DeleteHandler.handleDelete(this, editable, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
