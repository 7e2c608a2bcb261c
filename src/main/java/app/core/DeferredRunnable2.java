/*
 * Runnable that runs one of two deferred jobs, chosen by switching_field. Mode 0 fades a view in,
 * and any other mode puts a formatted error message on the object it holds.
 */
package app.core;

import android.view.View;

public final class DeferredRunnable2 implements Runnable {
    public final int switching_field;
    public final Object val$finalBrandName;
    public final long val$albumCollaboratorsVersion;

    public DeferredRunnable2(Object obj, long j, int i) {
        this.switching_field = i;
        this.val$finalBrandName = obj;
        this.val$albumCollaboratorsVersion = j;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                View itemView = (View) this.val$finalBrandName;
                // Animates to full opacity over val$albumCollaboratorsVersion milliseconds and
                // runs a ViewEndAction once the fade has finished.
                itemView.animate().alpha(1.0f).setDuration(this.val$albumCollaboratorsVersion).withStartAction(null).withEndAction(new ViewEndAction(itemView, 0));
                break;
            default:
                com.google.android.material.datepicker.g gVar = (com.google.android.material.datepicker.g) this.val$finalBrandName;
                // Each space becomes a non-breaking space (char 160), so the formatted value
                // cannot be split across lines inside the message.
                String string = DateStrings.format(this.val$albumCollaboratorsVersion).replace(' ', (char) 160);
                String format = String.format(gVar.q, new Object[]{string});
                gVar.b.setError(format);
                gVar.a();
                break;
        }
    }
}
