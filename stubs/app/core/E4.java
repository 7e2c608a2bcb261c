// Shrunk name of appcompat's AlertController.AlertParams (what an alert builder collects): a context and inflater, icon
// c, title d, custom title e, message f, positive text g and listener h, neutral text i, key listener j, list adapter k
// and its click listener l, view m, single choice n and checked item o.
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class E4 {
    public final Context a;
    public final LayoutInflater b;
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogKeyListener j;
    public ListAdapter k;
    public DialogInterface.OnClickListener l;
    public ViewGroup m;
    public boolean n;
    public int o = -1;

    public E4(Context context) {
        this.a = context;
        this.b = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
