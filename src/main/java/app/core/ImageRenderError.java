/*
 * Lists image render failures, each with a fixed numeric code that getNumber exposes. The codes 0
 * to 3 follow declaration order.
 */
package app.core;

public enum ImageRenderError implements NumberedEnum {
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    public final int code;

    private ImageRenderError(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
