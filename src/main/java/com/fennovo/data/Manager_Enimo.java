package com.fennovo.data;

import com.fennovo.bean.Bean_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields. Each method builds its entries from literal names on
 * every call. Where the result is a new ArrayList created in the method, a caller that sorts,
 * filters or clears it changes only its own list; the ChibiNoen method is the exception because it
 * returns a list obtained from Manager_Sticker.
 */
public class Manager_Enimo {

    /**
     * Returns 80 entries. The 50 EnimoVang entries come first at indices 0 to 49, then the 30
     * EnimoDen entries at indices 50 to 79. Each group is filled in its own list and the two are
     * joined only at the end, so the Vang group precedes the Den group however entries are
     * arranged inside either block.
     */
    public static List<Bean_Photo> getEnimoPhotos(){
        // Result list. It receives the two group lists through addAll below, which copies their
        // element references in order. The group lists are not returned and go out of scope when
        // the method ends.
        List<Bean_Photo> allPhotos = new ArrayList<>();
        // Collects the EnimoVang group, a1 through a50, added in numeric order with no gaps.
        List<Bean_Photo> photoEnimoVang = new ArrayList<>();
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a1_zpsda9fcbda.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a2_zpsdcc6cb46.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a3_zps7ab39bc6.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a4_zpse1a5b752.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a5_zps52dc02d8.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a6_zps3d41a81d.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a7_zpsf59eeeee.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a8_zps6c5e0db1.png"));
        photoEnimoVang.add(new Bean_Photo("file:///android_asset/"+"PhotoObject/EnimoVang"+"/a9_zpseb13944d.png"));

        // From a10 on, the entries use the two-argument form: the file name first, with its
        // leading slash, then the asset folder without a trailing slash. Folder plus name
        // concatenated gives the same PhotoObject/EnimoVang/a10_….png shape as the URI entries
        // above. How the two values are joined or prefixed is up to the Bean_Photo constructor.
        // New entries must keep the name-then-folder order, because swapping the arguments would
        // pass the folder where the file name is expected.
        photoEnimoVang.add(new Bean_Photo("/a10_zps1f8331b1.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a11_zps6b948b00.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a12_zpsb7771d21.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a13_zpsd1355ad8.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a14_zps47c59986.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a15_zpsa4e38b61.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a16_zpsf8b9613f.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a17_zps899833d0.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a18_zpsa998d417.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a19_zps98a0fd9b.png","PhotoObject/EnimoVang"));

        // The group has no gaps in its numbering, so aN sits at index N-1 in both this list and
        // the final result. For example, a20 on the next line is at index 19 and a50 at index 49.
        photoEnimoVang.add(new Bean_Photo("/a20_zps3a3dea36.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a21_zpsbbbec764.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a22_zpscd58b5fc.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a23_zpsca56b218.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a24_zps5b13f33b.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a25_zps1331eac7.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a26_zps83a471f5.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a27_zps16d44ed5.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a28_zpsd871c5a0.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a29_zps26198e82.png","PhotoObject/EnimoVang"));

        photoEnimoVang.add(new Bean_Photo("/a30_zps41d4a3f3.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a31_zps0c4cd361.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a32_zpsc7cbf7e2.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a33_zps0aca4366.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a34_zpsc40db564.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a35_zps3be8d7ba.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a36_zps6cb0a042.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a37_zps20fa7429.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a38_zps6f6b231f.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a39_zps476ec88c.png","PhotoObject/EnimoVang"));

        // This last Vang block holds eleven entries, a40 through a50. That brings the group to 50:
        // nine URI entries followed by 41 two-argument entries.
        photoEnimoVang.add(new Bean_Photo("/a40_zps450f4248.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a41_zpsbcc80f49.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a42_zpsbbfcb0b5.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a43_zps85c9c640.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a44_zps58d2a709.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a45_zps553355de.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a46_zps608ce9b8.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a47_zps84de3026.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a48_zpsf30fbba3.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a49_zpsf02d6919.png","PhotoObject/EnimoVang"));
        photoEnimoVang.add(new Bean_Photo("/a50_zps2b337f4b.png","PhotoObject/EnimoVang"));
        // Collects the EnimoDen group of 30 entries, b01 to b30. Unlike the Vang group, every
        // entry here uses the two-argument form, and numbers below ten carry a leading zero in the
        // file name.
        List<Bean_Photo> photoEnimoDen = new ArrayList<>();
        // Den entries land after the 50 Vang entries, so bNN ends up at result index 49+NN: b01 is
        // at index 50 and b30 at index 79.
        photoEnimoDen.add(new Bean_Photo("/b01_zpsf7a4d2fb.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b02_zps80bf3f5b.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b03_zpse26aa431.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b04_zpscb8ded37.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b05_zps4b184c41.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b06_zpsef36d765.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b07_zps85dabe52.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b08_zpsb0fbe97c.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b09_zpscf79d4fc.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b10_zpscd7f876a.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b11_zpsb4276756.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b12_zps1d70a95f.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b13_zps591f5f34.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b14_zps243c2bdf.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b15_zpsd27c9cd2.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b16_zps296b8029.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b17_zpsf27033ef.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b18_zps13ca23b4.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b19_zpsded1c3e3.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b20_zpsdd6d353f.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b21_zps1bd1a474.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b22_zps2a112035.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b23_zpsd26f3e00.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b24_zps87543db6.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b25_zps050648f3.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b26_zpsc4ab1d28.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b27_zpsb1ce3267.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b28_zps1cc30284.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b29_zps68256a5d.png","PhotoObject/EnimoDen"));
        photoEnimoDen.add(new Bean_Photo("/b30_zps8e6b3f26.png","PhotoObject/EnimoDen"));
        // Vang is appended before Den, which fixes Vang at indices 0 to 49 and Den at 50 to 79.
        // Swapping these two calls would shift every position in the returned list.
        allPhotos.addAll(photoEnimoVang);
        allPhotos.addAll(photoEnimoDen);
        // The caller gets a new ArrayList of 80 entries on every call, built from new Bean_Photo
        // objects each time.
        return allPhotos;
    }

