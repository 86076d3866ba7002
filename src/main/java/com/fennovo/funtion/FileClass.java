package com.fennovo.funtion;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File helpers: delete a file, turn a picked Uri into a file path, and drop a deleted file from
 * the media store.
 */
public class FileClass {

	public static void deleteFile(String path) {
		new File(path).delete();
	}

	/**
	 * A file Uri gives its path; a content Uri the DATA column of its media store row. Any other
	 * Uri, or a row without that column, gives null.
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			String path = null;
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null) {
				int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				if (column >= 0 && cursor.moveToFirst()) {
					path = cursor.getString(column);
				}
				cursor.close();
			}
			return path;
		}
		return null;
	}

	/**
	 * Removes the media store row of a deleted file, so galleries stop listing it. File
	 * normalises the path first: callers may join folder and name with a doubled slash.
	 */
	public static void a(Activity activity, String path) {
		String filePath = new File(path).getAbsolutePath();
		activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				MediaStore.Images.Media.DATA + "=?", new String[] { filePath });
	}
}
