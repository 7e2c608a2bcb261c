// Stands in for kotlin-reflect's TypeProjection as ap/C70 hands it back (the served one is over the sealed KotlinType).
package app.core;

public interface TypeProjection {
}
