package com.uxcam.video.screen;

import com.uxcam.video.screen.codec.common.model.Codec;
import com.uxcam.config.Config;

/**
 * Captures the owning task and the config so that run() can write frames later.
 */
final class ScreenRecordTask$1 implements Runnable {
    final ScreenRecordTask owner;
    final Config val$config;

    ScreenRecordTask$1(ScreenRecordTask task, Config config) {
        owner = task;
        val$config = config;
    }

    @Override
    public final void run() {
        boolean flag = FrameWriter.flag;
        // Prepares the codec holder first, so the codec fetched on the next line comes from that
        // preparation.
        CodecHolder.prepare();
        Codec codec = CodecHolder.codec();
        (new FrameWriter(codec)).write(val$config, val$config.getSettings());
    }
}
