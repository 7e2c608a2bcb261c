// Shrunk name of appcompat's AlertController (package-private there) as an alert builder fills it: custom title w, title
// d and its view u, icon s and its view t, message e and its view v, list f with adapter x and checked item y, view g
// (h: view spacing given), and the dialog's list layouts A, B (single choice), C; c sets a button. I4 hands what is
// set to the served dialog's controller when the dialog is created.
package app.core;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertAccess;

public class H4 {
    public final I4 dialog;
    public View w;
    public CharSequence d;
    public TextView u;
    public Drawable s;
    public ImageView t;
    public CharSequence e;
    public TextView v;
    public ListView f;
    public ListAdapter x;
    public int y = -1;
    public View g;
    public boolean h;
    public final int A;
    public final int B;
    public final int C;

    public H4(I4 dialog) {
        this.dialog = dialog;
        this.A = AlertAccess.listLayout(dialog);
        this.B = AlertAccess.singleChoiceItemLayout(dialog);
        this.C = AlertAccess.listItemLayout(dialog);
    }

    /** Sets the button which (DialogInterface.BUTTON_*) with its text and listener. */
    public void c(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(which, text, listener);
    }
}
