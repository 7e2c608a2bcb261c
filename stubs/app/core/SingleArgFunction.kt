// Stands in for kotlin.jvm.functions.Function1 under a shrunk name: Java classes implement invoke(Object).
package app.core

interface SingleArgFunction : (Any?) -> Any?
