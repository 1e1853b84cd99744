/*
 * Uncaught-exception handler that captures a size-capped stack trace, logs a crash event, reports
 * the trace, then passes the exception to the handler it wraps.
 */
package com.uxcam.crash;

import com.uxcam.Tracker;
import com.uxcam.log.Log;
import com.uxcam.core.AppContext;
import com.uxcam.core.EventLogger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getSimpleName();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler pDefaultHandler) {
        defaultHandler = pDefaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {

        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        // The wrapper caps the captured trace at 100,000 bytes, and anything beyond that is
        // silently dropped.
        PrintStream printStream = new PrintStream(new LimitedOutputStream(result), true);
        exception.printStackTrace(printStream);
        printStream.flush();

        String stacktrace = result.toString();
        Log.withTag(TAG);
        Log.withTag(TAG);

        // Event logging failures are swallowed so the crash report and delegation below still run.
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("exception", exception);
            EventLogger.logEvent(AppContext.getContext(), "UnCaughtExceptionHandled", params);
        } catch (Exception ignored) {

        }

        Log.withTag(TAG);

        Tracker.getInstance().reportCrash(AppContext.getContext(), "UXCam 3.1.1".concat(stacktrace));
        // Delegation comes last so reporting finishes before control passes to the wrapped
        // handler.
        defaultHandler.uncaughtException(thread, exception);
    }
}
