/*
 * Gives layout direction and width from one of two source kinds, chosen by the type given at
 * construction. Type 0 reads from a LayoutScope, and any other type from AppServices. The source
 * object must match the type, or the casts fail.
 */
package app.core;

public final class LayoutInfoProvider extends PlacementHelper {

    public final int type;
    public final Object source;

    public LayoutInfoProvider(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final DelayUnit getLayoutDirection2() {
        Object obj = this.source;
        switch (this.type) {
            case 0:
                return ((LayoutScope) obj).getLayoutDirection();
            default:
                return ((AppServices) obj).getDirection();
        }
    }

    @Override
    public final int getWidth() {
        int width;
        Object obj = this.source;
        switch (this.type) {
            case 0:
                width = ((LayoutScope) obj).getWidthValue();
                break;
            default:
                // For AppServices, the width comes from the root view's measure pass.
                width = ((AppServices) obj).getRoot().view.measurePass.width;
                break;
        }
        return width;
    }
}
