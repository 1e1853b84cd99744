/*
 * Process-wide settings kept as public static mutable fields, so every class reads and writes the
 * same values with no synchronization or validation.
 */
package com.uxcam.config;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkConfig {
    /**
     * Empty rather than null, unlike the other string settings, which stay null until assigned.
     */
    public static String userAgent = "";
    public static String deviceInfo = "";
    public static String region;
    public static String locale;
    public static String baseUrl;
    public static int maxImageHeight = 144;
    public static int frameRate;
    public static int sampleRate;
    public static int batchSize = 500;
    public static String appToken;
    public static String apiKey;
    public static String appId;
    public static boolean forceUpload = false;
    public static boolean verboseLogging = false;
    public static boolean offlineMode = false;
    public static boolean wifiOnly = true;
    /**
     * Starts at -1 until some code stores an error code.
     */
    public static int lastErrorCode = -1;
    public static JSONObject remoteConfig;
    public static boolean uploadEnabled = true;
    public static boolean trackingEnabled = true;
    public static JSONArray blockedScreens;
    /**
     * Shared mutable array, so writing an element changes it for all readers.
     */
    public static int[] retryDelays = {3, 500, 15};
    public static int retryCount = 0;
    public static boolean debugLogging = false;
    public static boolean gestureEnabled = false;
    public static boolean analyticsEnabled = true;
    public static boolean debugMode = false;

    public static int sessionCount = 0;
    public static int eventCount = 0;
    public static boolean autoStart = true;
}
