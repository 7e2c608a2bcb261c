// Stands in for the SaveableStateRegistry that a forwarding registry hands each call on to (see Lookup).
package app.core;

public interface Source extends Lookup {
}
