/*
 * Records three frames of a panel that paints white once and black afterwards. It checks pacing,
 * the frame count, 200x144 frames from a 400x288 view, and that the frames differ.
 */
package com.uxcam.video.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.uxcam.config.Config;
import com.uxcam.config.SdkConfig;

public class ScreenRecordTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recordsPacedFramesScaledToTheCap() throws Exception {
        // At 20 fps each gap is 50 ms, and three frames have two gaps, so the run must take at
        // least 100 ms.
        SdkConfig.frameRate = 20;
        JPanel view = new JPanel() {
            int painted;

            @Override
            protected void paintComponent(Graphics graphics) {
                // The first paint is white and later ones are black, so frames 0 and 1 must differ
                // at the centre pixel.
                graphics.setColor(painted++ == 0 ? Color.WHITE : Color.BLACK);
                graphics.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        view.setSize(400, 288);
        File video = folder.newFile();
        long start = System.nanoTime();
        new ScreenRecordTask(new Config(view, video, 3)).start().join();
        assertTrue(System.nanoTime() - start >= 100_000_000L);

        ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
        reader.setInput(ImageIO.createImageInputStream(video));
        // getNumImages(true) scans the JPEGs written back to back in the file, counting each whole
        // frame.
        assertEquals(3, reader.getNumImages(true));
        for (int i = 0; i < 3; i++) {
            assertEquals(200, reader.getWidth(i));
            assertEquals(144, reader.getHeight(i));
        }
        assertNotEquals(reader.read(0).getRGB(100, 72), reader.read(1).getRGB(100, 72));
    }
}
