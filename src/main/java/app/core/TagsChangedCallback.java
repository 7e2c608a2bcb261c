package app.core;

/** Told when the chosen tags of a tag input change; owner is the screen that keeps them. */
public interface TagsChangedCallback {
    Object getOwner();
}
