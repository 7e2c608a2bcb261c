// Stands in for WorkManager's Data under another name (WorkManager's own class is final); no member of it is called.
package app.core;

public final class WorkInputData {
}
