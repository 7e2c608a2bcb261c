// The first commit's name for kotlin-reflect's KotlinType, as ClassTypeWrapper returns it and ap/C70 imports it by this
// name. It can't be the real class: KotlinType is sealed, its constructor private to kotlin-reflect.
package app.core;

public abstract class KotlinType {
    /** getConstructor, as ap/C70 calls it. */
    public abstract Constructor o0();

    /** kotlin-reflect's TypeConstructor as ap/C70 reads it: a() is its declaration (getDeclarationDescriptor). */
    public interface Constructor {
        ap.Gs a();
    }
}
