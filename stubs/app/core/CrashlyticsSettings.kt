// Stands in for Crashlytics' settings transforms (package-private in firebase-crashlytics 19.3.0): each hands on
// to the real transform; AppSettings and TimeProvider are the real Settings and CurrentTimeProvider.
package app.core

import org.json.JSONObject

typealias AppSettings = com.google.firebase.crashlytics.internal.settings.Settings

typealias TimeProvider = com.google.firebase.crashlytics.internal.common.CurrentTimeProvider

abstract class SettingsTransform(private val className: String) {
    private val transform: Any by lazy {
        Class.forName(className).getDeclaredConstructor().let {
            it.isAccessible = true
            it.newInstance()
        }
    }

    fun buildFromJson(timeProvider: TimeProvider, json: JSONObject): AppSettings {
        val method = transform.javaClass.getDeclaredMethod("buildFromJson", TimeProvider::class.java, JSONObject::class.java)
        method.isAccessible = true
        return method.invoke(transform, timeProvider, json) as AppSettings
    }
}

class DefaultSettingsTransform(val kind: Int) :
    SettingsTransform("com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform")

class SettingsV3Transform(val kind: Int) :
    SettingsTransform("com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform")
