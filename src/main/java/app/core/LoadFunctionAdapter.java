/*
 * Two-argument function object that casts its inputs to a MemberLoader and a FunctionProto,
 * requires both to be non-null, and returns whatever loadFunction gives for them.
 */
package app.core;

public final class LoadFunctionAdapter extends ViewInvokeBase implements BinaryFunction {
    /**
     * The arity of 2 matches the two arguments that invoke takes.
     */
    public static final LoadFunctionAdapter INSTANCE = new LoadFunctionAdapter(2, MemberLoader.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberLoader p0 = (MemberLoader) obj;
        FunctionProto p1 = (FunctionProto) obj2;
        Checks.checkNotNullParameter(p0, "p0");
        Checks.checkNotNullParameter(p1, "p1");
        return p0.loadFunction(p1);
    }

    public LoadFunctionAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
