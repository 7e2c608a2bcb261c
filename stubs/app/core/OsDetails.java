// Stands in for Firebase Crashlytics' report OperatingSystem base as OperatingSystemInfo extends it.
package app.core;

public abstract class OsDetails {
}
