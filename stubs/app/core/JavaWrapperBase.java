// The first commit's name for kotlin-reflect's JavaSourceElement, which JavaElementWrapper (a copy of
// RuntimeSourceElement) implements. A marker: JavaElementWrapper has no getJavaElement()/getContainingFile(), which the
// real interface requires.
package app.core;

public interface JavaWrapperBase {
}
