// Stands in for the contract ExtendedContract extends (a library's interface; the library is not identified).
package app.core;

public interface BaseContract {
}
