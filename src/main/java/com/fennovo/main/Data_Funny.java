/*
 * Builds the frame lists for the editor's category tabs. Each method returns a list of three
 * Bean_Photo entries, "/f1.png" to "/f3.png", that differ only in their folder under "Funny". No
 * list is shared between calls, so a caller may change the one it gets without touching another
 * caller's list.
 */
package com.fennovo.main;

import com.fennovo.bean.Bean_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's frame sets, one method per category tab, each under its own folder of the "Funny"
 * assets. Every call builds a new list.
 */
public class Data_Funny {

	/**
	 * Entries stay in the order added, so position 0 is always "/f1.png" and position 2 "/f3.png".
	 */
	public static List<Bean_Photo> getAnimals() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Animal"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Animal"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Animal"));
		return photos;
	}

	/**
	 * It uses the same file names as every other category, so only the folder string tells these
	 * entries apart.
	 */
	public static List<Bean_Photo> getFunny() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Funny"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Funny"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Funny"));
		return photos;
	}

	/**
	 * The folder string has no trailing slash, while each file name begins with one.
	 */
	public static List<Bean_Photo> getGroups() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Group"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Group"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Group"));
		return photos;
	}

	/**
	 * Adding a frame to a category means adding one more entry here with the same folder string.
	 */
	public static List<Bean_Photo> getCelebrities() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Celebrity"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Celebrity"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Celebrity"));
		return photos;
	}

	/**
	 * The folder is given as a literal on each line, so renaming it means changing all three.
	 */
	public static List<Bean_Photo> getGirls() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Girl"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Girl"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Girl"));
		return photos;
	}

	/**
	 * It holds three entries, like every other category.
	 */
	public static List<Bean_Photo> getCartoons() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Cartoon"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Cartoon"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Cartoon"));
		return photos;
	}

	/**
	 * Each call creates new Bean_Photo objects, so entries from two calls are never the same
	 * instance.
	 */
	public static List<Bean_Photo> getBillboards() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Billboard"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Billboard"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Billboard"));
		return photos;
	}

	/**
	 * The last category. It follows the same pattern, under its own folder.
	 */
	public static List<Bean_Photo> getDevices() {
		List<Bean_Photo> photos = new ArrayList<Bean_Photo>();
		photos.add(new Bean_Photo("/f1.png", "Funny/Device"));
		photos.add(new Bean_Photo("/f2.png", "Funny/Device"));
		photos.add(new Bean_Photo("/f3.png", "Funny/Device"));
		return photos;
	}
}
