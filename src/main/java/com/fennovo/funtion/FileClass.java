package com.fennovo.funtion;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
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
	 * A file Uri gives its path; a media document Uri ("image:7") the DATA of that images row; any
	 * other content Uri the DATA column of its media store row. Any other Uri, or a row without
	 * that column, gives null.
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
			String id = DocumentsContract.getDocumentId(uri).split(":")[1];
			return getData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media._ID + "=?", new String[] { id });
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			return getData(context, uri, null, null);
		}
		return null;
	}

	private static String getData(Context context, Uri uri, String selection, String[] args) {
		String path = null;
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null);
		if (cursor != null) {
			int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			if (column >= 0 && cursor.moveToFirst()) {
				path = cursor.getString(column);
			}
			cursor.close();
		}
		return path;
	}

	/**
	 * Removes the media store rows of a deleted file, each by its own Uri, so galleries stop
	 * listing it. File normalises the path first: callers may join folder and name with a
	 * doubled slash.
	 */
	public static void removeFromMediaStore(Activity activity, String path) {
		String filePath = new File(path).getAbsolutePath();
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		Cursor cursor = activity.getContentResolver().query(images, new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=?", new String[] { filePath }, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				activity.getContentResolver().delete(ContentUris.withAppendedId(images, cursor.getLong(0)), null, null);
			}
			cursor.close();
		}
	}
}
