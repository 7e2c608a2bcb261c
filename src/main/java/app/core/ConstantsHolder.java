package app.core;

public abstract class ConstantsHolder {
    /**
     * Shared static instance, created once when the class loads, with argument 5.
     */
    public static final ChainRecord defaultPool = new ChainRecord(5);
}
