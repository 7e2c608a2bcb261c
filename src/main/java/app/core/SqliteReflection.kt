package app.core

/** SQLiteDatabase's hidden thread-session methods, looked up once by reflection (null when absent). */
object SqliteReflection {
    /** SQLiteDatabase.getThreadSession (SettingsSupplier 27). */
    @JvmField
    val threadSessionGetter: Lazy<Any?> = lazy { SettingsSupplier(27).invoke() }

    /** SQLiteSession.beginTransaction(int, listener, int, signal) (SettingsSupplier 28). */
    @JvmField
    val beginTransactionMethod: Lazy<Any?> = lazy { SettingsSupplier(28).invoke() }
}
