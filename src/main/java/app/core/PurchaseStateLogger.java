/*
 * Reports purchase details to Firebase Crashlytics: it writes the list into the Crashlytics log
 * and then records a non-fatal exception, so that log line is sent with a report. It never
 * suspends; invoke runs a fresh copy made by create and returns Unit.
 */
package app.core;

import app.core.SB;
import app.core.bg1;
import app.core.v90;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PurchaseStateLogger extends SuspendLambda2 implements SuspendFunction2 {
    public final ArrayList purchaseDetails;

    public PurchaseStateLogger(ArrayList purchaseDetails, Continuation<Object> completion) {
        super(2, completion);
        this.purchaseDetails = purchaseDetails;
    }

    @Override
    public final Continuation<Object> create(Object value, Continuation<Object> completion) {
        // The incoming value is ignored, because the body uses only the purchase list.
        return new PurchaseStateLogger(this.purchaseDetails, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PurchaseStateLogger purchaseStateLogger = (PurchaseStateLogger) create((CoroutineScope2) scope, (Continuation<Object>) completion);
        Unit unit = bg1.a;
        purchaseStateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = SB.COROUTINE_SUSPENDED;
        v90.k0(result);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        // The list is rendered by ArrayList.toString, so each element's toString appears inside
        // brackets, for example "purchase: [a, b]".
        instance.log("purchase: " + this.purchaseDetails);
        // A new exception is built on each run, so every run records its own non-fatal event.
        FirebaseCrashlytics.getInstance().recordException(new Exception("purchase_state"));
        return bg1.a;
    }
}
