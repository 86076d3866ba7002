/*
 * Shows the image files of one folder as a thumbnail grid and lets the user pick some and delete
 * them. A background task lists the folder, and its onPostExecute copies the names, newest first,
 * into the shared fileNames list that the adapter reads for every cell. A tap on a cell opens
 * Saved2_Activity at that cell's index. The selectionMode flag, the selectedFiles list, the remove
 * toggle and the delete button change together: the toggle, a long press and the back key switch
 * the mode. Loading starts only once read storage permission is held, and is checked on each
 * resume and after a folder change.
 */
package com.fennovo.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.fennovo.adsert.MCCenter;
import com.fennovo.collagelib.R;
import com.fennovo.data.ComonCenter;
import com.fennovo.dialog.DialogN_Confirm;
import com.fennovo.dialog.DialogN_GalleryChange;
import com.fennovo.dialog.DialogN_Loading;
import com.fennovo.funtion.FileClass;
import com.fennovo.funtion.PrefManager;
import com.fennovo.funtion.SettingManager;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Grid of saved images from the folder named by ComonCenter.getPhotoFolder, with a toggled
 * selection mode for deleting files.
 */
public class Saved_Activity extends Activity implements
		Animation.AnimationListener {
	private GridView gridView;
	/**
	 * Thumbnail size in pixels, set in onCreate to three quarters of the item dimensions and
	 * passed to Picasso's resize.
	 */
	int thumbWidth,thumbHeight;
	public DialogN_Loading loadingDialog;
	LoadFilesAsync loadTask;
	Button deleteButton;
	/**
	 * Bare file names picked for deletion, added by the cell checkboxes and by a long press; its
	 * size is shown on the delete button.
	 */
	List<String> selectedFiles;
	ImageAdapter imageAdapter;
	/**
	 * Shared by the task, the adapter and the delete flow; getCount reads it directly, so each
	 * change is followed by notifyDataSetChanged.
	 */
	ArrayList<String> fileNames = new ArrayList<String>();
	/**
	 * When true, every cell shows its checkbox and the delete button is visible.
	 */
	boolean selectionMode = false;
	ToggleButton removeToggle;
	DialogN_GalleryChange galleryChangeDialog;
	Animation hideAnimation;
	boolean firstRun = true;
	// set when the storage prompt is refused, so the resume that follows it does not ask again
	boolean permissionRefused = false;
	
	TextView emptyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MCCenter.init(this);
		SettingManager.applySettings(this);
		SettingManager.applyBarColor(this, getResources().getColor(R.color.menubar));
		setContentView(R.layout.activity_gallery);
		selectedFiles = new ArrayList<String>();
		hideAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_hide);
		hideAnimation.setAnimationListener(this);
		thumbWidth = getResources().getDimensionPixelOffset(R.dimen.item_gallery_w);
		thumbHeight = getResources().getDimensionPixelOffset(R.dimen.item_gallery_h);
		// Integer scaling, for example 200 px becomes 200*3/4 = 150 px.
		thumbWidth = thumbWidth*3/4;
		thumbHeight = thumbHeight*3/4;
		
		String key_path = ComonCenter.getFolderName(getBaseContext());
		Button tvwPath = (Button)findViewById(R.id.tvwPath);
		tvwPath.setText(key_path);
		removeToggle = (ToggleButton)findViewById(R.id.tbRemove);
		deleteButton = (Button)findViewById(R.id.btn_del);
		// Also fires when code calls setChecked and the state actually changes, as in the long
		// press, afterYes and the back key.
		removeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Stops a hide animation still running, so it cannot end by setting the button
					// GONE right after it is shown.
					deleteButton.clearAnimation();
					deleteButton.setVisibility(View.VISIBLE);
				} else {
					deleteButton.startAnimation(hideAnimation);
					// Leaving selection mode drops every pick, so the label below then reads
					// "(0)".
					selectedFiles.clear();
				}
				selectionMode = isChecked;
				if (imageAdapter != null) {
					imageAdapter.notifyDataSetChanged();
				}
				
				// Label is the Delete string, a newline and the count, for example three picks
				// give "Delete\n(3)".
				String strDeleteParam = getString(R.string.Delete) + "\n(" + selectedFiles.size() + ")";
				deleteButton.setText(strDeleteParam);
			}
		});
		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With nothing picked, a toast is shown and no dialog opens.
				if (selectedFiles!= null && selectedFiles.size()>0) {
					DialogN_Confirm confirm = new DialogN_Confirm(Saved_Activity.this, new DialogN_Confirm.ReadyListener() {
						
						@Override
						public void f() {
							
						}
						
						@Override
						public void e() {
							
						}
						
						@Override
						public void afterYes() {
							// The text set here still shows the old count, but setChecked(false)
							// runs the toggle listener, which clears selectedFiles and rewrites
							// the label to "(0)".
							if (selectionMode) {
								String strDeleteParam = getString(R.string.Delete) + "\n(" + selectedFiles.size() + ")";
								deleteButton.setText(strDeleteParam);
								deleteButton.startAnimation(hideAnimation);
								
								removeToggle.setChecked(false);
								selectionMode = false;
								if (imageAdapter != null) {
									imageAdapter.notifyDataSetChanged();
								}
								
								// Shows the empty view when no names remain in fileNames, and
								// hides it otherwise.
								if (fileNames == null || fileNames.size()<=0) {
									if (fileNames != null && fileNames.size() == 0) {
										if (emptyView != null && emptyView.getVisibility() != View.VISIBLE) {
											emptyView.setVisibility(View.VISIBLE);
										}
									}
								}else {
									if (emptyView != null && emptyView.getVisibility() != View.GONE) {
										emptyView.setVisibility(View.GONE);
									}
								}
							}
						}
						
						@Override
						public void onYes() {
							// Deletes each picked file from the folder and from the media store,
							// and removes its first matching entry from fileNames.
							for (String file : selectedFiles) {
								FileClass.deleteFile(ComonCenter.getPhotoFolder(getBaseContext()) + "/" + file);
								fileNames.remove(file);
								FileClass.removeFromMediaStore(Saved_Activity.this, ComonCenter.getPhotoFolder(getBaseContext()) + "/" + file);
							}
						}
						
						@Override
						public void b() {
							
						}
						
						@Override
						public void a() {

						}
					});
					confirm.setMessage(R.string.confirmdelete);
					confirm.setTitle(R.string.Delete);
					confirm.setCancelable(false);
					confirm.setYesText(R.string.Yes);
					confirm.setNoText(R.string.No);
					confirm.show();
				} else {
					Toast.makeText(getBaseContext(), R.string.selecttodelete, Toast.LENGTH_LONG).show();
				}
			}
		});
		gridView = (GridView) findViewById(R.id.lvItem_ItemActivity);
		emptyView = (TextView) findViewById(R.id.imageView1);
	}
	
	/**
	 * Creates the folder dialog once and reuses it; choosing a folder stores its name under
	 * KEY_FOLDERNAME, reloads the grid and updates the path label.
	 */
	public void onGalleryChangeClick(View view) {
		if (galleryChangeDialog == null) {
			galleryChangeDialog = new DialogN_GalleryChange(this, new DialogN_GalleryChange.ReadyListener() {
				
				@Override
				public void onReady(String selected) {
					PrefManager pref = new PrefManager(getBaseContext());
					pref.putString("KEY_FOLDERNAME", selected);
					checkPermissionAndLoad();
					String key_path = ComonCenter.getFolderName(getBaseContext());
					Button tvwPath = (Button)findViewById(R.id.tvwPath);
					tvwPath.setText(key_path);
				}
			});
		}
		galleryChangeDialog.setPath(ComonCenter.getPhotoFolder(getBaseContext()));
		// Falls back to "Example Photo" when no folder name has been stored yet.
		galleryChangeDialog.setName(new PrefManager(getBaseContext()).getString("KEY_FOLDERNAME", "Example Photo"));
		galleryChangeDialog.show();
	}
	@Override  
    protected void onResume() {  
		// Resumes the Picasso requests that pauseTag in onPause held back.
		Picasso.with(this).resumeTag(this);
		// Runs on every resume but the one that follows a refused prompt, so the list reloads
		// after returning from Saved2_Activity or the folder dialog.
		if (permissionRefused)
			permissionRefused = false;
		else
			checkPermissionAndLoad();
        super.onResume();
    }
	
	/**
	 * From Android M on, a missing permission triggers a request and returns, and the load then
	 * happens in onRequestPermissionsResult under request code 1.
	 */
	@SuppressLint("NewApi")
	public final void checkPermissionAndLoad() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
	                != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
				return;
			}
		}
		loadFiles();
	}
	
	
	
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[],
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    switch (requestCode) {
	        case 1 : {
	            // An empty result array, as when the prompt is interrupted, counts as a refusal.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	            	loadFiles();
	            } else {
	            	permissionRefused = true;
	            }
	        }
	    }
	}
	
	
	/**
	 * A new task is made on each call, because an AsyncTask can be executed only once; the
	 * argument 0 is ignored by doInBackground.
	 */
	private void loadFiles() {
		loadTask = new LoadFilesAsync();
		loadTask.execute(0);
	}
	
	@Override
	protected void onDestroy() {
		if (loadTask != null) {
		// cancel(false) lets a running scan finish, but onPostExecute is then not called.
		loadTask.cancel(false);
		}
		// onCancelled comes too late for the loading dialog's window, so it is closed here.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}
	@Override  
    protected void onPause() {  
		Picasso.with(this).pauseTag(this);
        super.onPause();
    }

	/**
	 * Builds grid cells from fileNames, binding a thumbnail, a checkbox and click handlers to each
	 * position.
	 */
	public class ImageAdapter extends BaseAdapter  {
	    
	    private LayoutInflater inflater;
	    final List<String> items = Collections.synchronizedList(new LinkedList<String>());
	    
	    public ImageAdapter(Context context) {
	    	inflater = (LayoutInflater) context
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    
	    class ViewHolder {
	        ImageView thumbnail;
	        CheckBox checkBox;
	    }
	    
	    @Override
	    public int getCount() {
	    	return fileNames.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return null;
	    }

	    @Override
	    public long getItemId(int position) {
	        // The position doubles as the item id.
	        return position;
	    }

	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        ViewHolder holder;
	        String fName = "";
	        
	        // A new cell is inflated only when no recycled view is given; otherwise the ViewHolder
	        // from its tag is reused.
	        if (convertView == null) {
	            convertView = inflater.inflate(R.layout.item_gallery, null);
	            holder = new ViewHolder();
	            holder.thumbnail = (ImageView) convertView
	                    .findViewById(R.id.imageView1);
	            holder.checkBox= (CheckBox) convertView.findViewById(R.id.ckb);
	            convertView.setTag(holder);
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }
	        
	        // A position beyond the list falls back to an empty name, so the load path is just the
	        // folder path.
	        try {
		        fName = fileNames.get(position);
	        } catch (IndexOutOfBoundsException e) {
	        	e.printStackTrace();
	        	fName = "";
	        }
	        String imagePath = ComonCenter.getPhotoFolder(getBaseContext()) + fName;
		    Picasso.with(getBaseContext()).load("file://" + imagePath)
		    .placeholder(R.color.grey2)
		    .resize(thumbWidth, thumbHeight)
		    .centerCrop()
		    .into(holder.thumbnail);
	        
	        final String selectedName = fName;
	        // Set on every bind, so a recycled checkbox updates the name now shown in its cell.
	        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (isChecked) {
						// The contains checks keep the list free of duplicates and make repeated
						// events harmless.
						if (!selectedFiles.contains(selectedName)) {
							selectedFiles.add(selectedName);
						}
					} else {
						if (selectedFiles.contains(selectedName)) {
							selectedFiles.remove(selectedName);
						}
					}
					String strDeleteParam = getString(R.string.Delete) + "\n(" + selectedFiles.size() + ")";
					deleteButton.setText(strDeleteParam);
				}
			});
	        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Passes the whole name list, the folder and this cell's position to the
					// viewer.
					Intent intent = new Intent(Saved_Activity.this,Saved2_Activity.class);
				    intent.putStringArrayListExtra("listItem", fileNames);
				    intent.putExtra("KEY_PATCH_PICTURE", ComonCenter.getPhotoFolder(getBaseContext()));
				    intent.putExtra("index", position);
				    startActivity(intent);
				} 
			});
	        
	        // A long press flips selection mode; entering it adds the pressed item to selectedFiles.
	        holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					// When turning the mode off, the button is hidden at once without the hide
					// animation.
					if (!selectionMode) {
						removeToggle.setChecked(true);
						deleteButton.clearAnimation();
						deleteButton.setVisibility(View.VISIBLE);
						selectionMode = true;
					} else {
						removeToggle.setChecked(false);
						selectionMode = false;
						deleteButton.setVisibility(View.GONE);
					}
					
					// Only entering the mode adds the pressed item; leaving it adds nothing.
					if (selectionMode && !selectedFiles.contains(selectedName)) {
						selectedFiles.add(selectedName);
					}
					
					if (imageAdapter != null) {
						imageAdapter.notifyDataSetChanged();
					}
					
					String strDeleteParam = getString(R.string.Delete) + "\n(" + selectedFiles.size() + ")";
					deleteButton.setText(strDeleteParam);

					return true;
				}
			});

	        // Checkbox visibility and state come from selectionMode and selectedFiles on every
	        // bind, which is why mode changes call notifyDataSetChanged.
	        if (selectionMode) {
	        	holder.checkBox.setVisibility(View.VISIBLE);
	        	holder.checkBox.setChecked(selectedFiles.contains(fName));
	        } else {
	        	holder.checkBox.setVisibility(View.GONE);
	        }

	        return convertView;
	    }
	}

