/*
 * Transform that returns the element it is given, unchanged and as the same reference, including
 * null.
 */
package app.core;

public final class IdentityTransform implements Transform {
    @Override
    public final Element apply(Element element) {
        return element;
    }
}
