/*
 * Composite factory that hands a class to the first entry in factories whose supports() accepts
 * it, and throws when none does.
 */
package app.core;

public final class FactoryRegistry implements InfoFactory {

    /**
     * Must be assigned before create or supports runs; array order decides which factory wins when
     * several accept the same class.
     */
    public InfoFactory[] factories;

    @Override
    public final SchemaInfo create(Class cls) {
        for (InfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean supports(Class cls) {
        for (InfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
