/*
 * One global on/off switch, false by default, read and written statically.
 */
package com.uxcam.config;

public final class Toggles {
    public static boolean enabled = false;

    public static void setEnabled(boolean val) {
        enabled = val;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
