// Shrunk name of appcompat's AlertDialog: the served dialog, with r the controller fields an alert builder fills (H4),
// given to the served controller when the dialog is created; f resolves the dialog theme.
package app.core;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AlertAccess;
import androidx.appcompat.app.AlertDialog;

public class I4 extends AlertDialog {
    public final H4 r;

    public I4(Context context, int themeResId) {
        super(context, themeResId);
        this.r = new H4(this);
    }

    public static int f(int themeResId, Context context) {
        return AlertAccess.resolveDialogTheme(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (r.w != null) {
            setCustomTitle(r.w);
        } else {
            if (r.d != null) {
                setTitle(r.d);
            }
            if (r.s != null) {
                setIcon(r.s);
            }
        }
        if (r.e != null) {
            setMessage(r.e);
        }
        if (r.g != null) {
            setView(r.g);
        }
        if (r.f != null) {
            AlertAccess.setList(this, r.f, r.x, r.y);
        }
        super.onCreate(savedInstanceState);
    }
}
