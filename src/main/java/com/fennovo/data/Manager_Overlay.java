package com.fennovo.data;

import com.fennovo.bean.Bean_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalogue of the editor's effect images under the "Overlay" assets folder. Every call builds a
 * new list.
 */
public class Manager_Overlay {

    /**
     * Returns 21 entries: index 0 is "none" (its image is only the tile shown for it), then e1 to
     * e20 at indexes 1 to 20.
     */
    public static List<Bean_Photo> getOverlays(){
        List<Bean_Photo> overlays = new ArrayList<>();
        overlays.add(new Bean_Photo("/none.png","Overlay"));
        overlays.add(new Bean_Photo("/e1.png","Overlay"));
        overlays.add(new Bean_Photo("/e2.png","Overlay"));
        overlays.add(new Bean_Photo("/e3.png","Overlay"));
        overlays.add(new Bean_Photo("/e4.png","Overlay"));
        overlays.add(new Bean_Photo("/e5.png","Overlay"));
        overlays.add(new Bean_Photo("/e6.png","Overlay"));
        overlays.add(new Bean_Photo("/e7.png","Overlay"));
        overlays.add(new Bean_Photo("/e8.png","Overlay"));
        overlays.add(new Bean_Photo("/e9.png","Overlay"));
        overlays.add(new Bean_Photo("/e10.png","Overlay"));
        overlays.add(new Bean_Photo("/e11.png","Overlay"));
        overlays.add(new Bean_Photo("/e12.png","Overlay"));
        overlays.add(new Bean_Photo("/e13.png","Overlay"));
        overlays.add(new Bean_Photo("/e14.png","Overlay"));
        overlays.add(new Bean_Photo("/e15.png","Overlay"));
        overlays.add(new Bean_Photo("/e16.png","Overlay"));
        overlays.add(new Bean_Photo("/e17.png","Overlay"));
        overlays.add(new Bean_Photo("/e18.png","Overlay"));
        // Entries 19 and 20 are see-through layers that ItemActivity_Start lays over the photo; the
        // others replace the photo's picture.
        overlays.add(new Bean_Photo("/e19.png","Overlay"));
        overlays.add(new Bean_Photo("/e20.png","Overlay"));
        return overlays;
    }
}
