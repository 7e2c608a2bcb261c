/*
 * Wraps a single ArrayList, which starts empty and is never replaced.
 */
package app.core;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
