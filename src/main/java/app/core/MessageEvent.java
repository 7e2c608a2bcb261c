/*
 * Message lifecycle events, each with a fixed integer code (0 unknown, 1 delivered, 2 opened)
 * exposed through CodedEnum.
 */
package app.core;

public enum MessageEvent implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEvent(int i) {
        this.code = i;
    }

    @Override // app.core.CodedEnum
    public final int getCode() {
        return this.code;
    }
}
