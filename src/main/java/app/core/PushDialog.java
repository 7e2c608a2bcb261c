package app.core;

/** An in-app push dialog: where it came from, and the handle completed once it was shown. */
public class PushDialog {
    public String source;
    public DialogHandle handle;

    public PushDialog(String source, DialogHandle handle) {
        this.source = source;
        this.handle = handle;
    }
}