/**
 * Background task that lists the saved images of the gallery folder
 * */
	class LoadFilesAsync extends AsyncTask<Integer, String, Integer> {
		// Filled by doInBackground; only onPostExecute moves it into fileNames, on the UI thread.
		final ArrayList<String> found = new ArrayList<String>();

		@Override
	    protected void onPreExecute() {
			// Clears the shared list on the UI thread and tells the grid, which shows it empty
			// until onPostExecute.
			showLoading();
			if (fileNames == null) {
				fileNames = new ArrayList<String>();
			} else {
				fileNames.clear();
			}
			if (imageAdapter != null) {
				imageAdapter.notifyDataSetChanged();
			}
	    }

	    @Override
	    protected Integer doInBackground(Integer... params) {
	    	return loadFileNames();
	    }


	    protected void onProgressUpdate(String... progress) {

	    }


	    @Override
	    protected void onPostExecute(Integer result) {
	    	// Replaces the list with the scan result here on the UI thread, so the background
	    	// thread never touches fileNames.
	    	fileNames.clear();
	    	fileNames.addAll(found);
	    	if (gridView == null) {
	    		gridView = (GridView)findViewById(R.id.lvItem_ItemActivity);
	    	}
	    	if (fileNames != null && fileNames.size()>0) {
	    		// Sorted after the copy, so the order follows the file times at the moment the
	    		// scan finishes.
	    		Collections.sort(fileNames, new CustomComparator());
	    		gridView.setVisibility(View.VISIBLE);
		        
		        // The adapter is only created on the first load that finds files; later loads just
		        // notify it.
		        if (gridView.getAdapter() == null) {
		        	imageAdapter = new ImageAdapter(Saved_Activity.this);
		        	gridView.setAdapter(imageAdapter);
		        } else {
		        	imageAdapter.notifyDataSetChanged();
		        }
				if (emptyView != null && emptyView.getVisibility() != View.GONE) {
					emptyView.setVisibility(View.GONE);
				}
	    	}else {
				if (emptyView != null && emptyView.getVisibility() != View.VISIBLE) {
					emptyView.setVisibility(View.VISIBLE);
				}
				// INVISIBLE hides the grid but keeps its layout space.
				gridView.setVisibility(View.INVISIBLE);
	    	}
	        if (loadingDialog != null) {
		        loadingDialog.dismiss();
	        }
	    }
	    
	    private Integer loadFileNames() {
	    	try {
				File f = new File(ComonCenter.getPhotoFolder(getBaseContext()));
				// Creates the folder if it is absent (one level only), so a fresh install lists an
				// empty folder.
				f.mkdir();
		        File[] files = f.listFiles();
		        // listFiles returns null when the path is not a readable directory. The resulting
		        // NullPointerException leaves the list empty, and onPostExecute then shows the
		        // empty view.
		        for (int i = 0; i < files.length; i++) {
		            String file = files[i].getName();
		            // Matches the extension anywhere in the name and case-sensitively, so
		            // "IMG.JPG" is skipped and "a.png.bak" is kept.
		            if (file.contains(".jpg") || file.contains(".jpeg")
		                    || file.contains(".png") || file.contains(".bmp")) {
		            	found.add(file);
		            }
		        }
		        return null;
	    	} catch (NullPointerException e) {
	    		found.clear();
	    	}
			return null;
		}
	}
	/**
	 * Orders file names by the last-modified time of the files in the photo folder.
	 */
	public class CustomComparator implements Comparator {
	    @Override
	    public int compare(Object o1, Object o2) {
	        return compareLastModified((String) o1, (String) o2);
	    }

	    // Newest file first
	    private int compareLastModified(String s1, String s2) {
	    	File f1 = null, f2 = null;
	    	Date lastModifiedDate;
	    	int result = 0;
	        String patch = ComonCenter.getPhotoFolder(getBaseContext());
	    	patch += "/" + s1;
	    	String patch2 = ComonCenter.getPhotoFolder(getBaseContext());
	    	patch2 += "/" + s2;
	    	// A result of 0 leaves the two names as equal, which is also the outcome when an
	    	// exception is thrown.
	    	if (patch != null 
	    			&& patch2 != null
	    			&& !patch.equals("")
	    			&& !patch2.equals("")) {
	    		try {
	    			
	    		f1 = new File(patch);
				lastModifiedDate = new Date(f1.lastModified());
				f2 = new File(patch2);
				Date date2 = new Date(f2.lastModified());
				// Reversed order: if s1 was modified at 100 and s2 at 200, the result is positive
				// and s2 sorts first; a missing file reports 0 and sorts last.
				result = date2.compareTo(lastModifiedDate);
	    		}catch (Exception e) {}
			}
	    	return result;
	    }
	}
	
	/**
	 * Reuses a single dialog instance, resetting its message before each show.
	 */
	public final void showLoading() {
		if (loadingDialog == null) {
		this.loadingDialog = new DialogN_Loading(this);
		}
		this.loadingDialog.setMessage(R.string.Loading);
		this.loadingDialog.show(); 
	}
	
	public void onBackClick(View view) {
		this.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bl = false;
		// Back leaves selection mode first, clearing the picks; only a second press finishes the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (selectionMode) {
				removeToggle.setChecked(false);
				selectedFiles.clear();
				selectionMode = false;
				if (imageAdapter != null) {
					imageAdapter.notifyDataSetChanged();
				}
			}else {
				finish();
			}
			bl = true;
		} else {
			bl = super.onKeyDown(keyCode, event);
		}
		return bl;
	}

	/**
	 * Finishes the hide started by the toggle or afterYes and restores the clickability that
	 * onAnimationStart removed.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		deleteButton.setClickable(true);
		deleteButton.setVisibility(View.GONE);
		    
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
			// Blocks clicks on the delete button while its hide animation runs.
			deleteButton.setClickable(false);
	  	
	}
}
