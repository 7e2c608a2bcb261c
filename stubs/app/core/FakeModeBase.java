// Stands in for kotlin-reflect's Visibility (not served): a named visibility and whether it is public API.
package app.core;

public abstract class FakeModeBase {
    public final String name;
    public final boolean isPublicAPI;

    public FakeModeBase(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    @Override
    public String toString() {
        return name;
    }
}
