/*
 * Checks that two logged events are appended in order with their name, the same params map and
 * type 2, and that their weights, in seconds, differ by at least the 20 ms slept between them.
 */
package com.uxcam.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.uxcam.config.EventRecord;

public class EventLoggerTest {

    @Test
    public void eventsAreKeptInOrderWithTheirWeights() throws Exception {
        // The event list is static and shared across tests, so indices start from the count
        // already logged.
        int before = EventLogger.getEvents().size();
        Map<String, Object> params = Map.of("screen", "cart");
        EventLogger.logEvent(AppContext.getContext(), "Opened", params);
        Thread.sleep(20);
        EventLogger.logEvent(AppContext.getContext(), "Paid", Map.of());

        List<EventRecord> events = EventLogger.getEvents();
        assertEquals(before + 2, events.size());
        EventRecord opened = events.get(before);
        assertEquals(2, opened.getType());
        assertEquals("Opened", opened.getDisplayName());
        assertSame(params, opened.getParams());
        assertEquals("Paid", events.get(before + 1).getName());
        assertTrue(events.get(before + 1).getWeight() - opened.getWeight() >= 0.02f);
    }
}
