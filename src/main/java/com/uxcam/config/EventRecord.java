/*
 * Holds one named, weighted event with its parameter map and a one-way sent flag, exposed through
 * the EventModel interface.
 */
package com.uxcam.config;

import java.util.Map;

import com.uxcam.model.EventModel;

public final class EventRecord implements EventModel {

    private String name;
    private float weight;
    private Map params;
    /**
     * Starts false; only markSent changes it, and nothing resets it.
     */
    private boolean sent;

    public EventRecord(String name, float weight, Map params) {
        this.name = name;
        this.weight = weight;
        this.params = params;
    }

    public final String getName() {
        return name;
    }

    public final float getWeight() {
        return weight;
    }

    public final Map getParams() {
        return params;
    }

    @Override
    public final int getType() {
        // Fixed type code reported for every record of this class.
        return 2;
    }

    @Override
    public final String getDisplayName() {
        return name;
    }

    public final boolean isSent() {
        return sent;
    }

    public final void markSent() {
        sent = true;
    }
}
