package com.fennovo.main;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;

import com.fennovo.bean.Bean_Slot;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class GridSlotPhotoLoader implements Runnable {
	final GridActiviry.LoadingFramesAsync async ;
	
	GridSlotPhotoLoader(GridActiviry.LoadingFramesAsync async,String path, Bean_Slot slot) {
		this.async = async ;
		this.path=path ;
		this.slot=slot;
	}

	private final Bean_Slot slot;
	private final  String path;
	public void run() {
		
		
		// Only the dimensions are decoded here (inJustDecodeBounds), so no pixel memory is
		// allocated for a possibly large file.
		Uri uri = Uri.fromFile(new File(path));
		ContentResolver resolver = this.async.activity.getContentResolver();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream stream = resolver.openInputStream(uri);
			BitmapFactory.decodeStream(stream, null, options);
			stream.close();
			
			int height = options.outHeight;
			int width = options.outWidth;

			// Target height follows the slot's parent, clamped between 480 and 1440
			int pw = ((ViewGroup) slot.getPhotoView().getParent()).getMeasuredHeight();
			// A height of 1 or less means the parent has not been measured yet, so fall back to
			// half of screenWidth.
			if (pw <= 1)
				pw = this.async.activity.screenWidth / 2;
			// Example: screenWidth 1000 and parent height 300 gives 300 < 500, so the height becomes
			// 600.
			if(pw < this.async.activity.screenWidth / 2)
				pw = (this.async.activity.screenWidth*3)/5 ;
			
			if(pw>= 1440)
				pw= 1440 ;
			if(pw<=480)
				pw= 480 ;

			int pHeight = pw;

			// Keeps the image's aspect ratio. A 4000x3000 image at height 720 gives width 960.
			int pWidth = (int) (width * ((float) pHeight / height));
			// If the bounds could not be read, the scaled size is not positive, so fall back to
			// screenWidth.
			if (pWidth <= 0 ) {
				pWidth = this.async.activity.screenWidth ;
				pHeight = (int) (height * ((float) pWidth / width));
			}

			if (pHeight <= 0 ) {
				pHeight = this.async.activity.screenWidth ;
				pWidth = (int) (width * ((float) pHeight / height));
			}
			Picasso.with(this.async.activity.getBaseContext()).load(uri).fade(200L).resize(pWidth, pHeight).skipMemoryCache().priority(Picasso.Priority.HIGH).into(this.slot.getPhotoView());
			this.slot.getPhotoView().setScaleType(this.async.activity.slotScaleType);
			this.slot.getLabel().setOnClickListener(null);
			this.slot.getLabel().setText("");
			this.slot.getLabel().setBackgroundColor(this.async.activity.slotColor);
			this.async.activity.refreshSlot(this.slot, true);
			// loadedStates records, by slot index, whether the file opened (true) or was missing
			// (false).
			this.async.activity.loadedStates.put(this.slot.getPosition(), true);
		} catch (IOException e) {
			e.printStackTrace();
			this.async.activity.loadedStates.put(this.slot.getPosition(), false);
		}
	}
}
