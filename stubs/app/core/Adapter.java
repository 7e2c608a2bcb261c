// Gson's TypeAdapter (com.google.gson.TypeAdapter) as the Excluder copy (ClassExclusionFactory) returns it.
package app.core;

import com.google.gson.TypeAdapter;

public abstract class Adapter extends TypeAdapter<Object> {
}
