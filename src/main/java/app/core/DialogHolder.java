package app.core;

import android.app.Dialog;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holder with several roles. Made for an owner, it keeps the dialog shown for it so that content can
 * close it. Made with a kind and two inputs, it is a saver: first is a Saver to hand on to, or the
 * save function with second the restore function; module factories also keep their inputs in it.
 */
public final class DialogHolder implements Saver {
    public final Object owner;
    public Object dialog;
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DialogHolder(Object owner) {
        this.owner = owner;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.flag = false;
    }

    public DialogHolder(int kind, Object first, Object second, boolean flag) {
        this.owner = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /** Lottie's JsonReader.Options under this name (ShapePropertyKeys): the names a parser selects from, kept as first. */
    public static DialogHolder of(String... names) {
        return new DialogHolder(-2, com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names), null, false);
    }

    /** Closes the dialog kept for the owner, when one is shown. */
    public void dismiss() {
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        }
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        if (first instanceof Saver) {
            return ((Saver) first).save(scope, value);
        }
        return ((Function2) first).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        if (first instanceof Saver) {
            return ((Saver) first).restore(value);
        }
        return ((Function1) second).invoke(value);
    }
}
