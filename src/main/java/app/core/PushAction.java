package app.core;

/** One action of an in-app push: the URL it opens, or null for a plain dismissal. */
public final class PushAction {
    public final String url;

    public PushAction(String url) {
        this.url = url;
    }
}
