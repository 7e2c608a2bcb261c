// app.core's name for kotlin-reflect's operator-convention Check (kotlin.reflect.jvm.internal.impl.util.Check),
// which ValueParameterCountCheck (a copy of ValueParameterCountCheck's AtLeast/Equals) extends: the real interface,
// implemented with the description it is built with; invoke is the real default.
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class ValidationRule implements Check {
    public final String description;
    public final int kind;

    public ValidationRule(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String invoke(FunctionDescriptor descriptor) {
        return Check.DefaultImpls.invoke(this, descriptor);
    }
}
