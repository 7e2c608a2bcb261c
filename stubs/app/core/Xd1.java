// Gson's TypeAdapter under the library copies' shrunk name.
package app.core;

import com.google.gson.TypeAdapter;

public abstract class Xd1 extends TypeAdapter<Object> {
}
