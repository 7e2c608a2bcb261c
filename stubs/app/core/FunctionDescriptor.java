// Stands in for kotlin-reflect's FunctionDescriptor (not served): only its value parameters are read.
package app.core;

import java.util.List;

public interface FunctionDescriptor {
    List getValueParameters();
}
