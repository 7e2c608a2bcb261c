// The immutable value SerializableWrapper holds (a shrunk class in no file; no member of it is called).
package app.core;

public interface ImmutableValue {
}
