package com.fennovo.data;

import android.content.Context;
import android.os.Environment;

import com.fennovo.funtion.PrefManager;

/**
 * Folders, preference keys and the default promoted app shared by the screens.
 */
public class ComonCenter {

    /** Temporary files such as the crop output; ends with "/". */
    public static String workFolder = Environment.getExternalStorageDirectory().toString() + "/Android/temp/";

    public static final String PREFKEY_LANGUAGE = "KEY_LANGUAGE";

    // A sticker link that carries one of these markers opens the primary or secondary app of the
    // promoted-apps list (CommonMaket.mainCenter) instead of the link itself.
    public static final String PRIMARY_APP_MARKER = "promo=primary";
    public static final String SECONDARY_APP_MARKER = "promo=secondary";

    static final String DEFAULT_APP_ID = "com.fennovo.photogrid";
    static final String DEFAULT_APP_TITLE = "Photo Grid";

    /** The "more" sticker tile: the default app's store page, marked as the primary app. */
    public static String moreLink = "https://play.google.com/store/apps/details?id=" + DEFAULT_APP_ID
            + "&" + PRIMARY_APP_MARKER;

    /**
     * The folder saved photos go to: external storage plus the name stored under KEY_FOLDERNAME
     * ("Example Photo" by default), ending with "/".
     */
    public static String getPhotoFolder(Context context) {
        return Environment.getExternalStorageDirectory().toString() + "/" + getFolderName(context) + "/";
    }

    /** The label of that folder, as shown to the user: its name. */
    public static String getFolderName(Context context) {
        return new PrefManager(context).getString("KEY_FOLDERNAME", "Example Photo");
    }

    /** The app shown in the promo panel when no promoted-apps list is at hand. */
    public static String getDefaultAppTitle() {
        return DEFAULT_APP_TITLE;
    }

    public static String getDefaultAppId() {
        return DEFAULT_APP_ID;
    }
}
