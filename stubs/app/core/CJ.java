// kotlin-reflect's DescriptorUtils.getFqName under a shrunk name: g(d).a.a is the descriptor's name as a string.
package app.core;

public final class CJ {
    public final Fq a;

    public CJ(String name) {
        this.a = new Fq(name);
    }

    public static CJ g(os descriptor) {
        return new CJ(descriptor.getName().b);
    }

    public static final class Fq {
        public final String a;

        Fq(String a) {
            this.a = a;
        }
    }
}
