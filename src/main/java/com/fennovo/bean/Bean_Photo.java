package com.fennovo.bean;

/**
 * One bundled image. The one-argument form is a full URI; the two-argument form is a name such as
 * "/a10.png" and an asset folder such as "PhotoObject/EnimoVang"; the three-argument form also
 * carries a link, which getPath() returns instead of the image URI.
 */
public class Bean_Photo {
	static final String ASSET_URI = "file:///android_asset/";
	// Universal Image Loader names the same assets with its own scheme.
	static final String ASSET_UIL = "assets://";

	private String uri;
	private String image;
	private String folder;
	private String link;

	public Bean_Photo(String uri) {
		this.uri = uri;
		// "file:///android_asset/PhotoObject/EnimoVang/a1.png" gives the folder
		// "PhotoObject/EnimoVang" and the image "/a1.png", as the two-argument form takes them.
		String path = uri.replace(ASSET_URI, "");
		int slash = path.lastIndexOf('/');
		this.folder = path.substring(0, slash);
		this.image = path.substring(slash);
	}

	public Bean_Photo(String image, String folder) {
		this.image = image;
		this.folder = folder;
		this.uri = ASSET_URI + folder + image;
	}

	public Bean_Photo(String image, String link, String folder) {
		this(image, folder);
		this.link = link;
	}

	// the URI to show, in the form Picasso reads
	public String getImagePath() {
		return uri;
	}

	// the same image in the form Universal Image Loader reads, used when a load is retried
	public String getImageUri() {
		return uri.replace(ASSET_URI, ASSET_UIL);
	}

	// the bundled images have no separate thumbnails
	public String getThumbPath() {
		return uri;
	}

	// folder + image is the asset path for IO.getImageFromAssetsFile
	public String getFolder() {
		return folder;
	}

	public String getImage() {
		return image;
	}

	// the link when one was given, otherwise the image URI
	public String getPath() {
		return link != null ? link : uri;
	}
}
