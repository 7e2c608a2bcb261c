// Android's DialogInterface.OnKeyListener under the name FlexibleHolder's alert builder uses for its key listener.
package app.core;

import android.content.DialogInterface;

public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
