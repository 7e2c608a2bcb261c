// DataStore's file lambdas under a shrunk name: kind 17 is preferencesDataStore's file, the context's
// datastore/<name>.preferences_pb for the DataStoreDelegate's name (PreferenceDataStoreFile.preferencesDataStoreFile).
package app.core;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FactoryLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return PreferenceDataStoreFile.preferencesDataStoreFile((Context) first, ((DataStoreDelegate) second).name);
        }
        throw new IllegalStateException("FactoryLambda kind " + kind);
    }
}