    /**
     * Returns the 20 EnimoHalloween entries followed by whatever
     * Manager_Sticker.getHalloweenStickers returns. The local entries take indices 0 to 19 and the
     * sticker entries start at index 20. If that call returns an empty list, the result holds only
     * the 20 local entries.
     */
    public static List<Bean_Photo> getHalloweenPhotos(){
        List<Bean_Photo> allPhotos = new ArrayList<>();
        // Holds only this class's Halloween entries. It is copied into allPhotos instead of being
        // returned, so the sticker entries never enter it.
        List<Bean_Photo> listPhoto = new ArrayList<>();

        // All entries name files under PhotoObject/EnimoHalloween with the on prefix and use the
        // two-argument form. Index comes from insertion order, not from the number in the name.
        // onN is at index N-1 up to on7 at index 6; from on9 at index 7 onward it is N-2, ending
        // with on21 at index 19.
        listPhoto.add(new Bean_Photo("/on1_zpsc95b9fad.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on2_zps16db7601.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on3_zps0c5030a1.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on4_zps7b203f2a.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on5_zps9380598e.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on6_zps0425dc7c.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on7_zps3722c2d2.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on9_zpsb603df1f.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on10_zpsf00f1a32.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on11_zps5a4e25bf.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on12_zpsc397eca9.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on13_zps0ac456a9.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on14_zps6465aa50.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on15_zpsf06ccddf.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on16_zps45b47c78.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on17_zpsc82628d1.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on18_zpsa44aed76.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on19_zps94be5515.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on20_zpsdcb9d010.png","PhotoObject/EnimoHalloween"));
        listPhoto.add(new Bean_Photo("/on21_zps7e97f45c.png","PhotoObject/EnimoHalloween"));



        // The local list goes in before the stickers, which keeps the 20 local entries at the
        // front of the result.
        allPhotos.addAll(listPhoto);
        // addAll copies the sticker list's current element references into allPhotos. If the owner
        // later adds to or removes from its own list, this result does not change. A null return
        // would make addAll throw NullPointerException.
        allPhotos.addAll(Manager_Sticker.getHalloweenStickers());

        // The result size is 20 plus the number of sticker entries returned above.
        return allPhotos;
    }

