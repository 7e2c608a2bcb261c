/*
 * Kinds of render failure: unspecified, image fetch, image display and unsupported format.
 */
package app.core;

public enum RenderError {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
