/*
 * At class load, turns the standard Base64 alphabet into bytes through ScheduleFunction.fromString
 * and keeps them in encodeTable; the URL-safe alphabet is converted too.
 */
package app.core;

public abstract class Base64Tables {
    public static final byte[] encodeTable;

    static {
        // reading the field loads its class first
        HeaderName companion = HeaderName.INSTANCE;
        encodeTable = ScheduleFunction.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ScheduleFunction.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
