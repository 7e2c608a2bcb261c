// Stands in for kotlin-reflect's ClassifierDescriptor as ap/C70 names it (a type constructor's declaration).
package ap;

public interface Gs {
}
