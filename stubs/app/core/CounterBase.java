// Stands in for the base class of CounterHolder (a library's type; the library is not identified).
package app.core;

public abstract class CounterBase {
}
