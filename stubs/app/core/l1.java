// A lowered lambda of kotlin-reflect under its shrunk name, numbered by id; the one built (21) is
// KDeclarationContainerImpl.Data's moduleData: the runtime module data of the container's class, through the
// served getOrCreateModule.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.ModuleByClassLoaderKt;

public final class l1 implements Function0 {
    public final Object owner;
    public final int id;

    public l1(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return ModuleByClassLoaderKt.getOrCreateModule(((dd0) this.owner).getJClass());
    }
}