    /**
     * Returns the base sticker list from Manager_Sticker with entries appended in this order: the
     * 42 local ChibiNoen entries, then getChibiNoenStickers, then getChibiNoenExtraStickers. With
     * 10 base stickers, for example, the local a1 would land at index 10, a42 at index 51, and the
     * first entry of getChibiNoenStickers at index 52.
     */
    public static List<Bean_Photo> getChibiNoenPhotos(){
        // the sticker list is extended in place and returned
        List<Bean_Photo> allPhotos = Manager_Sticker.getChibiNoenBaseStickers();
        // Holds the 42 local entries, a1 to a42 in order. The folder root here is APhotoObjects,
        // not the PhotoObject root used by the Enimo and Halloween methods, and each literal must
        // match the real asset layout for that theme.
        List<Bean_Photo> photoMeme = new ArrayList<>();

        // Every entry in this method uses the two-argument form, name first and folder second.
        // These file names reuse the a1, a2 … pattern of other themes, so only the folder tells
        // them apart.
        photoMeme.add(new Bean_Photo("/a1_zpsgclafie8.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a2_zps5gxakfwp.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a3_zps6dvhvyjz.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a4_zpsuxq8fvmo.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a5_zpstp50iajk.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a6_zpszurm6nwy.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a7_zps7eyya53g.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a8_zpspaht1wyb.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a9_zpsj9hjmiij.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a10_zps8lb5b4f3.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a11_zps7q25xt9y.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a12_zps4ttcbjmy.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a13_zpsgog0p7u2.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a14_zpsegs4uxqt.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a15_zpskyfwlyge.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a16_zpsxfxyp50y.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a17_zpsoj2hfb4u.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a18_zpsf8rmousr.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a19_zpsweodf1sx.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a20_zpsw1aa2tis.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a21_zpsdyktekdr.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a22_zpsutrkdlef.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a23_zps4fwpjtoq.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a24_zpsmnxk3tzw.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a25_zpsedbpqfvo.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a26_zpsho5cl6da.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a27_zpsusi79os2.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a28_zpsrjpfsaov.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a29_zpslzqchpbj.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a30_zpsfo6vqojq.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a31_zpswlwq4mfu.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a32_zpsqv4ogbwq.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a33_zpsmy0sulgt.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a34_zpskgostvve.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a35_zps44rtace0.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a36_zpsikqmkssz.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a37_zpswbkdgfxb.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a38_zpsurzdki8z.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a39_zpsegjccfxr.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a40_zpsjvqpomrk.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a41_zpswcq2h0cg.png","APhotoObjects/ChibiNoen"));
        photoMeme.add(new Bean_Photo("/a42_zpszksyfoob.png","APhotoObjects/ChibiNoen"));

        // allPhotos is the list returned by getChibiNoenBaseStickers, so it must accept additions.
        // A fixed or unmodifiable list, such as one from List.of or Collections.unmodifiableList,
        // would make this addAll throw UnsupportedOperationException.
        allPhotos.addAll(photoMeme);
        // Appended after the local entries, so its first entry sits at the base count plus 42.
        allPhotos.addAll(Manager_Sticker.getChibiNoenStickers());
        // Appended last. A null return from either call here would make addAll throw
        // NullPointerException after the earlier additions have already been made to the base
        // list.
        allPhotos.addAll(Manager_Sticker.getChibiNoenExtraStickers());

        // The returned reference is the same list object getChibiNoenBaseStickers produced, now
        // holding all four groups.
        return allPhotos;
    }

