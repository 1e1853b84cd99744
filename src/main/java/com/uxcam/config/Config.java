package com.uxcam.config;

import java.awt.Component;
import java.io.File;
import java.util.Map;

/** One recording: the root view it records, the file it writes and how many frames. */
public final class Config {

    private final Component view;
    private final File output;
    private final int frames;

    public Config(Component view, File output, int frames) {
        this.view = view;
        this.output = output;
        this.frames = frames;
    }

    public Component getView() {
        return view;
    }

    public File getOutput() {
        return output;
    }

    public int getFrames() {
        return frames;
    }

    /** The video settings as they stand now. */
    public Map<String, Integer> getSettings() {
        // Reads SdkConfig on each call, not at construction, so a change made before recording
        // starts still reaches that recording.
        return Map.of("frameRate", SdkConfig.frameRate, "maxImageHeight", SdkConfig.maxImageHeight);
    }
}
