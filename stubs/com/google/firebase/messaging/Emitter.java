// firebase-messaging's ServiceStarter under the name app.core's EnhancedIntentService gives it (app.core's own
// Emitter is another class): the served starter's queue of messaging intents (private there, read by reflection).
package com.google.firebase.messaging;

import app.core.PrivateFields;

public final class Emitter {
    public final Object pendingIntents;

    private Emitter(Object pendingIntents) {
        this.pendingIntents = pendingIntents;
    }

    public static Emitter getInstance() {
        return new Emitter(PrivateFields.get(ServiceStarter.getInstance(), ServiceStarter.class, "messagingEvents"));
    }
}
