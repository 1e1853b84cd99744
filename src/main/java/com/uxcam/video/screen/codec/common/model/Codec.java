/*
 * Writes each frame as a whole image through one shared ImageWriter, locking so that calls don't
 * swap its output mid-write.
 */
package com.uxcam.video.screen.codec.common.model;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/** Encodes frames, one at a time, with the image encoder it wraps. */
public final class Codec {

    private final ImageWriter writer;

    public Codec(ImageWriter writer) {
        this.writer = writer;
    }

    public synchronized void encode(BufferedImage frame, OutputStream out) throws IOException {
        // Closing the wrapper flushes this frame to out but leaves out open for the next frame.
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.write(frame);
        }
    }
}
