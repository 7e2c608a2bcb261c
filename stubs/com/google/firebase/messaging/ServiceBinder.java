// firebase-messaging's WithinAppServiceBinder (package-private) under the name app.core's EnhancedIntentService
// gives it (app.core's own ServiceBinder is firebase-components' OptionalProvider): the binder that hands the
// intents bound to the service to its handler, DragInfo's kind 19.
package com.google.firebase.messaging;

import app.core.DragInfo;

public final class ServiceBinder extends WithinAppServiceBinder {
    public ServiceBinder(DragInfo handler) {
        super(handler::handle);
    }
}
