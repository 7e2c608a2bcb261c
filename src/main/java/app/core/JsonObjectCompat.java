/*
 * Declares a final JSONObject subclass that adds no behaviour of its own.
 */
package app.core;

import org.json.JSONObject;

public final class JsonObjectCompat extends JSONObject {
}
