/*
 * Edits three settings in a dialog: full-screen mode, the photo-picking method stored as a numeric
 * code, and the app language. Full-screen and method changes are written to PrefManager at once. A
 * language tap also changes the default Locale and the resources, relabels this dialog's views and
 * sets settingChanged. dismiss and cancel report that flag to the ReadyListener when the dialog
 * closes.
 */
package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennovo.collagelib.R;
import com.fennovo.data.ComonCenter;
import com.fennovo.funtion.PrefManager;
import com.fennovo.funtion.SettingManager;

import java.util.Locale;

public class DialogN_Setting extends Dialog {
	public interface ReadyListener {
		void onSettingsChanged();
	}

	Activity activity;
	ReadyListener readyListener;
	/**
	 * Only a language tap sets this flag; dismiss and cancel read it to decide whether to call
	 * onSettingsChanged.
	 */
	boolean settingChanged = false;
	PrefManager prefManager;

	public DialogN_Setting(Activity activity, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = readyListener;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_setting);
		setCanceledOnTouchOutside(true);
		prefManager = new PrefManager(activity);
		Button ok = (Button) findViewById(R.id.btnOk);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();

			}
		});
		// Full screen defaults to on when nothing is stored; each toggle saves the value and
		// applies it to the activity at once.
		boolean Fullscreen = prefManager.getBoolean(
				"KEY_FULLSCREEN", true);
		CheckBox cb1 = (CheckBox) findViewById(R.id.cb1);
		cb1.setChecked(Fullscreen);
		cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				prefManager.putBoolean("KEY_FULLSCREEN",
						isChecked);
				SettingManager.applyFullscreen(activity);
			}
		});

		RadioGroup rgp = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton radio0 = (RadioButton) findViewById(R.id.radio0);
		RadioButton radio1 = (RadioButton) findViewById(R.id.radio1);
		RadioButton radio2 = (RadioButton) findViewById(R.id.radio2);

		// Method codes: 180 checks radio0 and 190 checks radio1. Any other value, including the
		// 170 written for radio2, checks radio2. With nothing stored, the default of 180 selects
		// radio0.
		int MethodPickPhoto = prefManager.getInt(
				"KEY_METHOD_SELECTPHOTO", 180);
		if (MethodPickPhoto == 180) {
			radio0.setChecked(true);
		} else if (MethodPickPhoto == 190) {
			radio1.setChecked(true);
		} else {
			radio2.setChecked(true);
		}
		// The listener is attached after the saved choice is checked, so restoring that choice
		// does not write the preference again.
		rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio0) {
					prefManager.putInt(
							"KEY_METHOD_SELECTPHOTO",
							180);
				}
				if (checkedId == R.id.radio1) {
					prefManager.putInt(
							"KEY_METHOD_SELECTPHOTO",
							190);
				}
				if (checkedId == R.id.radio2) {
					prefManager.putInt(
							"KEY_METHOD_SELECTPHOTO",
							170);
				}
			}
		});

		// Each button is bound to one language code; btnIN uses "hi".
		bindLanguageButton(R.id.btnEN, "en");
		bindLanguageButton(R.id.btnVI, "vi");
		bindLanguageButton(R.id.btnFR, "fr");
		bindLanguageButton(R.id.btnIN, "hi");
		bindLanguageButton(R.id.btnIT, "it");
		bindLanguageButton(R.id.btnRU, "ru");
		bindLanguageButton(R.id.btnJA, "ja");
		bindLanguageButton(R.id.btnKO, "ko");
		bindLanguageButton(R.id.btnPT, "pt");
		bindLanguageButton(R.id.btnDE, "de");
	}

	private void bindLanguageButton(int id, final String language) {
		Button b = (Button) findViewById(id);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Locale locale;
				// Portuguese gets the Brazil region; every other code gets a language-only Locale.
				if (language.equals("pt")) {
					locale = new Locale("pt", "BR");
				} else {
					locale = new Locale(language);
				}

				// The default locale and the activity's resource configuration both change, so
				// later string lookups use the new language.
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				activity.getResources().updateConfiguration(config, null);
				// Only the language part is stored: for "pt" the saved value is "pt", without the
				// BR region.
				prefManager.putString(ComonCenter.PREFKEY_LANGUAGE,
						Locale.getDefault().getLanguage());
				// Views already on screen keep their old text, so each label is set again from the
				// updated resources; a NullPointerException from a missing view is caught and ends
				// the relabeling at that point.
				try {
					TextView translateView = (TextView) findViewById(R.id.General);
					translateView.setText(R.string.General);
					translateView = (TextView) findViewById(R.id.Method);
					translateView.setText(R.string.Methodpickphoto);
					translateView = (TextView) findViewById(R.id.Language);
					translateView.setText(R.string.Language);
					RadioButton translateRadioButton = (RadioButton) findViewById(R.id.radio0);
					translateRadioButton.setText(R.string.MethodpickphotoPhone);
					translateRadioButton = (RadioButton) findViewById(R.id.radio1);
					translateRadioButton.setText(R.string.MethodpickphotoCrop);
					translateRadioButton = (RadioButton) findViewById(R.id.radio2);
					translateRadioButton.setText(R.string.MethodpickphotoApp);
					CheckBox translateCheckBox = (CheckBox) findViewById(R.id.cb1);
					translateCheckBox.setText(R.string.Fullscreen);
				} catch (NullPointerException e) {
				}
				settingChanged = true;
			}
		});
	}

	@Override
	public void dismiss() {
		// Any close through dismiss notifies the listener once a language has been picked; the
		// flag is not cleared here.
		if (settingChanged == true && readyListener != null) {
			readyListener.onSettingsChanged();
		}
		super.dismiss();
	}

	@Override
	public void cancel() {
		// This also covers a tap outside the dialog, which cancels it because
		// setCanceledOnTouchOutside(true) is set in onCreate.
		if (settingChanged == true && readyListener != null) {
			readyListener.onSettingsChanged();
		}
		// super.cancel() ends in dismiss(), which must not tell the listener a second time
		settingChanged = false;
		super.cancel();
	}
}
