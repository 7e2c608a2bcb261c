// Stands in for the request a RuleSet is asked about (kotlin-reflect's call check input, not served); RuleSet
// only passes it on.
package app.core;

public interface PermissionsDispatcher {
}
