/*
 * Computes how many bytes a Java string takes in UTF-8. It also packs the lead bytes of an
 * incomplete multi-byte sequence into one int, using -1 for bytes that fail the range checks. The
 * static initializer picks one shared Utf8Codec, using variant 1 only when both UnsafeSupport
 * flags hold and the platform is not Android.
 */
package app.core;

public abstract class Utf8Util {
    public static final Utf8Codec implementation;

    public static int encodedLength(String seq) {
        int utf16Length = seq.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && seq.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = seq.charAt(i);
            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 when c is above 0x7f and 0 otherwise. So "é" (0xE9) adds
                // one byte to its base count of one, giving 2.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                int extraLength = 0;
                // From the first char at or above 0x800, this loop counts the rest of the string.
                // Each such char adds 2, and a valid surrogate pair adds 2 once and skips its low
                // half, giving 4 bytes in total. For example, "é€" gives 2 + 1 + 2 = 5.
                for (int j = i; j < utf16Length; j++) {
                    char ch = seq.charAt(j);
                    if (ch < 0x800) {
                        extraLength += ((0x7f - ch) >>> 31);
                    } else {
                        extraLength += 2;
                        // A surrogate has to start a valid supplementary code point.
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            // codePointAt returns a lone surrogate as itself, which is below
                            // 0x10000, so an unpaired surrogate throws.
                            if (Character.codePointAt(seq, j) < 0x10000) {
                                throw new UnpairedSurrogateException(j, utf16Length);
                            }
                            j++;
                        }
                    }
                }
                utf8Length += extraLength;
                break;
            }
        }

        // The int sum wraps on very long inputs; adding 2^32 in the message recovers the true
        // length.
        if (utf8Length < utf16Length) {
            // Overflow.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: "
                    + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    public static int partialCodePoint(int index, byte[] array, int limit) {
        int byte1 = array[index - 1];
        // limit - index is the number of bytes after the lead byte at index - 1. Any count other
        // than 0, 1 or 2 throws AssertionError.
        switch (limit - index) {
            case 0:
                // Didn't actually read any more bytes.
                return (byte1 > -0x0c) ? -1 : byte1;
            case 1:
                return twoByteCodePoint(byte1, array[index]);
            case 2:
                return threeByteCodePoint(byte1, array[index], array[index + 1]);
        }
        throw new AssertionError();
    }

    public static int twoByteCodePoint(int byte1, int byte2) {
        // Bytes are compared as signed values, so -0x41 stands for 0xBF. The accepted bytes are
        // XORed into one int, one byte per 8 bits.
        return (byte1 <= -0x0c && byte2 <= -0x41) ? byte1 ^ (byte2 << 8) : -1;
    }

    public static int threeByteCodePoint(int byte1, int byte2, int byte3) {
        return (byte1 <= -0x0c && byte2 <= -0x41 && byte3 <= -0x41)
            ? byte1 ^ (byte2 << 8) ^ (byte3 << 16) : -1;
    }

    static {
        implementation = (UnsafeSupport.hasArrayAccess && UnsafeSupport.hasMemoryAccess && !Platform.isAndroid()) ? new Utf8Codec(1) : new Utf8Codec(0);
    }
}
