// Stands in for the lazy initializers of kotlin-reflect's KProperty2Impl under a shrunk name: kind 0 makes the
// property's caller, kind 1 finds the field that backs it (null when there is none).
package app.core;

import kotlin.jvm.functions.Function0;

public final class Yd0 implements Function0<Object> {
    public final ie0 property;
    public final int kind;

    public Yd0(ie0 property, int kind) {
        this.property = property;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new Zd0(property);
        }
        try {
            return property.container.getJClass().getDeclaredField(property.name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
