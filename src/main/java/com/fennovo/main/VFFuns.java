/*
 * Wraps a ViewFlipper found by id in an activity and switches its pages with animations. The
 * constructor loads four animations once: one pair for jumps to the first page and one pair for
 * every other move. showFirstPage and showPage set their pair on the flipper just before changing
 * the child, so each move uses its own pair. The activity must already have its layout set when
 * the constructor runs, or the lookup finds no flipper.
 */
package com.fennovo.main;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.fennovo.muiltichoice.R;

public class VFFuns {
	private Activity activity;
	private ViewFlipper flipper;
	private Animation firstInAnim;
	private Animation firstOutAnim;
	private Animation secondInAnim;
	private Animation secondOutAnim;
	/**
	 * Selects which animation set the constructor loads: 0 left-right, 1 right-to-left, 2 zoom, 3
	 * fade, 4 bottom bar, as the branch labels give them.
	 */
	private int animMode=0;

	public VFFuns(Activity activity, int id) {
	
		this.activity = activity;
        animMode=0;
		flipper = (ViewFlipper) activity.findViewById(id);
		// With animMode set to 0 just above, the left-right set is the one loaded.
		if (animMode == 0) {// left right
			firstInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans_in_animation_left);
		
			firstOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans_out_animation_left);
			secondInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans_in_animation_right);
			secondOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans_out_animation_right);
		} else if (animMode == 4) {// bottom bar
			firstInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.bottobar_in_animation);
			firstOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.bottobar_out_animation);
			secondInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.bottobar_in_animation);
			secondOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.bottobar_out_animation);
		} else if (animMode == 1) {// right to left
			firstInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans2_in_animation_left);
			firstOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans2_out_animation_left);
			secondInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans2_in_animation_right);
			secondOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.trans2_out_animation_right);
		} else if (animMode == 3) {// fade
			firstInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.fadeout);
			firstOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.fadein);
			secondInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.fadeout);
			secondOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.fadein);
		} else if (animMode == 2) {// zoom
			firstInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.scale_in_vf);
			firstOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.scale_out_vf);
			secondInAnim = AnimationUtils.loadAnimation(activity,
					R.anim.scale_in_vf);
			secondOutAnim = AnimationUtils.loadAnimation(activity,
					R.anim.scale_out_vf);
		}
	}

	// first
	public final void showFirstPage() {
		// The first pair applies only to this jump and stays set until showPage replaces it.
		flipper.setInAnimation(firstInAnim);
		flipper.setOutAnimation(firstOutAnim);
		flipper.setDisplayedChild(1);// first page is one
	}

	// given page, or the next one when i is -1
	public final void showPage(int i) {
		flipper.setInAnimation(secondInAnim);
		flipper.setOutAnimation(secondOutAnim);
		if(i!=-1){
			// ViewAnimator wraps an index past the end to 0 and any other negative index to the
			// last child; showNext also wraps from the last page back to the first.
			flipper.setDisplayedChild(i);
		}
		else{
			
			flipper.showNext();
		}
	}

	public final int getDisplayedIndex() {
		return flipper.getDisplayedChild();
	}

	public final ViewFlipper getFlipper() {
		return flipper;
	}
}
