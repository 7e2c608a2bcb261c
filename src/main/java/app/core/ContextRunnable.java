package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work on a context, chosen by kind. Kind 2 (ProfileInstallerInitializer's delayed install, TaskRunner
 * case 27) writes the app's baseline profile on a background thread.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> ProfileInstaller.writeProfile(this.context));
        executor.shutdown();
    }
}
