// Stands in for kotlin-reflect's CallableDescriptor under the first commit's name (ExtensionReceiverValue takes one).
package app.core;

public interface to {
}
