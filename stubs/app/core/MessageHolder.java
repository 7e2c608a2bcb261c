// Appcompat's AlertController (package-private) as ClickHandler3's kind 1 reads it: its three buttons, the message
// each sends, the handler and the dialog (what) the dismiss message carries; read from its fields by name.
package app.core;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class MessageHolder {
    public final View firstView;
    public final Message firstMessage;
    public final View secondView;
    public final Message secondMessage;
    public final View thirdView;
    public final Message thirdMessage;
    public final Handler handler;
    public final Object what;

    public MessageHolder(Object controller) {
        Class<?> owner;
        try {
            owner = Class.forName("androidx.appcompat.app.AlertController");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        this.firstView = (View) PrivateFields.get(controller, owner, "mButtonPositive");
        this.firstMessage = (Message) PrivateFields.get(controller, owner, "mButtonPositiveMessage");
        this.secondView = (View) PrivateFields.get(controller, owner, "mButtonNegative");
        this.secondMessage = (Message) PrivateFields.get(controller, owner, "mButtonNegativeMessage");
        this.thirdView = (View) PrivateFields.get(controller, owner, "mButtonNeutral");
        this.thirdMessage = (Message) PrivateFields.get(controller, owner, "mButtonNeutralMessage");
        this.handler = (Handler) PrivateFields.get(controller, owner, "mHandler");
        this.what = PrivateFields.get(controller, owner, "mDialog");
    }
}
