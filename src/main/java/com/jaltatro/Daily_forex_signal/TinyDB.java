/*
 * Reads and writes int and String values by key in the app's default SharedPreferences. The
 * constructor fetches the preferences once. Each put opens its own editor and calls apply(), which
 * updates the in-memory values at once and writes them to disk in the background.
 */
package com.jaltatro.Daily_forex_signal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A small key-value store over the app's default SharedPreferences. A missing key reads as "" or 0.
 */
public class TinyDB {
    private SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Reading a key with the other type's getter throws ClassCastException, so each key must keep
     * a single type.
     */
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
