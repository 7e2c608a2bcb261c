// Stands in for the parameter set ParamsCopy extends (library not identified): made empty or as a copy of another.
package app.core;

public class BaseParams {
    public BaseParams() {
    }

    public BaseParams(BaseParams other) {
    }
}
