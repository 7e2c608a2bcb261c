// Stands in for the gesture scope that a timed gesture action hands to its block (no member of it is called).
package app.core

interface Loader
