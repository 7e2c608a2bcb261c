// Stands in for the nested messages of ListMessage2 that no file holds (ParameterMessage, PluginDataMessage): each is
// kept whole as its encoded bytes, which it writes back as read.
package app.core;

public abstract class WholeNode extends ExtensibleMessage {
    public final Bytes bytes;

    protected WholeNode(Bytes bytes) {
        this.bytes = bytes;
    }

    @Override
    public BaseNode getDefaultInstanceForType() {
        return null;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return bytes.size();
    }

    @Override
    public AbstractBuilder newBuilderForType() {
        return null;
    }

    @Override
    public AbstractBuilder toBuilder() {
        return null;
    }

    @Override
    public void writeTo(Visitor visitor) {
        visitor.writeRawBytes(bytes);
    }
}
