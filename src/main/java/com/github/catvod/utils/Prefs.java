/*
 * Reads and writes the default SharedPreferences of the context from ContextProvider.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import base.ContextProvider;

/**
 * The app's default preferences.
 */
public final class Prefs {

    public static SharedPreferences get() {
        return PreferenceManager.getDefaultSharedPreferences(ContextProvider.get());
    }

    /**
     * Integer values are stored as ints; any other value, null included, is stored as its
     * String.valueOf text, and apply saves it asynchronously.
     */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = get().edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }
}
