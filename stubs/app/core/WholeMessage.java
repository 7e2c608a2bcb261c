// Stands in for the nested messages of ListMessage and SettingsMessage that no file holds (ListItemMessage,
// SettingsOptions): each is kept whole as its encoded bytes, which it writes back as read.
package app.core;

public abstract class WholeMessage extends MapBaseLite {
    public final ByteBlock bytes;

    protected WholeMessage(ByteBlock bytes) {
        this.bytes = bytes;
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
    public void writeTo(Visitor visitor) {
        visitor.writeBytes(bytes);
    }

    @Override
    public MessageBuilderBase newBuilderForType() {
        return null;
    }

    @Override
    public MessageBuilderBase toBuilder() {
        return null;
    }
}
