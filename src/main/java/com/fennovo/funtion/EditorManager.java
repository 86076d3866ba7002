package com.fennovo.funtion;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the photo editor: a photo is picked first with request 305, and the activity's result
 * 305 hands it on to the editor.
 */
public class EditorManager {

	public static void openEditor(Activity activity, View view) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 305);
	}
}
