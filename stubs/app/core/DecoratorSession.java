// Stands in for the session a view decorator creates for one view (no member of it is called).
package app.core;

public interface DecoratorSession {
}
