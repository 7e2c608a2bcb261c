// The first argument DispatchCoroutine2 hands its wrapped function, under a shrunk name (no member of it is read).
package app.core

interface LoaderHolder
