/*
 * Holds one descriptor and prints it after this class's fully qualified name and a colon.
 */
package app.core;

public final class JavaElementWrapper implements JavaWrapperBase {
    public final AbstractDescriptor javaElement;

    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }

    public JavaElementWrapper(AbstractDescriptor javaElement) {
        this.javaElement = javaElement;
    }
}
