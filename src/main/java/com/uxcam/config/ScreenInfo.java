/*
 * Mutable per-screen holder of name, scale, vertical scroll offset and touch and gesture lists,
 * filled through setters.
 */
package com.uxcam.config;

import java.util.ArrayList;

public final class ScreenInfo {

    ArrayList touches = new ArrayList();
    ArrayList gestures = new ArrayList();
    String screenName;
    float scale;
    /**
     * Scale and scroll offset stay 0 until set.
     */
    float scrollY;

    public final String getScreenName() {
        return screenName;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public final float getScale() {
        return scale;
    }

    public final void setScrollY(float scrollY) {
        this.scrollY = scrollY;
    }

    /**
     * Returns the live list, so callers adding touches change this object's state.
     */
    public final ArrayList getTouches() {
        return touches;
    }

    public final float getScrollY() {
        return scrollY;
    }
}
