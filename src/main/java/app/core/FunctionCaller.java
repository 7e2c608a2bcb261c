/*
 * Wraps a member of a dd0 container, given either as a descriptor or as a name and signature. b, t
 * and invoke all answer from the Zd0 read through pg0.getValue on callerDelegate, and invoke
 * passes its two arguments on to that Zd0's call. Both constructors build two values with
 * Oi0.PUBLICATION, but only the first is kept.
 */
package app.core;

public class FunctionCaller extends ie0 implements Xd0 {
    public final Object callerDelegate;

    @Override 
    public final Wd0 b() {
        return (Zd0) ((pg0) this.callerDelegate).getValue();
    }

    @Override 
    public final fe0 t() {
        return (Zd0) ((pg0) this.callerDelegate).getValue();
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((Zd0) ((pg0) this.callerDelegate).getValue()).call(obj, obj2);
    }

    public FunctionCaller(dd0 container, tG0 propertyDescriptor) {
        super(container, propertyDescriptor);
        v90.u(container, "container");
        v90.u(propertyDescriptor, "descriptor");
        Oi0 lazyMode = Oi0.PUBLICATION;
        // The Yd0 built with index 0 supplies callerDelegate, and the value made with index 1 is
        // not stored in any field.
        this.callerDelegate = sG.Q(lazyMode, new Yd0(this, 0));
        sG.Q(lazyMode, new Yd0(this, 1));
    }


    public FunctionCaller(dd0 container, String name, String signature) {
        super(container, name, signature, xo.NO_RECEIVER);
        v90.u(container, "container");
        v90.u(name, "name");
        v90.u(signature, "signature");
        Oi0 lazyMode = Oi0.PUBLICATION;
        this.callerDelegate = sG.Q(lazyMode, new Yd0(this, 0));
        sG.Q(lazyMode, new Yd0(this, 1));
    }

}
