package com.fennovo.data;

import com.fennovo.bean.Bean_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker sets that Manager_Enimo adds to its own sets, under the "Sticker" assets folder. Every
 * call builds a new, mutable list, so a caller may extend the list it gets.
 */
public class Manager_Sticker {

    /** Added after the 20 Halloween images of Manager_Enimo.getHalloweenPhotos(). */
    public static List<Bean_Photo> getHalloweenStickers(){
        List<Bean_Photo> stickers = new ArrayList<>();
        stickers.add(new Bean_Photo("/h1.png","Sticker/Halloween"));
        stickers.add(new Bean_Photo("/h2.png","Sticker/Halloween"));
        stickers.add(new Bean_Photo("/h3.png","Sticker/Halloween"));
        return stickers;
    }

    /** The start of Manager_Enimo.getChibiNoenPhotos(), which extends this list in place. */
    public static List<Bean_Photo> getChibiNoenBaseStickers(){
        List<Bean_Photo> stickers = new ArrayList<>();
        stickers.add(new Bean_Photo("/c1.png","Sticker/ChibiNoenBase"));
        stickers.add(new Bean_Photo("/c2.png","Sticker/ChibiNoenBase"));
        stickers.add(new Bean_Photo("/c3.png","Sticker/ChibiNoenBase"));
        return stickers;
    }

    public static List<Bean_Photo> getChibiNoenStickers(){
        List<Bean_Photo> stickers = new ArrayList<>();
        stickers.add(new Bean_Photo("/n1.png","Sticker/ChibiNoen"));
        stickers.add(new Bean_Photo("/n2.png","Sticker/ChibiNoen"));
        stickers.add(new Bean_Photo("/n3.png","Sticker/ChibiNoen"));
        return stickers;
    }

    public static List<Bean_Photo> getChibiNoenExtraStickers(){
        List<Bean_Photo> stickers = new ArrayList<>();
        stickers.add(new Bean_Photo("/x1.png","Sticker/ChibiNoenExtra"));
        stickers.add(new Bean_Photo("/x2.png","Sticker/ChibiNoenExtra"));
        stickers.add(new Bean_Photo("/x3.png","Sticker/ChibiNoenExtra"));
        return stickers;
    }
}
