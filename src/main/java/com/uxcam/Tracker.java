package com.uxcam;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Writes the report, as given, to a new file in the context's folder. */
    public void reportCrash(File context, String report) {
        try {
            // createTempFile picks a fresh name on each call, so an earlier report is never
            // overwritten.
            Files.writeString(File.createTempFile("crash-", ".txt", context).toPath(), report);
        } catch (IOException e) {
            // Write failures surface unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
