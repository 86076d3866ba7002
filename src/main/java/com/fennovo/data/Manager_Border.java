package com.fennovo.data;

import android.graphics.Color;

import com.fennovo.bean.Bean_Mess;
import com.fennovo.collagelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalogue of the editor's borders: each entry pairs a border_pN preview with the border_N
 * drawable laid over the picture. Every call builds a new list.
 */
public class Manager_Border {

    /**
     * Returns 5 entries. Index 0 is "no border": its full drawable is R.drawable.none, and the
     * editor clears the border for it instead of using that drawable.
     */
    public static List<Bean_Mess> getBorders() {
        List<Bean_Mess> borders = new ArrayList<Bean_Mess>();
        borders.add(new Bean_Mess(R.drawable.border_none, R.drawable.none, Color.WHITE));
        borders.add(new Bean_Mess(R.drawable.border_p1, R.drawable.border_1, Color.BLACK));
        borders.add(new Bean_Mess(R.drawable.border_p2, R.drawable.border_2, Color.BLACK));
        borders.add(new Bean_Mess(R.drawable.border_p3, R.drawable.border_3, Color.BLACK));
        borders.add(new Bean_Mess(R.drawable.border_p4, R.drawable.border_4, Color.BLACK));
        return borders;
    }
}
