/*
 * Decides whether a rule group applies to a request and supplies that group's rules.
 */
package app.core;

public abstract class RuleSet {
    public abstract Resumable[] getRules(PermissionsDispatcher requestInfo);

    public abstract boolean matches(PermissionsDispatcher requestInfo);
}
