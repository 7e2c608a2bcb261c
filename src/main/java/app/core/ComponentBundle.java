/*
 * Immutable holder that groups one layout, one theme and one strings component.
 */
package app.core;

public final class ComponentBundle {
    public final LayoutComponent layout;
    public final ThemeComponent theme;
    public final TypeParameterDescriptor strings;

    public ComponentBundle(LayoutComponent layout, ThemeComponent theme, TypeParameterDescriptor strings) {
        this.layout = layout;
        this.theme = theme;
        this.strings = strings;
    }
}
