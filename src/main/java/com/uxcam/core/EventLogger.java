package com.uxcam.core;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.uxcam.config.EventRecord;

/** Keeps the session's events in the order logged. */
public final class EventLogger {

    /**
     * The session starts when this class is first initialized, not at the first event.
     */
    private static final long SESSION_START = System.nanoTime();
    /**
     * Copy-on-write, so readers iterate safely while other threads log.
     */
    private static final List<EventRecord> events = new CopyOnWriteArrayList<>();

    /** Its weight is the seconds since the session began. */
    public static void logEvent(File context, String name, Map params) {
        // Nanoseconds over 1e9 give seconds: 1_500_000_000 ns after start gives weight 1.5.
        events.add(new EventRecord(name, (System.nanoTime() - SESSION_START) / 1e9f, params));
    }

    public static List<EventRecord> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
