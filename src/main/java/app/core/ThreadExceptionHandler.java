/*
 * Exception handler that, on Android below API 28, passes an uncaught exception to a pre-handler
 * obtained by reflection on Thread. The lookup runs once: _preHandler starts as this object,
 * marking "not looked up yet", and is then replaced by the found Method, or by null when no usable
 * method exists. Any failure, including one thrown by the pre-handler, is rethrown unchanged.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadExceptionHandler extends BaseAction implements Handler2 {
    private volatile Object _preHandler = this;

    public ThreadExceptionHandler() {
        super(Dispatchers2.EXCEPTION_HANDLER_KEY);
    }

    @Override
    public final void uncaughtException(Throwable th) {
        try {
            // On API 28 and newer this handler does nothing.
            if (Build.VERSION.SDK_INT >= 28) {
                return;
            }
            Object obj = this._preHandler;
            if (obj == this) {
                Method declaredMethod;
                try {
                    declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // The method is used only if it is public and static, because it is invoked
                    // without a receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                } catch (Throwable unused) {
                    declaredMethod = null;
                }
                // Caching null as well means a failed lookup is not retried on later exceptions.
                this._preHandler = declaredMethod;
                obj = declaredMethod;
            }
            Object objInvoke = null;
            if (obj != null) {
                Method method = (Method) obj;
                objInvoke = method.invoke(null, null);
            }
            // A return value that is not an UncaughtExceptionHandler, including null, is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = objInvoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) objInvoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
