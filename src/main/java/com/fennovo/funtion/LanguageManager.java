package com.fennovo.funtion;

import android.app.Activity;
import android.content.res.Configuration;

import com.fennovo.data.ComonCenter;

import java.util.Locale;

/**
 * Applies the language saved by DialogN_Setting, in the same way that dialog switches it. With no
 * saved language the device's stays.
 */
public class LanguageManager {

	public static void applyLanguage(Activity activity) {
		String language = new PrefManager(activity).getString(ComonCenter.PREFKEY_LANGUAGE, "");
		if (language.equals("")) {
			return;
		}
		Locale locale;
		// Portuguese gets the Brazil region, as in DialogN_Setting.
		if (language.equals("pt")) {
			locale = new Locale("pt", "BR");
		} else {
			locale = new Locale(language);
		}
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		activity.getResources().updateConfiguration(config, null);
	}
}
