// Stands in for kotlin-reflect's callable descriptor as an extension receiver holds it (ExtensionReceiverValue casts
// its descriptor to this), under the first commit's name.
package app.core;

public interface yG extends to {
}
