package com.fennovo.maket;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.fennovo.collagelib.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the promoted-apps list and opens store pages and links.
 *
 * The list is a JSON object at the URL in R.string.maket_url:
 * "primary" and "secondary" are objects with a "package"; "ads" (the start screen's panel) and
 * "apps" (the promoted-apps screen) are arrays of objects with "title", "package", "icon",
 * optional "link" and optional "priority" (0 by default, 2 and above mark a hot app). Relative
 * "icon" and "link" values are taken relative to the list's own URL; an app without a link gets
 * its package's store page.
 */
public class CommonMaket {

	/** The last list loaded, or null while none has loaded. */
	public static AppMainCenter mainCenter;

	/** Reads the list; blocks, so callers run it off the UI thread. Null when it cannot be read. */
	public AppMainCenter load(Activity activity) {
		String url = activity.getString(R.string.maket_url);
		try {
			URI base = new URI(url);
			JSONObject list = new JSONObject(read(url));
			mainCenter = new AppMainCenter(readApps(list.getJSONArray("ads"), base),
					readApps(list.getJSONArray("apps"), base), readApp(list.optJSONObject("primary")),
					readApp(list.optJSONObject("secondary")));
			return mainCenter;
		} catch (IOException | JSONException | URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String read(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			StringBuilder text = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				text.append(line).append('\n');
			}
			return text.toString();
		} finally {
			in.close();
		}
	}

	private static List<Bean_AdsApps> readApps(JSONArray array, URI base) throws JSONException {
		List<Bean_AdsApps> apps = new ArrayList<Bean_AdsApps>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			String packageName = item.getString("package");
			String link = packageName;
			if (item.has("link")) {
				link = base.resolve(item.getString("link")).toString();
			}
			apps.add(new Bean_AdsApps(item.getString("title"), packageName, link,
					base.resolve(item.getString("icon")).toString(), item.optInt("priority", 0)));
		}
		return apps;
	}

	private static Bean_App readApp(JSONObject item) throws JSONException {
		if (item == null) {
			return null;
		}
		return new Bean_App(item.getString("package"));
	}

	/** Opens this app's store page, where the user can rate it. */
	public static void rateApp(Activity activity) {
		openStorePage(activity, activity.getPackageName());
	}

	/** Opens this app's store page. */
	public static void openMarket(Activity activity) {
		openStorePage(activity, activity.getPackageName());
	}

	/** A link (anything with a scheme) is viewed as it is; anything else is a package name. */
	public static void openLink(Activity activity, String link) {
		Uri uri = Uri.parse(link);
		if (uri.getScheme() != null) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} else {
			openStorePage(activity, link);
		}
	}

	// The store app's page, or the same page on the web where no store app is installed.
	private static void openStorePage(Activity activity, String packageName) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
}
