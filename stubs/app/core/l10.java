// kotlin-reflect's (shaded protobuf) GeneratedMessageLite under a shrunk name: b holds the unknown fields, b() is
// isInitialized. The list messages read themselves through the real CodedInputStream.
package app.core;

import java.io.IOException;
import java.util.function.Consumer;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public abstract class l10 implements H0 {
    public FieldBytes b = FieldBytes.EMPTY;

    /**
     * Reads fields up to the end of input: each field 1 (length-delimited) goes to add, any other field is kept in b.
     * A failure throws F90 carrying this message as read so far.
     */
    protected final void readRepeatedField(Ot in, Consumer<ByteString> add) throws F90 {
        ByteString.Output unknown = ByteString.newOutput();
        CodedOutputStream unknownOut = CodedOutputStream.newInstance(unknown, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = in.input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    add.accept(in.input.readBytes());
                } else if (!in.input.skipField(tag, unknownOut)) {
                    done = true;
                }
            }
        } catch (IOException e) {
            throw new F90(e.getMessage(), this);
        } finally {
            try {
                unknownOut.flush();
            } catch (IOException e) {
                // The bytes written so far are kept below.
            }
            b = new FieldBytes(unknown.toByteString());
        }
    }
}
