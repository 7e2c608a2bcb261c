// EntryType's companion object; DiagnosticSwitchMap only reads it.
package app.core;

public final class EntryTypeCompanion {
}
