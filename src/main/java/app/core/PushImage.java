package app.core;

/** The image of an in-app push. */
public final class PushImage {
    public final String url;

    public PushImage(String url) {
        this.url = url;
    }
}
