package app.core

/** The screen that hosts the home tabs (HomeActivity). */
interface HomeHost
