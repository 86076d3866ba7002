/*
 * Builds the catalogue of bubble choices as an ordered list of Bean_Mess values, each made from
 * two drawable resource ids and a text colour int from android.graphics.Color. The single static
 * method creates a fresh ArrayList on every call and appends the entries in a fixed order, so list
 * positions stay stable across calls. Nothing is cached or shared between callers. The first entry
 * differs from all the rest: it pairs an icon with a drawable named none.
 */
package com.fennovo.data;

import android.graphics.Color;

import com.fennovo.bean.Bean_Mess;
import com.fennovo.collagelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and no instance state, so createDefaultBubbles can be called from anywhere
 * without first creating an object.
 */
public class Manager_Mes {


    /**
     * Returns a new mutable list of 79 entries on each call; one caller adding, removing or
     * reordering items never changes what another caller gets. Each entry is built from a drawable
     * named with a _p suffix, the matching drawable without the suffix, and a Color constant,
     * always passed in that order. The list order is the insertion order below, not the numeric
     * order of the resource names, so index lookups depend on it.
     */
    public static List<Bean_Mess> createDefaultBubbles() {
        // The list is sized lazily by ArrayList; with 79 additions it grows a few times, which is
        // harmless for a one-off build like this.
        List<Bean_Mess> bubbles = new ArrayList<Bean_Mess>();
        // Index 0 is the only entry whose second drawable is none, and one of only two entries
        // using Color.WHITE. Code that treats position 0 as special relies on this entry staying
        // first.
        bubbles.add(new Bean_Mess(R.drawable.ico_no_messspng, R.drawable.none, Color.WHITE));

        // The numbered entries start at index 1 here. Each resource pair shares its number, for
        // example mbubble_p82 with mbubble82, and keeping that pairing matters because a
        // mismatched pair would combine unrelated drawables.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p82, R.drawable.mbubble82,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p83, R.drawable.mbubble83,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p84, R.drawable.mbubble84,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p85, R.drawable.mbubble85,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p86, R.drawable.mbubble86,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p87, R.drawable.mbubble87,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p88, R.drawable.mbubble88,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p89, R.drawable.mbubble89,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p90, R.drawable.mbubble90,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p91, R.drawable.mbubble91,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p92, R.drawable.mbubble92,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p93, R.drawable.mbubble93,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p94, R.drawable.mbubble94,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p95, R.drawable.mbubble95,Color.BLACK));



        // Numbers jump from 95 to 128 and 129 here. Because order follows these lines and not the
        // numbers, inserting an entry anywhere shifts the index of every entry after it.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p128, R.drawable.mbubble128,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p129, R.drawable.mbubble129,Color.BLACK));


        // Here mbubble61 comes after 62 to 66, so even within a run the numeric order is not the
        // list order.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p62, R.drawable.mbubble62,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p63, R.drawable.mbubble63,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p64, R.drawable.mbubble64,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p65, R.drawable.mbubble65,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p66, R.drawable.mbubble66,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p61, R.drawable.mbubble61,Color.BLACK));



        // This run is also out of numeric order: 43, 47, 46, 45, 42, placing 42 at index 27.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p43, R.drawable.mbubble43,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p47, R.drawable.mbubble47,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p46, R.drawable.mbubble46,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p45, R.drawable.mbubble45,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p42, R.drawable.mbubble42,Color.BLACK));






        // Indexes 28 to 35 follow, skipping several numbers between 28 and 40.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p28, R.drawable.mbubble28,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p30, R.drawable.mbubble30,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p31, R.drawable.mbubble31,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p33, R.drawable.mbubble33,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p35, R.drawable.mbubble35,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p38, R.drawable.mbubble38,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p39, R.drawable.mbubble39,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p40, R.drawable.mbubble40,Color.BLACK));








        // This mbubble2 entry at index 36 is the second and last to use Color.WHITE. All 77 other
        // numbered entries use Color.BLACK.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p2, R.drawable.mbubble2,Color.WHITE));


        // The longest unbroken run starts here, 31 entries from mbubble4 to mbubble101, filling
        // indexes 37 to 67.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p4, R.drawable.mbubble4,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p5, R.drawable.mbubble5,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p7, R.drawable.mbubble7,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p8, R.drawable.mbubble8,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p9, R.drawable.mbubble9,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p12, R.drawable.mbubble12,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p13, R.drawable.mbubble13,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p15, R.drawable.mbubble15,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p18, R.drawable.mbubble18,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p19, R.drawable.mbubble19,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p20, R.drawable.mbubble20,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p21, R.drawable.mbubble21,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p22, R.drawable.mbubble22,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p23, R.drawable.mbubble23,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p25, R.drawable.mbubble25,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p26, R.drawable.mbubble26,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p36, R.drawable.mbubble36,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p37, R.drawable.mbubble37,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p67, R.drawable.mbubble67,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p69, R.drawable.mbubble69,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p71, R.drawable.mbubble71,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p72, R.drawable.mbubble72,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p73, R.drawable.mbubble73,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p74, R.drawable.mbubble74,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p75, R.drawable.mbubble75,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p76, R.drawable.mbubble76,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p77, R.drawable.mbubble77,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p79, R.drawable.mbubble79,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p80, R.drawable.mbubble80,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p81, R.drawable.mbubble81,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p101, R.drawable.mbubble101,Color.BLACK));

        // Between 101 and 127 only some numbers appear; the gaps here leave no empty slots, since
        // the list only holds what is added.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p106, R.drawable.mbubble106,Color.BLACK));


        bubbles.add(new Bean_Mess(R.drawable.mbubble_p107, R.drawable.mbubble107,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p114, R.drawable.mbubble114,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p115, R.drawable.mbubble115,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p116, R.drawable.mbubble116,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p117, R.drawable.mbubble117,Color.BLACK));
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p118, R.drawable.mbubble118,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p119, R.drawable.mbubble119,Color.BLACK));


        bubbles.add(new Bean_Mess(R.drawable.mbubble_p122, R.drawable.mbubble122,Color.BLACK));

        bubbles.add(new Bean_Mess(R.drawable.mbubble_p124, R.drawable.mbubble124,Color.BLACK));

        // The final entry sits at index 78, making 79 entries in total, counting the index 0
        // entry.
        bubbles.add(new Bean_Mess(R.drawable.mbubble_p127, R.drawable.mbubble127,Color.BLACK));

        // The caller receives the list directly; no copy or read-only wrapper is made.
        return bubbles;
    }


}
