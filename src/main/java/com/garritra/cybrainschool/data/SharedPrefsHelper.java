/*
 * Wraps one private SharedPreferences file. The generic put and get pick the typed accessor by the
 * runtime class of the value or the default. Only String, Integer and Boolean are handled; any
 * other class throws IllegalArgumentException.
 */
package com.garritra.cybrainschool.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. A value is read with the type of the default given: String, Integer
 * or Boolean.
 */
public class SharedPrefsHelper {

    public static final String PREF_NAME = "cybrainschool_prefs";

    private final SharedPreferences mSharedPreferences;

    public SharedPrefsHelper(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public <T> void put(String key, T value) {
        // apply writes to disk in the background. A get right after still sees the new value,
        // since the in-memory copy changes first.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (defaultValue instanceof String) {
            return (T) mSharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(mSharedPreferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(mSharedPreferences.getBoolean(key, (Boolean) defaultValue));
        }
        throw new IllegalArgumentException("Unsupported preference type for " + key);
    }

    /**
     * Same effect as put(key, null).
     */
    public void deleteSavedData(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }
}
