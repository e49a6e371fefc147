/*
 * A single Gson with default settings, shared by all callers; Gson is thread-safe.
 */
package com.mirotra.customer.core.common.network.misc;

import com.google.gson.Gson;

/**
 * The one Gson that writes and reads the app's JSON.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
