/*
 * Contract for events exposing a numeric type and a display name.
 */
package com.uxcam.model;

public interface EventModel {

    int getType();

    String getDisplayName();
}
