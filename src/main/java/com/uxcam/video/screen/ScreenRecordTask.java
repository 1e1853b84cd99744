package com.uxcam.video.screen;

import com.uxcam.config.Config;

public final class ScreenRecordTask {

    private final Config config;

    public ScreenRecordTask(Config config) {
        this.config = config;
    }

    /** Records on a background thread; join it to wait for the file. */
    public Thread start() {
        Thread thread = new Thread(new ScreenRecordTask$1(this, config), "ScreenRecordTask");
        thread.start();
        return thread;
    }
}