    /**
     * Returns 193 entries from APhotoObjects/Meme: 192 numbered images and a final more entry.
     * Nothing from Manager_Sticker is mixed in, so the result depends only on the literals in this
     * method.
     */
    public static List<Bean_Photo> getMemePhotos(){
        List<Bean_Photo> allPhotos = new ArrayList<>();
        // Filled in place and then copied into allPhotos, so the result has the same contents in
        // the same order.
        List<Bean_Photo> listPhoto = new ArrayList<>();


        // The first 20 entries use the full-URI form. List order follows these calls, not the
        // numbers in the names: a2 through a11 take indices 0 to 9, a1 is at index 10, and a12 to
        // a20 take indices 11 to 19.
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a2_zpsogpccgfc.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a3_zpssknbjnkw.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a4_zpsy9vd0r27.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a5_zpsbhqwsqna.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a6_zpssn65qham.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a7_zpsvqlwmegz.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a8_zpsp9f7a3wf.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a9_zpszjrfqpdh.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a10_zpsolxbngrk.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a11_zpscwy85gbt.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a1_zpsdsqa6jdr.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a12_zpsbk0udz3r.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a13_zpsb1ww6yag.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a14_zpsrwgqtvhe.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a15_zpskgffzrnq.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a16_zps4vzbbb34.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a17_zpsxuvbbemn.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a18_zpsvwkngtdu.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a19_zpswkb19gbc.png"));
        listPhoto.add(new Bean_Photo("file:///android_asset/"+ "APhotoObjects/Meme"+"/a20_zpsyq2jckvb.png"));

        // From a21 to a192 the entries use the two-argument form. After the 20 URI entries, these
        // 172 entries fill indices 20 to 191, so aN is at index N-1 across this stretch: a21 is at
        // index 20 and a192 at index 191.
        listPhoto.add(new Bean_Photo("/a21_zps4rmjsk7c.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a22_zpsk4yeioyx.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a23_zpsk4yvcxq3.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a24_zpsnh4cla69.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a25_zpse9e7oxg8.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a26_zps8zdkpmg3.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a27_zpsytsnpqgb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a28_zpst0k6dpro.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a29_zpskkp4advk.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a30_zpsm0rzawui.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a31_zpseju0usxo.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a32_zpsffetjpep.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a33_zpsfwleikqo.png","APhotoObjects/Meme"));

        listPhoto.add(new Bean_Photo("/a34_zpsrt7gidtj.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a35_zpskbkvy0xz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a36_zpspgswdarj.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a37_zpswj9ectuj.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a38_zpsbmejj9za.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a39_zps5qfltobl.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a40_zpsoqfwprhh.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a41_zpsyaitaixt.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a42_zpswznjyjru.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a43_zpsrwkapxrm.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a44_zpsuc24ptjy.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a45_zpsb5bilck8.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a46_zpsmtl0s9nu.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a47_zpslugmwpyz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a48_zpswejq2yoh.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a49_zpslwmn8we1.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a50_zpstat0ts5z.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a51_zpsxnmitzbs.png","APhotoObjects/Meme"));

        listPhoto.add(new Bean_Photo("/a52_zps3ulolzdp.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a53_zpsbpago4mz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a54_zpsrtlypboz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a55_zpsjicwekdq.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a56_zpslttybaef.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a57_zpsvzyleo9v.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a58_zpscxhaxeec.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a59_zpscy05uubp.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a60_zpsq5h6zgwb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a61_zpssidqecmn.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a62_zps5zs9ai4d.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a63_zpsk51lxnz8.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a64_zpsztic4ic1.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a65_zpsyxnnpkoe.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a66_zpssdvbt7ki.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a67_zpsj2iid8cc.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a68_zpsg8esuwto.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a69_zpsx0udmokz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a70_zpszfeuuvvr.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a71_zpsnqgall6o.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a72_zpsctpszkol.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a73_zpsupjahisc.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a74_zpsahaonptc.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a75_zps6z8lmbam.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a76_zpswommaqyz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a77_zpsrrpqzw41.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a78_zpsrrp7bt5q.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a79_zps7k8hjmco.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a80_zpsufixt2ir.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a81_zps26wrifgi.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a82_zpsxmdumahd.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a83_zpschrz6e10.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a84_zps2ngmb19w.png","APhotoObjects/Meme"));

        // The largest block, a85 through a146, holds 62 entries. Like the blocks around it, it
        // continues the a-numbering directly, so the aN to index N-1 mapping still holds.
        listPhoto.add(new Bean_Photo("/a85_zpsztxcv76x.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a86_zpsnjppjs1r.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a87_zpsdtcx3zuh.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a88_zps9pzlj68w.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a89_zpsq2m7bksr.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a90_zpskccy85yo.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a91_zpsykedqczg.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a92_zpsk9ktcdg9.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a93_zpsy47j3s5h.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a94_zpsrqnaa3xr.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a95_zpsba1g7kjk.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a96_zpsykpjm1uw.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a97_zpskdxfjmmz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a98_zpsq87kdiog.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a99_zpstjvwjjip.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a100_zps9bkyypob.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a101_zpszu0zhuyw.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a102_zpsq4syqkdn.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a103_zps4c93lniz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a104_zpsrx6xafgp.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a105_zpsmsb3jids.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a106_zps0u5k2bbf.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a107_zpssccpbs9h.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a108_zpsonfxz0rb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a109_zpsmwfhpq5k.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a110_zpsdowaczli.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a111_zpsz2itoz3g.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a112_zpshcybpw8p.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a113_zpsjoxlzq68.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a114_zpsr5et5mcm.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a115_zpsc8px7oxf.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a116_zpsrldb1f8f.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a117_zpslfj3fo1n.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a118_zpsr3xdao3q.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a119_zpsmflk7nup.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a120_zpsg5xlilwk.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a121_zpshakogedf.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a122_zpsdncporer.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a123_zpsxsunf5nb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a124_zpsiirmqpim.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a125_zps0orgefrh.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a126_zpsnbgiomni.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a127_zpsjzflkspv.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a128_zpsy4ze87il.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a129_zpseflc7bhm.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a130_zpsx8o0tjj8.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a131_zpslyg5hgo8.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a132_zps46ahklz1.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a133_zpsoc3zokk3.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a134_zpse6jljmqb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a135_zpsa3ij7826.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a136_zpsylyufedi.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a137_zpsfsnd3zqb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a138_zpsglh8rivg.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a139_zpsw1gq39fk.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a140_zpsxpvgk97c.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a141_zps9muhxice.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a142_zpsdv2u2lpt.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a143_zpsikbv88ag.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a144_zpsn2yq3prd.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a145_zpstz47ho5r.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a146_zps8dlug76o.png","APhotoObjects/Meme"));

        listPhoto.add(new Bean_Photo("/a147_zpsvyrlzkfh.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a148_zpsaymnh5ys.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a149_zpsr0bbkxz4.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a150_zpshan6rs2s.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a151_zpsqt6xynfx.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a152_zps0nxniinb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a153_zpstvab2jyl.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a154_zpszgkoqocz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a155_zpslt4pnuom.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a156_zpsio0lxdzg.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a157_zpslbvyq3gt.png","APhotoObjects/Meme"));

        listPhoto.add(new Bean_Photo("/a158_zpsek3pwppk.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a159_zpsa5euaffk.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a160_zpsyya8da6v.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a161_zpsvi9srlgp.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a162_zpsoyp2gfx0.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a163_zps6sskzfat.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a164_zps3qnalcne.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a165_zpszwqqtnwz.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a166_zpsaowxk10m.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a167_zpsilhpt9uf.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a168_zpsvi9fzawb.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a169_zpsfrv7duem.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a170_zps3tb6pjsm.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a171_zpsijj2nx1n.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a172_zpsa4bnuab6.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a173_zpsyl4llrap.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a174_zpsqjwqj8jf.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a175_zpsc6mnklhv.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a176_zpsh6lrxlgd.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a177_zps3uezk4gx.png","APhotoObjects/Meme"));

        listPhoto.add(new Bean_Photo("/a178_zpsgqhkzlcs.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a179_zpshm0ak4ia.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a180_zpsmhylwqmc.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a181_zpsnrejicdl.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a182_zpsekwnbvil.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a183_zps8vyj3v1c.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a184_zpsapnesqr1.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a185_zpsnawgnxaw.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a186_zpsjkrtaoqr.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a187_zpsibmck1na.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a188_zpskstccnna.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a189_zpsbb4gkjm0.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a190_zps4r0fuhky.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a191_zpsok2qparv.png","APhotoObjects/Meme"));
        listPhoto.add(new Bean_Photo("/a192_zpst3glpj2g.png","APhotoObjects/Meme"));
        // The closing entry is the only one in this class built with three arguments: the file
        // name, ComonCenter.moreLink, then the folder. It sits last at index 192, after every
        // numbered image, so adding images after this line would move it away from the end of the
        // list.
        listPhoto.add(new Bean_Photo("/more_zpsxvu1wq5m.png", ComonCenter.moreLink,"APhotoObjects/Meme"));

        // Copies all 193 entries, so the result's size and order equal those of listPhoto.
        allPhotos.addAll(listPhoto);
        // Each call returns a new list, and no other code shown here holds a reference to it.
        return allPhotos;
    }

