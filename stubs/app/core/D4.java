// Shrunk name of appcompat's AlertParams item-click listener: a click on a list item tells the params' listener l
// (with the dialog and the position) and, unless the list is single choice, dismisses the dialog.
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class D4 implements AdapterView.OnItemClickListener {
    private final E4 params;
    private final H4 controller;

    public D4(E4 params, H4 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.l.onClick(controller.dialog, position);
        if (!params.n) {
            controller.dialog.dismiss();
        }
    }
}
