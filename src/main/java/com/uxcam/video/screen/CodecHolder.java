/*
 * Keeps one shared JPEG codec, created on the first prepare; codec() returns null until then.
 */
package com.uxcam.video.screen;

import javax.imageio.ImageIO;

import com.uxcam.video.screen.codec.common.model.Codec;

final class CodecHolder {

    private static Codec codec;

    /** Sets up the JPEG frame codec once. */
    static synchronized void prepare() {
        if (codec == null) {
            // Throws NoSuchElementException when the runtime has no JPEG writer.
            codec = new Codec(ImageIO.getImageWritersByFormatName("jpeg").next());
        }
    }

    static synchronized Codec codec() {
        return codec;
    }
}
