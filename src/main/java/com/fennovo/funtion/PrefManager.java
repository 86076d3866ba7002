/*
 * Wraps one SharedPreferences file with typed getters and putters. Each getter returns defValue
 * when the key is absent.
 */
package com.fennovo.funtion;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its default SharedPreferences file. Every put is saved at once.
 */
public class PrefManager {
	private SharedPreferences preferences;

	public PrefManager(Context context) {
		// The name is the package name plus "_preferences", opened private to the app, so every
		// PrefManager instance reads and writes the same stored values.
		preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
				Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		// apply() changes the in-memory values at once and writes to disk in the background, so a
		// following get already sees the new value.
		preferences.edit().putInt(key, value).apply();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}
}
