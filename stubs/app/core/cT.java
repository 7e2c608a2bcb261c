// Stands in for FirebaseApp as firebase-inappmessaging's shrunk code reads it: a() is the app's not-deleted check,
// field a its application context; both hand on to the served FirebaseApp.
package app.core;

import com.google.firebase.FirebaseApp;

public final class cT {
    public final FirebaseApp app;
    public final Object a;

    public cT(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
    }

    public void a() {
        this.app.getApplicationContext();
    }
}
