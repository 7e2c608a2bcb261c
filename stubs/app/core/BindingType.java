// Stands in for the binding kind a ClassBinding pairs with a class (a library's type; the library is not identified).
package app.core;

public class BindingType {
}
