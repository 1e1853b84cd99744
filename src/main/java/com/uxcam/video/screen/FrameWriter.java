/*
 * Paints a view into JPEG frames appended to one file. write derives the frame size once from the
 * settings, then repeats paint-and-encode through a shared codec, all on one buffered stream.
 */
package com.uxcam.video.screen;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import com.uxcam.config.Config;
import com.uxcam.video.screen.codec.common.model.Codec;

/**
 * Writes the view as a Motion-JPEG stream, whole JPEG frames one after another, each painted
 * scaled to the height cap and paced at the frame rate when it is set.
 */
final class FrameWriter {

    private final Codec codec;

    FrameWriter(Codec codec) {
        this.codec = codec;
    }

    void write(Config config, Map<String, Integer> settings) {
        int frameRate = settings.get("frameRate");
        int height = settings.get("maxImageHeight");
        Component view = config.getView();
        // The width keeps the view's aspect ratio at the capped height, and is at least 1; for
        // example, a 400x288 view with height 144 gives 200.
        int width = Math.max(1, Math.round(view.getWidth() * height / (float) view.getHeight()));
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(config.getOutput()))) {
            for (int i = 0; i < config.getFrames(); i++) {
                // There is no wait before the first frame, and a rate of 0 or less turns pacing
                // off; at 20 fps the writer sleeps 50 ms between frames.
                if (i > 0 && frameRate > 0) {
                    Thread.sleep(1000L / frameRate);
                }
                BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = frame.createGraphics();
                graphics.scale(width / (double) view.getWidth(), height / (double) view.getHeight());
                view.paint(graphics);
                graphics.dispose();
                codec.encode(frame, out);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
