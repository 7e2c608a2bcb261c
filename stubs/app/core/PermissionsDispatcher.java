// The call-check input that a RuleSet (a copy of kotlin-reflect's Checks) is asked about; RuleSet only
// passes it on. A marker: RuleSet is not the real Checks, whose checks take the real FunctionDescriptor.
package app.core;

public interface PermissionsDispatcher {
}
