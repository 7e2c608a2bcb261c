// Material's CheckableGroup (the ChipGroup's selection state) seen through the private members that its chip
// listener calls (checkInternal, uncheckInternal, onCheckedStateChanged): the shrunk build called them directly.
package app.core;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ChipSelectionGroup {
    private final CheckableGroup group;
    public final boolean selectionRequired;

    public ChipSelectionGroup(CheckableGroup group) {
        this.group = group;
        this.selectionRequired = group.isSelectionRequired();
    }

    /** checkInternal(chip): true when the selection changed. */
    public boolean check(Chip chip) {
        return (Boolean) invoke("checkInternal", new Class<?>[] {MaterialCheckable.class}, chip);
    }

    /** uncheckInternal(chip, selectionRequired): true when the selection changed. */
    public boolean uncheck(Chip chip, boolean selectionRequired) {
        return (Boolean) invoke("uncheckInternal", new Class<?>[] {MaterialCheckable.class, boolean.class}, chip, selectionRequired);
    }

    /** onCheckedStateChanged(): tells the group's listener. */
    public void notifyCheckedChanged() {
        invoke("onCheckedStateChanged", new Class<?>[0]);
    }

    private Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method method = CheckableGroup.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(group, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
