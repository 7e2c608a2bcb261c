// Stands in for Lottie's moshi JsonReader under another name: it hands each call on to the served reader; peek() gives
// the token's ordinal + 1 (1 BEGIN_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT, 6 STRING...), and a read failure is unchecked.
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() {
        try {
            return this.reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int selectName(NameOptions options) {
        try {
            return this.reader.selectName(options.options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return this.reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            this.reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            this.reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            this.reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            this.reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipName() {
        try {
            this.reader.skipName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            this.reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
