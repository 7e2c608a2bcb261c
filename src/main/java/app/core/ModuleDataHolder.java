/*
 * Abstract base that builds moduleData through mv.X with an l1 made from the given container, and
 * keeps one vG0 property reference for it in a static array.
 */
package app.core;

public abstract class ModuleDataHolder {
    public final hM0 moduleData;
    public static final be0[] moduleDataDelegates;

    static {
        vG0 property;
        property = 
                new vG0(ModuleDataHolder.class, "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;", 0);
        moduleDataDelegates = new be0[]{jM0.a.g(property)};
    }

    public ModuleDataHolder(dd0 container) {
        this.moduleData = mv.X(null,  new l1(container, 21));
    }
}
