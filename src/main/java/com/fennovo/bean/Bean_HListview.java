package com.fennovo.bean;

import java.util.List;

/**
 * One entry of an editor menu row. The type says what a tap does: 3 opens the store page, 4 the
 * promoted-apps screen, 5 picks a photo, 6 only calls onMenuSelected, 7 shows the list, whose
 * picks go to onItemSelected.
 */
public class Bean_HListview {

	public interface ReadyListener {
		void onItemSelected(int position);

		void onMenuSelected();
	}

	private String title;
	private int icon;
	private int type;
	private List<?> list;
	private ReadyListener readyListener;
	// first visible index of the list, kept while the row scrolls
	private int position = 0;

	public Bean_HListview(String title, int icon) {
		this(title, icon, 5);
	}

	public Bean_HListview(String title, int icon, ReadyListener readyListener) {
		this(title, icon, 6);
		this.readyListener = readyListener;
	}

	public Bean_HListview(String title, int icon, List<?> list, ReadyListener readyListener) {
		this(title, icon, 7);
		this.list = list;
		this.readyListener = readyListener;
	}

	public Bean_HListview(String title, int icon, int type) {
		this.title = title;
		this.icon = icon;
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}

	public List<?> getList() {
		return list;
	}

	public ReadyListener getReadyListener() {
		return readyListener;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
