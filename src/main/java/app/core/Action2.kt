package app.core

/** An action without arguments that gives back a result (Unit when it has none). */
interface Action2 : () -> Any?
