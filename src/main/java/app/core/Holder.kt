package app.core

/** The response of a service call (raw response and converted body): the same thing as Holder2. */
typealias Holder<T> = Holder2<T>
