// Stands in for kotlin-reflect's KotlinTypeRefiner (not served), as TypeProjectionBase.replaceType takes it.
package app.core;

public interface TypeRefinement {
}
