package app.core

/** Turns a value of one form into another: a response body into a result, or a value into a request body. */
fun interface Converter<F, T> {
    fun convert(value: F): T
}
