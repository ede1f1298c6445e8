package com.brinoto.monthly.app;

import android.app.Application;

/**
 * The application named in the manifest. Static helpers reach the app context through instance,
 * so it is set first thing in onCreate, before any activity, service or receiver runs.
 * Aria needs no start-up call: it initialises itself on the first Aria.get / Aria.download,
 * which DownloadService makes in its onCreate.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so the instance is already set if anything that call
        // starts reaches for it.
        instance = this;
        super.onCreate();
    }
}
