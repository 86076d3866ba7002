package com.fennovo.funtion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.fennovo.collagelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a link into a folder on a background thread, keeping the link's file name, and tells
 * the user with a Toast on the UI thread when it is done or has failed. A downloaded file is then
 * handed to the package installer.
 */
public class Download_Control {

	/**
	 * className names the screen that started the download (MaketActivity); the Toast is shown on
	 * that activity, so nothing else needs it.
	 */
	public void download(final Activity activity, final String link, final String folder, String className) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				String fileName = link.substring(link.lastIndexOf('/') + 1);
				final File file = new File(folder, fileName);
				boolean done = false;
				try {
					new File(folder).mkdirs();
					InputStream in = new URL(link).openStream();
					try {
						OutputStream out = new FileOutputStream(file);
						try {
							byte[] buffer = new byte[8192];
							int n;
							while ((n = in.read(buffer)) != -1) {
								out.write(buffer, 0, n);
							}
							done = true;
						} finally {
							out.close();
						}
					} finally {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				final boolean downloaded = done;
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (downloaded) {
							Toast.makeText(activity, activity.getString(R.string.maket_downloaded,
									file.getAbsolutePath()), Toast.LENGTH_LONG).show();
							Intent install = new Intent(Intent.ACTION_VIEW);
							install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							activity.startActivity(install);
						} else {
							Toast.makeText(activity, R.string.maket_download_failed,
									Toast.LENGTH_LONG).show();
						}
					}
				});
			}
		}).start();
	}
}
