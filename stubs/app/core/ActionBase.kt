// Stands in for the ad network's load callback (no ad network here): the slot hands it the ad it loaded.
package app.core

abstract class ActionBase {
    abstract fun accept(ad: AdHandle)
}
