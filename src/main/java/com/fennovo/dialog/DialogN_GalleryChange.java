package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.collagelib.R;

/**
 * Shows the current photo folder and lets the user type another folder name. OK with a name
 * hands it to the listener and closes; an empty name is refused and the dialog stays open.
 */
public class DialogN_GalleryChange extends Dialog {
	public interface ReadyListener {
		void onReady(String name);
	}

	Activity activity;
	ReadyListener readyListener;
	String path, name;
	TextView pathView;
	EditText nameEdit;

	public DialogN_GalleryChange(Activity activity, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = readyListener;

	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_gallerychange);
		setCanceledOnTouchOutside(true);
		pathView = (TextView) findViewById(R.id.tvwFolder);
		nameEdit = (EditText) findViewById(R.id.edtFolder);
		((Button) findViewById(R.id.btnOk)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String selected = nameEdit.getText().toString().trim();
				if (selected.length() == 0) {
					Toast.makeText(activity, R.string.dialogs_folder_empty,
							Toast.LENGTH_SHORT).show();
					return;
				}
				readyListener.onReady(selected);
				dismiss();
			}
		});
		((Button) findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The dialog is reused, so the folder and name given before each show() are put in here.
		pathView.setText(path);
		nameEdit.setText(name);
	}
}
