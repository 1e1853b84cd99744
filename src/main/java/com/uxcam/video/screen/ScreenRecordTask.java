/*
 * Records one Config on its own thread. start launches a Recorder, which prepares the shared codec
 * and then lets a FrameWriter write every frame with the settings read when the thread runs. Write
 * errors come out as IllegalStateException on that thread, not to the caller of start.
 */
package com.uxcam.video.screen;

import com.uxcam.video.screen.codec.common.model.Codec;
import com.uxcam.config.Config;

public final class ScreenRecordTask {

    private final Config config;

    public ScreenRecordTask(Config config) {
        this.config = config;
    }

    /** Records on a background thread; join it to wait for the file. */
    public Thread start() {
        Thread thread = new Thread(new Recorder(this, config), "ScreenRecordTask");
        thread.start();
        return thread;
    }

    static final class Recorder implements Runnable {
        final ScreenRecordTask owner;
        final Config config;

        Recorder(ScreenRecordTask task, Config config) {
            owner = task;
            this.config = config;
        }

        @Override
        public final void run() {
            CodecHolder.prepare();
            Codec codec = CodecHolder.codec();
            new FrameWriter(codec).write(config, config.getSettings());
        }
    }
}
