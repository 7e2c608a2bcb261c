// app.core's name for kotlin-reflect's Visibility (kotlin.reflect.jvm.internal.impl.descriptors.Visibility), which
// InvisibleFakeMode (a copy of Visibilities.InvisibleFake) extends: a thin subclass of the real class.
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public abstract class FakeModeBase extends Visibility {
    public FakeModeBase(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
