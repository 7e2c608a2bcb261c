// Stands in for the saveable state holder that a forwarding registry keeps beside its delegate (no member of it is called).
package app.core;

public interface Config {
}
