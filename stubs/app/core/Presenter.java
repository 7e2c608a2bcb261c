// Appcompat's CascadingMenuPopup as WorkerTask's kind 1 sets it: closingImmediately is mShouldCloseImmediately.
package app.core;

public class Presenter {
    public boolean closingImmediately;
}