    /**
     * Returns 66 entries from APhotoObjects/Chibi, all in the two-argument form. It fills the list
     * it returns directly instead of copying from a second list.
     */
    public static List<Bean_Photo> getChibiPhotos(){
        // The list that is returned. No Manager_Sticker entries are added to it, so its size is
        // fixed by the calls below.
        List<Bean_Photo> chibiPhotos = new ArrayList<>();
        // aN is at index N-1 from a1 at index 0 through a56 at index 55, because these blocks are
        // added in numeric order.
        chibiPhotos.add(new Bean_Photo("/a1_zpsy5vayati.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a2_zpsuhme7kwa.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a3_zpshtdxgppa.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a4_zpsbsl1kswo.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a5_zpsq55g7aa6.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a6_zpsf4nv1we5.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a7_zpsmyxis7b1.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a8_zpsfe5x8hco.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a9_zpswxg41ojp.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a10_zpssunublmk.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a11_zpskxgcvmch.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a12_zpst0dbfhnv.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a13_zpsmmxm0imw.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a14_zpskoovoxkx.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a15_zps7ooihegi.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a16_zps72ukzkdt.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a17_zpszpcbzsix.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a18_zpsedgiisjn.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a19_zpsfpgnuqhi.png","APhotoObjects/Chibi"));

        chibiPhotos.add(new Bean_Photo("/a20_zpstgeunhel.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a21_zps1wnccbt6.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a22_zpsuzhipdnv.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a23_zpsckp0vjms.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a24_zpsol3we4r0.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a25_zpslb4hluf7.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a26_zpstgz7goax.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a27_zpssiyqblos.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a28_zpsxnuoye3c.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a29_zpswqtvpddd.png","APhotoObjects/Chibi"));


        chibiPhotos.add(new Bean_Photo("/a30_zpsdltoupzr.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a31_zpsdgehqbsj.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a32_zpstxzhrhyu.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a33_zpsvrby6qua.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a34_zpsro0kiscr.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a35_zps7dzvtq2i.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a36_zpsivedg7zn.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a37_zps2ggdiywi.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a38_zpsjmkz1lmd.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a39_zpsdtncrj0m.png","APhotoObjects/Chibi"));

        chibiPhotos.add(new Bean_Photo("/a40_zps6co1z8vv.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a41_zpsqcsf3zug.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a42_zpsjgi3bd2r.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a43_zps4s28nfzo.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a44_zpsrwgvmftk.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a45_zpsqj3alptl.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a46_zpshesks57q.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a47_zpsbzsuj2sf.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a48_zpsei1zfxpg.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a49_zpsxr5qsx3b.png","APhotoObjects/Chibi"));

        chibiPhotos.add(new Bean_Photo("/a50_zpse9lqkl7n.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a51_zpspvibdbok.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a52_zpstgwc8tv6.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a53_zpssnl52oh2.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a54_zpsvkt6f5gm.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a55_zpsz0jqcx8e.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a56_zpspetooecr.png","APhotoObjects/Chibi"));

        // After a56 at index 55, the next entry is a59 at index 56. From here on the mapping is
        // index N-3, ending with a68 at index 65.
        chibiPhotos.add(new Bean_Photo("/a59_zpsfrpux9he.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a60_zps7iqkjrpg.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a61_zpsp81amcyn.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a62_zps5qz50who.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a63_zpsnupafppw.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a64_zpsff1oohzn.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a65_zpsbp0z9mqs.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a66_zpsghdysasl.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a67_zpsqhgy0tju.png","APhotoObjects/Chibi"));
        chibiPhotos.add(new Bean_Photo("/a68_zpsgauwupk6.png","APhotoObjects/Chibi"));



        // Returns all 66 entries: 56 numbered a1 to a56 plus 10 numbered a59 to a68.
        return chibiPhotos;
    }
}
