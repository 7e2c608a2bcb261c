// Stands in for Firebase A/B testing's component registrar (firebase-abt is not served): only the component
// factory lambda that the app's merged class calls.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    /** The A/B testing component: here only the application context it would be built from. */
    public static final class AbtComponent {
        public final Context appContext;

        AbtComponent(Context appContext) {
            this.appContext = appContext;
        }
    }

    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }
}
