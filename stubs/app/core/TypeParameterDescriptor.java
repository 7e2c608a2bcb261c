// Stands in for the third component that the library copy's ComponentBundle carries (no member of it is read).
package app.core;

public class TypeParameterDescriptor {
}
