// Stands in for firebase-inappmessaging's FirebaseInAppMessagingDisplay (not served): the component that shows
// a campaign's message. Here the message and callbacks are the app-side stand-ins PushMessage and MetricsReporter.
package com.google.firebase.inappmessaging;

import app.core.MetricsReporter;
import app.core.PushMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(PushMessage inAppMessage, MetricsReporter callbacks);
}
