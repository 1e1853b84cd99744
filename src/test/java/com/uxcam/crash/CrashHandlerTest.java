/*
 * Checks the crash path end to end. An uncaught exception on a thread should leave one report file
 * in the context folder, log an UnCaughtExceptionHandled event carrying the exception, and reach
 * the earlier handler with the same thread and exception. Also checks that LimitedOutputStream
 * cuts output at 100,000 bytes.
 */
package com.uxcam.crash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.uxcam.config.EventRecord;
import com.uxcam.core.AppContext;
import com.uxcam.core.EventLogger;

public class CrashHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void crashIsSavedLoggedAndHandedOn() throws Exception {
        // Pointing the context at the rule's empty folder lets the test expect exactly one file.
        AppContext.setContext(folder.getRoot());
        List<Object> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler((t, e) -> handedOn.addAll(Arrays.asList(t, e))));
        RuntimeException failure = new RuntimeException("boom");
        Thread thread = new Thread(() -> {
            throw failure;
        });
        thread.start();
        // join also waits for the handler, which runs on the dying thread before the folder is
        // inspected.
        thread.join();

        File[] files = folder.getRoot().listFiles();
        assertEquals(1, files.length);
        String report = Files.readString(files[0].toPath());
        assertTrue(report, report.startsWith("UXCam 3.1.1java.lang.RuntimeException: boom\n\tat "));
        List<EventRecord> events = EventLogger.getEvents();
        EventRecord event = events.get(events.size() - 1);
        assertEquals("UnCaughtExceptionHandled", event.getName());
        assertSame(failure, event.getParams().get("exception"));
        assertEquals(Arrays.asList(thread, failure), handedOn);
    }

    @Test
    public void writesAreCutAt100KB() throws Exception {
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        new LimitedOutputStream(whole).write(new byte[100_001]);
        assertEquals(100_000, whole.size());
        ByteArrayOutputStream sliced = new ByteArrayOutputStream();
        LimitedOutputStream slices = new LimitedOutputStream(sliced);
        byte[] data = new byte[100_002];
        data[100_000] = 1;
        // Writing indices 1 to 100,001 keeps only 1 to 100,000. The marker at 100,000 must
        // therefore be the last byte kept, and the later write(1) is dropped.
        slices.write(data, 1, 100_001);
        slices.write(1);
        assertArrayEquals(Arrays.copyOfRange(data, 1, 100_001), sliced.toByteArray());
    }
}
