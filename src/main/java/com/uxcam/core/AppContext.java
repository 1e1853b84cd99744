package com.uxcam.core;

import java.io.File;

/** The app context: the folder where the library keeps the app's files, such as crash reports. */
public final class AppContext {

    /**
     * Volatile, so a folder set on one thread is seen by crash and recording threads.
     */
    private static volatile File context = new File(System.getProperty("java.io.tmpdir"));

    public static File getContext() {
        return context;
    }

    public static void setContext(File folder) {
        context = folder;
    }
}
