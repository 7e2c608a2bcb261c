/*
 * A comparator whose branch is chosen by kind. The branches cover weighted items, file recency and
 * names, byte arrays, flagged entries, pair spans, z-ordered nodes and named entries. Each branch
 * casts both arguments to the type it expects, so an instance must only sort elements of that
 * type.
 */
package app.core;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                lV0 firstItem = (lV0) first;
                lV0 secondItem = (lV0) second;
                // Reads the weight stored under key pV0.n; a missing entry counts as 0.0, so
                // unweighted items sort before positive weights in ascending order.
                hV0 weiThis = firstItem.d;
                tV0 weiKey = pV0.n;
                Object value = weiThis.b.get(weiKey);
                if (value == null) {
                    value = 0.0F;
                }

                float firstWeight = ((Number) value).floatValue();
                value = secondItem.d.b.get(weiKey);
                return Float.compare(firstWeight, ((Number) (value == null ? 0.0F : value)).floatValue());

            case 1:
                return v90.w(((I90) first).b, ((I90) second).b);

            case 2:
                // Swapped arguments put the most recently modified file first.
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());

            case 3:
                // Swapped arguments sort names in descending order.
                return ((File) second).getName().compareTo(((File) first).getName());

            case 4:
                // Compares only the first OC.f characters of each name, so each name must be at
                // least that long.
                return ((File) first).getName().substring(0, OC.f).compareTo(((File) second).getName().substring(0, OC.f));

            case 5:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                // Arrays of equal length compare by the first differing signed byte; for example,
                // {1, -2} against {1, 3} gives -5. Arrays of different lengths are ordered by
                // length alone, shortest first.
                if (firstBytes.length == secondBytes.length) {
                    int index = 0;

                    while (true) {
                        if (index >= firstBytes.length) {
                            return 0;
                        }

                        byte firstByte = firstBytes[index];
                        byte secondByte = secondBytes[index];
                        if (firstByte != secondByte) {
                            return firstByte - secondByte;
                        }

                        ++index;
                    }
                }

                return firstBytes.length - secondBytes.length;

            case 6:
                mp dv4 = (mp) first;
                mp dv5 = (mp) second;

                // Entries whose q() is true sort first; within each group, entries are ordered by
                // s().o() ascending.
                if (dv4.q()) {
                    if (!dv5.q()) {
                        return -1;
                    }
                } else if (dv5.q()) {
                    return 1;
                }
                return Integer.compare(dv4.s().o(),
                        dv5.s().o());

            case 7:
                RA0 pair1 = (RA0) first;
                RA0 pair2 = (RA0) second;
                // Ascending by the span n minus b; for example, (b=2, n=7) has span 5 and sorts
                // before (b=1, n=9), which has span 8.
                return ((Number) pair1.n).intValue() - ((Number) pair1.b).intValue() - (((Number) pair2.n).intValue() - ((Number) pair2.b).intValue());

            case 8:
                float firstZ = ((Vf0) first).J.r.J;
                float secondZ = ((Vf0) second).J.r.J;
                // Ascending by the nested J value; ties fall back to v90.w on u().
                return firstZ == secondZ ? v90.w(((Vf0) first).u(), ((Vf0) second).u()) : Float.compare(firstZ, secondZ);

            default:
                oC firstEntry = (oC) first;
                oC secondEntry = (oC) second;
                String name = ((nf) firstEntry).a;
                // Natural String order of the a field, so both arguments must be nf instances.
                return name.compareTo(((nf) secondEntry).a);
        }
    }
}
