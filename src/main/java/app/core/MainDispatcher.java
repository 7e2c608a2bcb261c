package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatcher {
    public static final Scheduler3 MAIN;

    static {
        Scheduler3 scheduler3;
        int i = CpuInfo.CPU_COUNT;
        String str = null;
        try {
            // A SecurityException while reading the property is treated as if the property were
            // unset.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // DefaultScheduler is used unless the property parses as true. If Dispatchers.MAIN is
        // not a Delay, it falls back to DefaultScheduler too.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            scheduler3 = DefaultScheduler.INSTANCE;
        } else {
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            MainDispatcherBase mainDispatcherBase = MainDispatcherBase.of(Dispatchers.getMain());
            scheduler3 = mainDispatcherBase;
            if (scheduler3 == null) {
                scheduler3 = DefaultScheduler.INSTANCE;
            }
        }
        MAIN = scheduler3;
    }
}
