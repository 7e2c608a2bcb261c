// DataStore's preferences store as DataStoreDelegate builds it, over the served DataStore 1.0: StoreHandler is its
// ReplaceFileCorruptionHandler, DataStoreCore its DataStoreImpl (made by the served PreferenceDataStoreFactory from the
// file, the migrations of its CollectListSuspend initializers, the handler and the scope) and DataStoreInstance its
// PreferenceDataStore.
package app.core

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** ReplaceFileCorruptionHandler. */
class StoreHandler(@JvmField val handler: ReplaceFileCorruptionHandler<Preferences>)

/** DataStoreImpl. */
class DataStoreCore(produceFile: Function0<Any?>, initializers: List<Any?>, handler: StoreHandler?, scope: CoroutineScope2) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        handler?.handler,
        initializers.flatMap { (it as CollectListSuspend).migrations() } as List<DataMigration<Preferences>>,
        scope,
    ) { produceFile() as File }
}

/** PreferenceDataStore. */
class DataStoreInstance(@JvmField val core: DataStoreCore) : DataStore<Preferences> by core.store
