/*
 * Fills ordinal-indexed tables once, in the static initializer. A switch reads a constant's slot
 * to find its case label, and a slot left at 0 matches no label. Each store sits in its own
 * NoSuchFieldError catch, so a failed entry leaves only that slot at 0.
 */
package app.core;

// Lookup tables that map enum ordinals to switch case labels.
public abstract class SwitchMaps {
    /**
     * Indexed by FieldKind ordinal: ordinals 0 to 3 map to labels 1 to 4.
     */
    public static final int[] $SwitchMap$app$core$FieldKind;
    public static final int[] $SwitchMap$app$core$ValueKind;

    static {
        int[] fieldKinds = new int[FieldKind.values().length];
        try {
            fieldKinds[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldKinds[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldKinds[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldKinds[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$FieldKind = fieldKinds;
        int[] intEnumValues = new int[IntEnums.values(4).length];
        try {
            intEnumValues[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            intEnumValues[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            intEnumValues[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            intEnumValues[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Labels do not follow ordinal order: ordinal 4 gets label 3, ordinals 2 and 3 get 4 and
        // 5, and ordinal 5 gets 6.
        int[] valueKinds = new int[ValueKind.values().length];
        try {
            valueKinds[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKinds[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKinds[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKinds[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKinds[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKinds[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$ValueKind = valueKinds;
    }
}
