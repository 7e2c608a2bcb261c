// Stands in for Retrofit's RequestBuilder (package-private in retrofit2): the request's headers, query parameters and form fields.
package app.core;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public final class ValueWriter {
    public final HttpUrl.Builder url;
    public final Headers.Builder headers = new Headers.Builder();
    public final FormBody.Builder form = new FormBody.Builder();

    public ValueWriter(HttpUrl baseUrl) {
        this.url = baseUrl.newBuilder();
    }

    /** A header; unsafe non-ASCII values are let through when allowed. */
    public void addEntry(String name, String value, boolean allowUnsafe) {
        if (allowUnsafe) {
            headers.addUnsafeNonAscii(name, value);
        } else {
            headers.add(name, value);
        }
    }

    /** A query parameter, already encoded or not. */
    public void addField(String name, String value, boolean encoded) {
        if (encoded) {
            url.addEncodedQueryParameter(name, value);
        } else {
            url.addQueryParameter(name, value);
        }
    }

    /** A form field, already encoded or not. */
    public void addParameter(String name, String value, boolean encoded) {
        if (encoded) {
            form.addEncoded(name, value);
        } else {
            form.add(name, value);
        }
    }

    /** A query name (value null) or parameter. */
    public void writeValue(String name, String value, boolean encoded) {
        addField(name, value, encoded);
    }
}
