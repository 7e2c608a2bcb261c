/*
 * Three static lookups that each hand the root view and id to ViewBindings.findChildViewById,
 * untyped as View.
 */
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Child views by id, for the view bindings. */
public final class ViewLookup {
    /**
     * Only static methods, so no instance is made.
     */
    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
