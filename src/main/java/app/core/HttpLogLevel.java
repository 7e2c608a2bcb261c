/*
 * Four levels of HTTP logging detail, declared in order from NONE up to BODY.
 */
package app.core;

public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
