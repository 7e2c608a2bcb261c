package app.core;

/**
 * Its instances carry no state; checkArguments is a caller's argument-count check (Caller.DefaultImpls).
 */
public final class Placeholder {
    /** Throws IllegalArgumentException unless args has one value for each of caller's parameter types. */
    public static void checkArguments(MethodBase caller, Object[] args) {
        int arity = caller.parameterTypes.size();
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
