/*
 * Hands out a java.util.logging logger named by the given tag.
 */
package com.uxcam.log;

import java.util.logging.Logger;

public final class Log {

    public static Logger withTag(String tag) {
        return Logger.getLogger(tag);
    }
}
