// Stands in for kotlin-reflect's JavaSourceElement (not served): a wrapper of a Java element.
package app.core;

public interface JavaWrapperBase {
}
