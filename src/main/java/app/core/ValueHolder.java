/*
 * Multi-role base class in which kind says what the untyped data field holds. Kind 1 holds an
 * AnnotationSet and kind 0 a TypeModel, both from null-checked constructors. The int constructor
 * gives kind 5 an identity set, kind 7 a string list, kind 6 nothing, and every other kind a
 * 20-slot queue. Each interface method casts data to its own role's type, so calling one that does
 * not match how data was set up throws ClassCastException.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class ValueHolder implements TypedItem, HasAnnotations, ShapeData, FontLoaderFactory, ScopeProvider {
    /**
     * Fixed at construction. toString reads it, and the int constructor uses it to pick data's
     * initial contents.
     */
    public final int kind;
    public Object data;

    public ValueHolder(AnnotationSet annotations) {
        this.kind = 1;
        if (annotations == null) {
            // throwAnnotationError never returns, so the following throw null is never reached.
            throwAnnotationError(0);
            throw null;
        }
        this.data = annotations;
    }

    public ValueHolder(TypeModel constructor) {
        this.kind = 0;
        if (constructor == null) {
            // throwTypeError never returns here either.
            throwTypeError(0);
            throw null;
        }
        this.data = constructor;
    }

    /**
     * Stores any object under any kind, with no null check.
     */
    public ValueHolder(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        switch(kind) {
            case 5: {
                // Identity-based, so two equal but distinct items are tracked separately.
                this.data = Collections.newSetFromMap(new IdentityHashMap());
                break;
            }
            case 6: {
                // Data stays null for kind 6.
                break;
            }
            case 7: {
                // Empty list that addValue fills and finish reads.
                this.data = new ArrayList();
                break;
            }
            default: {
                // Initial capacity 20 matches the cap that offerBounded enforces.
                this.data = new ArrayDeque(20);
            }
        }
    }

    public static void throwAnnotationError(int index) {
        String exceptionMessage;
        Object[] arguments;
        if(index == 1) {
            exceptionMessage = "@NotNull method %s.%s must not return null";
        }
        else {
            exceptionMessage = "Argument for @NotNull parameter \'%s\' of %s.%s must not be null";
        }

        if(index == 1) {
            arguments = new Object[2];
        }
        else {
            arguments = new Object[3];
        }

        String className = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        if(index == 1) {
            arguments[0] = className;
        }
        else {
            arguments[0] = "annotations";
        }

        if(index == 1) {
            arguments[1] = "getAnnotations";
        }
        else {
            arguments[1] = className;
        }

        if(index != 1) {
            arguments[2] = "<init>";
        }

        exceptionMessage = String.format(exceptionMessage, arguments);
        if(index == 1) {
            throw new IllegalStateException(exceptionMessage);
        }

        throw new IllegalArgumentException(exceptionMessage);
    }
    /**
     * Same scheme for a type receiver. Indexes 1 and 2 report null returns from getType and
     * getOriginal respectively as IllegalStateException. Any other index reports a null
     * receiverType constructor argument as IllegalArgumentException.
     */
    public static void throwTypeError(int index) {
        String format = index == 1 || index == 2 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter \'%s\' of %s.%s must not be null";
        Object[] arguments = new Object[index == 1 || index == 2 ? 2 : 3];
        String className = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        if(index != 1 && index != 2) {
            arguments[0] = "receiverType";
        } else {
            arguments[0] = className;
        }

        if(index == 1) {
            arguments[1] = "getType";
        }
        else if(index == 2) {
            arguments[1] = "getOriginal";
        }
        else {
            arguments[1] = className;
        }

        if(index != 1 && index != 2) {
            arguments[2] = "<init>";
        }

        String message = String.format(format, arguments);
        if(index == 1 || index == 2) {
            throw new IllegalStateException(message);
        }

        throw new IllegalArgumentException(message);
    }

    public abstract void visitValue(Emitter emitter);

    public abstract String describe();

    /**
     * Called by updateSet when an add finds the set empty beforehand.
     */
    public abstract void onFirstElement();

    /**
     * Called by updateSet when a removal empties a one-element set.
     */
    public abstract void onEmpty();

    // Keeps at most 20 entries in the queue.
    public void offerBounded(PooledKey key) {
        ArrayDeque deque = (ArrayDeque) this.data;
        // Once 20 keys are queued, further keys are dropped rather than replacing older ones.
        if (deque.size() < 20) {
            deque.offer(key);
        }
    }

    /**
     * Adds the item when z is true and removes it otherwise. The hooks depend on the size before
     * the change: adding to an empty set fires onFirstElement, and adding a duplicate to a
     * non-empty set fires nothing. Removing an absent item, such as b from {a}, fires nothing.
     */
    public void updateSet(Object item, boolean z) {
        Set set = (Set) this.data;
        int previousSize = set.size();
        if (z) {
            set.add(item);
            if (previousSize == 0) {
                onFirstElement();
                return;
            }
            return;
        }
        if (set.remove(item) && previousSize == 1) {
            onEmpty();
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has custom text: "values=[…]", or an empty string when the collection is
        // empty.
        switch(this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                Collection list = (Collection) this.data;
                if(!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public abstract void onStrings(String[] values);

    @Override
    public void addValue(Object obj) {
        // Values that are not strings are ignored.
        if(obj instanceof String) {
            ((ArrayList<String>) this.data).add(((String)obj));
        }
    }

    @Override
    public DataFetcher2 addAnnotation(Emitter tv) {
        return new ArgumentVisitor(((ArgumentSink) this.data), 2);
    }

    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotations0 = (AnnotationSet) this.data;
        // A null data field is reported through index 1 as an IllegalStateException.
        if (annotations0 == null) {
            ValueHolder.throwAnnotationError(1);
            throw null;
        }
        return annotations0;
    }

    @Override
    public TypeModel getType() {
        TypeModel type = (TypeModel) this.data;
        if (type == null) {
            ValueHolder.throwTypeError(1);
            throw null;
        }
        return type;
    }

    @Override
    public void addClassLiteral(ArrayTypeKey arrayTypeKey) {
        return;
    }

    @Override
    public void finish() {
        // Passes every string collected by addValue to onStrings as one array.
        this.onStrings(((ArrayList<String>) this.data).toArray(new String[0]));
    }

    @Override
    public MemberLookup findMember(ValueName name) {
        return null;
    }

    @Override
    public void addEnum(ValueName name, NameRef nameRef0) {
        return;
    }

    @Override
    public List getValues() {
        return (List) this.data;
    }

    @Override
    public boolean isTrivial() {
        List list = (List) this.data;
        // Trivial means no entries, or a single entry that is itself empty.
        return list.isEmpty() || (list.size() == 1) && ((ScopeEntry)list.get(0)).isEmpty();
    }
}
