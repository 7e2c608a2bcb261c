// kotlinx.coroutines' Job under a shrunk name: the earlier job that a cursor blink loop waits for.
package app.core

typealias ElementKey2 = kotlinx.coroutines.Job
