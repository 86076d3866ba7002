/*
 * Toggles an overlay photo on alphaView from a list of Bean_Photo. Selecting an entry loads it and
 * shows the alpha seek bar; selecting it again or picking entry 0 hides both. selectedHListPos
 * holds the shown entry, or -1 when none, and is what turns a repeat selection into a toggle.
 */
package com.fennovo.main;

import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.collagelib.R;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;

class HListReadyListener implements Bean_HListview.ReadyListener {
 final IItemActivity activity;
  /**
   * Raw list whose entries from index 1 on must be Bean_Photo; index 0 is never read here.
   */
  private final List list;
  
  HListReadyListener(IItemActivity paramIItemActivity, List paramlist) {
    this.activity = paramIItemActivity;
    this.list = paramlist;
  }

  public final void onItemSelected(final int position)
  {
    // Entry 0 always clears the overlay, whatever is currently selected.
    if (position == 0)
    {
      this.activity.selectedHListPos = -1;
      this.activity.alphaView.setVisibility(View.GONE);
      if ((this.activity.alphaSeekBar != null) && (this.activity.alphaSeekBar.getVisibility() != View.GONE)) {
    	  this.activity.alphaSeekBar.setVisibility(View.GONE);
      }
      
    }
    else if (this.activity.selectedHListPos != position)
    {
      this.activity.selectedHListPos = position;
      this.activity.alphaView.setVisibility(View.VISIBLE);
      // Loads the image path first; the nested callback falls back to the image uri once and
      // ignores a second failure.
      Picasso.with(this.activity.getBaseContext())
      		 .load(((Bean_Photo) this.list.get(position)).getImagePath())
      		 .placeholder(R.drawable.progress_animation2)
      		 .into(this.activity.alphaView, new Callback()
      		{
        public final void onSuccess() {
        	
        }
        
        public final void onError() {
          // on failure, retry from the photo's uri
          Picasso.with(HListReadyListener.this.activity.getBaseContext())
          	  .load(((Bean_Photo) HListReadyListener.this.list.get(position)).getImageUri())
          	  .placeholder(R.drawable.progress_animation2)
          	  .into(HListReadyListener.this.activity.alphaView, new Callback() {
            public final void onSuccess() {}
            
            public final void onError() {}
          
          });
        }
      });
      // The seek bar is looked up and given its listener only the first time; later selections
      // just make it visible again.
      if (this.activity.alphaSeekBar == null)
      {
    	  this.activity.alphaSeekBar = ((SeekBar)this.activity.findViewById(R.id.sbAlPha));
        if (this.activity.alphaSeekBar.getVisibility() != View.VISIBLE) {
          this.activity.alphaSeekBar.setVisibility(View.VISIBLE);
        }
        this.activity.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
        	
          public void onStopTrackingTouch(SeekBar seekBar) {}
          
          public void onStartTrackingTouch(SeekBar seekBar) {}
          
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setAlpha exists only from API 11, so on older versions the bar has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            	HListReadyListener.this.activity.alphaView.setAlpha(progress);
            }
          }
        });
      }
      else if (this.activity.alphaSeekBar.getVisibility() != View.VISIBLE) {
        this.activity.alphaSeekBar.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      // Within this class selectedHListPos equals a nonzero position only after the middle branch
      // ran, and that branch also sets alphaSeekBar, so it is non-null here.
      this.activity.selectedHListPos = -1;
      this.activity.alphaView.setVisibility(View.GONE);
      if (this.activity.alphaSeekBar.getVisibility() != View.GONE) {
    	  this.activity.alphaSeekBar.setVisibility(View.GONE);
      }
    }
    // Loading ends on every path through this method.
    this.activity.setLoading(false);
  }
  
  public final void onMenuSelected() {
    if (this.activity.hAdapter != null) {
    	this.activity.hAdapter.refresh();
    }
    if ((this.activity.alphaView.getVisibility() == View.VISIBLE) && (this.activity.alphaSeekBar != null) && (this.activity.alphaSeekBar.getVisibility() != View.VISIBLE)) {
    	this.activity.alphaSeekBar.setVisibility(View.VISIBLE);
    }
  }
}
