/*
 * Interface for an object that hands out its e3 result registry on request.
 */
package app.core;

import app.core.e3;

public interface ActivityResultOwner {
    e3 getActivityResultRegistry();
}
