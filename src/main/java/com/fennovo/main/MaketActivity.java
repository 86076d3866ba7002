/*
 * Shows a grid of apps loaded in the background and lets the user open or download each one.
 * onCreate shows a progress bar and starts MaketLoadAsync. Its doInBackground loads an
 * AppMainCenter through CommonMaket, and onPostExecute, on the UI thread, stores it, reads the app
 * list into the shared apps field, attaches AppsAdapter and the click handler, and hides the
 * progress bar. The adapter reads apps directly, so it is only created once that list is
 * non-empty. Picasso loads the icons, with pause and resume calls tied to the activity's
 * lifecycle.
 */
package com.fennovo.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennovo.collagelib.R;
import com.fennovo.funtion.Download_Control;
import com.fennovo.funtion.SettingManager;
import com.fennovo.maket.AppMainCenter;
import com.fennovo.maket.Bean_AdsApps;
import com.fennovo.maket.CommonMaket;
import com.fennovo.maket.Installer;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

public class MaketActivity extends Activity {
	
	private GridView gridView;
	private AppsAdapter adapter;
	private AppMainCenter mainCenter;
	List<Bean_AdsApps> apps;
	private ProgressBar progressBar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Settings and the market bar colour are applied before the content view is set.
		SettingManager.applySettings(this);

		int color = this.getResources().getColor(R.color.marketcolor);
		SettingManager.applyBarColor(this, color);
		setContentView(R.layout.activity_maket);

		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		progressBar.setVisibility(View.VISIBLE);
		
		AdvancedAsyncTaskCancelTimer cancelTimer = new AdvancedAsyncTaskCancelTimer();

		MaketLoadAsync loadAsync = new MaketLoadAsync(this, cancelTimer);

		loadAsync.executeOnExecutor(AdvancedAsyncTask.getDefaultExecutor(), "");

		
	}

	@Override
	protected void onResume() {
		// Rebinding the rows re-runs the install check in getView, so each app's hot marker is
		// refreshed when the user comes back to this activity.
		if (adapter != null){
			adapter.notifyDataSetChanged();
		}
		Picasso.with(this).resumeTag(this);
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		Picasso.with(this).pauseTag(this);
		super.onPause();
	}
	
	public void onBackClick(View view) {
		finish();
	}
	
	public class MaketLoadAsync extends AdvancedAsyncTask {

		Activity activity;

		public MaketLoadAsync(Activity activity, AdvancedAsyncTaskCancelTimer cancelTimer) {
			super(QueuePriority.HIGH, ThreadPriority.HIGH, cancelTimer);

			this.activity = activity;

		}

		@Override
		protected final void onCancelled(Object param) {

			super.onCancelled((AppMainCenter) param);
		}

		// Loads the market data in the background
		@Override
		protected final Object doInBackground() {
			CommonMaket sampleMaket = new CommonMaket();
			return sampleMaket.load(activity);
			
		}

		// Fills the grid once the market data is loaded
		@Override
		protected final void onPostExecute(Object result) {
			// If the result is null, apps keeps its earlier value (null on first load) and no
			// adapter is set.
			AppMainCenter maketMainCenter = (AppMainCenter) result;
			
			mainCenter = maketMainCenter;
			
			if (mainCenter != null){
				apps = mainCenter.getApps(MaketActivity.this);
			}
			
			gridView = (GridView)findViewById(R.id.lvItem);

			if (apps != null && apps.size() != 0){
				
				adapter = new AppsAdapter(MaketActivity.this);
				gridView.setAdapter(adapter);
				
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i,
							long l) {
						Bean_AdsApps app = apps.get(i);
						
						// Links containing ".apk" are downloaded into Android/files on external
						// storage; any other link is handed to Installer along with the package
						// name.
						if ( app.getLink().contains(".apk")) {
							String folder = Environment.getExternalStorageDirectory() + "/Android/files/";
							Download_Control control = new Download_Control();
							control.download(MaketActivity.this, app.getLink(), folder, MaketActivity.class.getCanonicalName());
						} else {
							Installer installer = new Installer(MaketActivity.this);
							installer.openApp(app.getPackageName(), app.getLink());
						}
					}
				});
				
			}

			// The progress bar is hidden whether or not any apps were found.
			progressBar.setVisibility(View.GONE);
		}
	}
	
	public class AppsAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;

		/**
		 * Reassigned on every getView call, so it only describes the row being bound in that call.
		 */
		private ViewHolder holder;
		
		public AppsAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		/**
		 * Returns 0 for a null or empty list, so the grid draws nothing before loading finishes.
		 */
		public int getCount() {
			return apps != null && apps.size() != 0 ? apps.size() : 0;
		}

		public Object getItem(int i) {
			return null;
		}

		public long getItemId(int i) {
			return i;
		}

		public View getView(int i, View view, ViewGroup viewgroup) {

			// New rows inflate item_maket and cache their child views in a ViewHolder tag;
			// recycled rows reuse that tag instead of looking the views up again.
			if (view == null) {
				view = inflater.inflate(R.layout.item_maket, null);
				
				holder = new ViewHolder();
				
				holder.icon = (ImageView) view.findViewById(R.id.img);
				holder.badge = (ImageView) view.findViewById(R.id.imageView1);
				holder.title = (TextView) view.findViewById(R.id.name);
				holder.hotMark = view.findViewById(R.id.view1);
				
				view.setTag(holder);
				
			} else {
				holder = (ViewHolder) view.getTag();
			}

			Bean_AdsApps app = apps.get(i);
			
			Picasso.with(getBaseContext()).load(app.getIconUrl()).placeholder(R.drawable.progress_animation)
					.into(holder.icon);

			holder.title.setText(app.getTitle());
			
			String pkgName = app.getPackageName();
			
			boolean installed = Installer.isInstalled(MaketActivity.this, pkgName);
			
			// Hot styling needs a priority of at least 2 and the package not installed. For
			// example, priority 2 and not installed shows the marker and a blue title, while
			// priority 3 but installed, or priority 1, gets the plain look. Both branches set all
			// three views, so a recycled row never keeps the previous app's styling.
			if (((app.getPriority() >= 2) && (!installed))) {
				holder.hotMark.setVisibility(View.VISIBLE);
				holder.title.setTextColor(Color.parseColor("#3060b3"));
				holder.badge.setBackgroundResource(R.drawable.ico_hotapp);
			} else {
				holder.hotMark.setVisibility(View.INVISIBLE);
				holder.title.setTextColor(MaketActivity.this.getResources().getColor(R.color.black2));
				holder.badge.setBackgroundResource(R.drawable.none);
			}

			return view;
		}
		
		class ViewHolder {
			ImageView icon;
			ImageView badge;
			TextView  title;
			View hotMark;
		}
	}
	
}
