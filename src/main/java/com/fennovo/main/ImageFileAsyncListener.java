/*
 * Forwards the bitmap chosen in the image picker dialog to the activity's onImagePicked, reaching
 * the activity through the enclosing ImageFileAsync task.
 */
package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_PickerImage;

class ImageFileAsyncListener implements DialogN_PickerImage.ReadyListener {

	final IItemActivity.ImageFileAsync async;
	
	ImageFileAsyncListener(IItemActivity.ImageFileAsync paramImageFileAsync) {
	    this.async = paramImageFileAsync;
	}
	
	public final void onReady(Bitmap paramBitmap) {
		this.async.activity.onImagePicked(paramBitmap);
	}

}
