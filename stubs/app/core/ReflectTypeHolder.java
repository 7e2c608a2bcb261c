// app.core's name for kotlin-reflect's JavaWildcardType as WildcardTypeImpl implements it. A marker, not the real
// interface: WildcardTypeImpl has toProjection() where the real one requires getBound() and isExtends().
package app.core;

public interface ReflectTypeHolder {
}
