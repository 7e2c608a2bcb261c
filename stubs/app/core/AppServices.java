// Stands in for the host object that the library copies KeyHolder and ActionModeController keep (no member of it is read).
package app.core;

public class AppServices {
}
