/*
 * Message holder whose content lives in a vZ0 map with an array part n and overflow maps o and r.
 * makeImmutable freezes that map and every k10 value stored in its array part. equals and hashCode
 * depend only on fields, so two holders with equal maps are interchangeable as keys. writeField
 * serializes one value as a tag followed by a payload encoding chosen by the field type's ordinal.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import app.core.G0;
import app.core.P80;
import app.core.VH0;
import app.core.Vt;
import app.core.jn;
import app.core.k10;
import app.core.tm1;
import app.core.vZ0;

public final class LiteMessage {
    public static final int DEFAULT_INSTANCE = 0;
    public final vZ0 fields;
    public boolean immutable;

    static {
        // A frozen, empty instance is built once when the class loads and then discarded.
        new LiteMessage(0);
    }

    /**
     * The no-argument form starts mutable with vZ0(16). The int form uses vZ0(0) and freezes at
     * once; its second makeImmutable call returns early.
     */
    public LiteMessage() {
        this.fields = new vZ0(16);
    }

    public LiteMessage(int i) {
        this.fields = new vZ0(0);
        makeImmutable();
        makeImmutable();
    }

    @Override
    public Object clone() {
        LiteMessage liteMessage = new LiteMessage();
        vZ0 map = this.fields;
        // When both parts of fields are empty, the result is a fresh mutable LiteMessage backed by
        // vZ0(16).
        if (map.n.size() > 0) {
            Map.Entry entry = map.d(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Iterator it = map.e().iterator();
        if (!it.hasNext()) {
            return liteMessage;
        }
        Map.Entry next = (Map.Entry) it.next();
        if (next.getKey() == null) {
            next.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteMessage)) {
            return false;
        }
        return this.fields.equals(((LiteMessage) obj).fields);
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }

    public void makeImmutable() {
        int i = 0;
        // The immutable flag makes repeat calls no-ops.
        if (this.immutable) {
            return;
        }
        // Each array-part value that is a k10 is frozen through the VH0.c schema for its class,
        // then through its own j().
        while (true) {
            vZ0 map = this.fields;
            if (i >= map.n.size()) {
                break;
            }
            Map.Entry entry = map.d(i);
            if (entry.getValue() instanceof k10) {
                k10 message = (k10) entry.getValue();
                message.getClass();
                VH0 registry = VH0.c;
                registry.getClass();
                registry.a(message.getClass()).a(message);
                message.j();
            }
            i++;
        }
        if (!this.fields.p) {
            vZ0 map = this.fields;
            if (map.n.size() > 0) {
                map.d(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator it = map.e().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        // The o and r maps are replaced by unmodifiable views, or by the shared empty map when
        // empty. Setting p keeps this step from running again.
        if (!this.fields.p) {
            Map frozen;
            Map frozenOverflow;
            vZ0 map = this.fields;
            if (map.o.isEmpty()) {
                frozen = Collections.EMPTY_MAP;
            } else {
                frozen = Collections.unmodifiableMap(map.o);
            }
            map.o = frozen;
            vZ0 overflow = this.fields;
            if (overflow.r.isEmpty()) {
                frozenOverflow = Collections.EMPTY_MAP;
            } else {
                frozenOverflow = Collections.unmodifiableMap(overflow.r);
            }
            overflow.r = frozenOverflow;
            overflow.p = true;
        }
        this.immutable = true;
    }

    public static void writeField(Vt output, tm1 fieldType, int number, Object value) throws IOException {
        // A group is bracketed by a start tag with wire type 3 and an end tag with wire type 4,
        // both using the same number, around the body written by c.
        if (fieldType == tm1.GROUP) {
            G0 group = (G0) value;
            output.w0(number, 3);
            group.c(output);
            output.w0(number, 4);
            return;
        }
        // Every other type writes one tag whose wire type is fieldType.n, then a payload chosen by
        // ordinal.
        output.w0(number, fieldType.n);
        switch (fieldType.ordinal()) {
            case 0:
                // Ordinals 0 and 1 write the raw IEEE bits of a Double or Float through p0 and n0.
                output.p0(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.n0(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                output.A0(((Long) value).longValue());
                return;
            case 3:
                output.A0(((Long) value).longValue());
                return;
            case 4:
                output.r0(((Integer) value).intValue());
                return;
            case 5:
                output.p0(((Long) value).longValue());
                return;
            case 6:
                output.n0(((Integer) value).intValue());
                return;
            case 7:
                output.h0((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // Ordinal 8 writes a jn value as-is and otherwise writes the value as a String.
                if (value instanceof jn) {
                    output.l0((jn) value);
                    return;
                } else {
                    output.v0((String) value);
                    return;
                }
            case 9:
                ((G0) value).c(output);
                return;
            case 10:
                output.t0((G0) value);
                return;
            case 11:
                if (value instanceof jn) {
                    output.l0((jn) value);
                    return;
                }
                // A plain byte array is written with its length first, then its bytes.
                byte[] bytes = (byte[]) value;
                output.j0(bytes.length, bytes);
                return;
            case 12:
                output.y0(((Integer) value).intValue());
                return;
            case 13:
                // A P80 value is written as the int from a(); a bare Integer is written directly.
                if (value instanceof P80) {
                    output.r0(((P80) value).a());
                    return;
                } else {
                    output.r0(((Integer) value).intValue());
                    return;
                }
            case 14:
                output.n0(((Integer) value).intValue());
                return;
            case 15:
                output.p0(((Long) value).longValue());
                return;
            case 16:
                // ZigZag encoding
                int intValue = ((Integer) value).intValue();
                // For example, -1 becomes (-1) ^ (-2) = 1 and 1 becomes 0 ^ 2 = 2, so small
                // magnitudes of either sign stay small.
                output.y0((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) value).longValue();
                // Same mapping on 64 bits, with a 63-bit shift for the sign mask.
                output.A0((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }
}
