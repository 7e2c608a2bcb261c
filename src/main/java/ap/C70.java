/*
 * Substitutes type parameters by position: parameters and arguments are parallel arrays, and get
 * returns the argument whose index matches the type parameter found behind a type, or null. b
 * reports the flag d, and e is true only when there are no arguments.
 */
package ap;

import app.core.KotlinType;
import app.core.TypeParameterDescriptor;
import app.core.TypeProjection;
import app.core.TypeSubstitution;

public final class C70 extends TypeSubstitution {
    public final TypeParameterDescriptor[] b;
    public final TypeProjection[] c;
    public final boolean d;

    public C70(
            final TypeParameterDescriptor[] parameters,
            final TypeProjection[] arguments,
            final boolean d
    ) {
        super();
        v90.u(parameters, "parameters");
        v90.u(arguments, "arguments");
        this.b = parameters;
        this.c = arguments;
        this.d = d;
    }

    @Override
    public final boolean b() {
        return this.d;
    }

    @Override
    public final TypeProjection get(KotlinType type) {
        final Gs descriptor = type.o0().a();
        final TypeParameterDescriptor param =
                descriptor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) descriptor : null;
        if (param != null) {
            final int index = param.getIndex();
            // The bound check covers only b, so c must be at least as long as b; a negative
            // getIndex value passes the check and makes the array access throw.
            if (index < this.b.length && v90.j(this.b[index].q(), param.q())) {
                return this.c[index];
            }
        }
        return null;
    }

    @Override
    public final boolean e() {
        return this.c.length == 0;
    }
}
