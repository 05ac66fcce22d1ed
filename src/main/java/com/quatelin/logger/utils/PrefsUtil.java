/*
 * Stores the logger Config as one JSON string in a preferences file of its own and replaces it
 * whole on each write.
 */
package com.quatelin.logger.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.quatelin.logger.model.Config;

/**
 * Keeps the logger's Config in its own preferences, as JSON.
 */
public final class PrefsUtil {
    private static final String PREFS = "rm_logger_pref";
    private static final String CONFIG = "config";

    private PrefsUtil() {
    }

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Config getConfig(Context context) {
        String json = prefs(context).getString(CONFIG, null);
        // No stored value gives a new Config with defaults, and stored text that is not valid JSON
        // for Config makes Gson throw.
        return json == null ? new Config() : new Gson().fromJson(json, Config.class);
    }

    public static void writeConfig(Context context, Config config) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a following getConfig already sees the new config.
        prefs(context).edit().putString(CONFIG, new Gson().toJson(config)).apply();
    }
}
