/*
 * Menu entry for painting: onMenuSelected creates the paint dialog once, stores it on the activity
 * for reuse and shows it. A finished drawing goes to onImagePicked like a picked image, and item
 * selection does nothing.
 */
package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.dialog.DialogN_Paint;

class PaintReadyListener implements Bean_HListview.ReadyListener {
  final IItemActivity activity;
  
  PaintReadyListener(IItemActivity paramIItemActivity) {
    this.activity = paramIItemActivity;
  }

  public final void onItemSelected(int position) {
    
  }

  public final void onMenuSelected() {
    if (this.activity.paintDialog == null) {
    	this.activity.paintDialog = new DialogN_Paint(this.activity, new DialogN_Paint.ReadyListener() {
        public final void onReady(Bitmap paramBitmap) {
          PaintReadyListener.this.activity.onImagePicked(paramBitmap);
        }
      });
    }
    this.activity.paintDialog.show();
  }
}
