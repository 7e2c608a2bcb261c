/*
 * Action whose result depends on mode: mode 0 builds annotations carrying a WARNING-level
 * deprecation message, and any other mode returns computeValue() from the owner descriptor's
 * builtIns.
 */
package app.core;

import java.util.List;

public final class LazyDeprecationInfo implements Action2 {
    public final int mode;
    public final MemberHolder owner;
    
    public LazyDeprecationInfo(final MemberHolder owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
	public final Object invoke() {
        switch (this.mode) {
            default: {
                return this.owner.descriptor.builtIns.computeValue();
            }
            case 0: {
                final List annotations = CoreUtils.listOfNotNull(DeprecationAnnotations.create(this.owner.descriptor.builtIns, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // listOfNotNull drops a null result from create, leaving an empty list;
                // BoardTaskMapper.EMPTY is returned then instead of an empty ListAnnotations.
                if (annotations.isEmpty()) {
                    return BoardTaskMapper.EMPTY;
                }
                return new ListAnnotations(annotations, 0);
            }
        }
    }
}
