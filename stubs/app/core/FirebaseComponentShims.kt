// Shrunk names of Firebase component types and members that DispatchHandler's component factories use; each hands
// on to the real one in firebase-components, firebase-common, firebase-crashlytics and gms tasks.
package app.core

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

typealias ComponentLookup = ComponentContainer

/** ComponentContainer.setOf(qualified) */
fun <T> ComponentContainer.getAll(key: ClassHelper<T>): Set<T> = setOf(key.qualified)

/** Qualified: the key a component is looked up by (DispatchHandler, ServiceRegistry). */
class ClassHelper<T>(@JvmField val qualified: Qualified<T>) {
    companion object {
        /** Qualified.unqualified(type) */
        @JvmStatic
        fun <T> of(type: Class<T>): ClassHelper<T> = ClassHelper(Qualified.unqualified(type))
    }
}

typealias MainExecutor = com.google.firebase.concurrent.UiExecutor

typealias EventRecord = com.google.firebase.crashlytics.internal.model.CrashlyticsReport

class JsonRecordEncoder private constructor() {
    private val transform = CrashlyticsReportJsonTransform()

    fun encode(record: EventRecord): String = transform.reportToJson(record)

    companion object {
        @JvmField
        val instance = JsonRecordEncoder()
    }
}

typealias WindowInsetsState = androidx.core.view.WindowInsetsCompat
