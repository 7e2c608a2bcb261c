// Stands in for kotlin-reflect's SyntheticResolveExtension (a contributor of synthetic declarations), which
// the served kotlin-reflect does not ship.
package app.core;

public interface DeclarationContributor {
}
