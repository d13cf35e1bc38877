/*
 * Translates a layout resource id and its inflated root view into the matching generated binding
 * object. The static table gives each of eight layouts an index from 1 to 8. b looks up that index
 * and checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding. Layouts missing from the table give null, while a known layout whose tag does not match
 * throws. a names the library's base adapter mapper as the one dependency mapper.
 */
package com.ixnodex.videoplayer.hd;

import app.binding.PrivacyDialogBinding;
import app.binding.WebBrowserBinding;
import app.binding.NativeAdAntitheftBinding;
import app.binding.AntitheftDialogBinding;
import app.binding.DeleteDialogBinding;
import app.binding.LinkNotSupportedDialogBinding;
import app.binding.DownloadNotSupportedDialogBinding;
import binding.VideosListDialogBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here" and the stored
     * indices start at 1.
     */
    public static final SparseIntArray layoutIdMap;

    static {

        // The initial capacity of 8 matches the eight entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(8);
        layoutIdMap = sparseIntArray;

        sparseIntArray.put(R.layout.activity_browser, 1);
        sparseIntArray.put(R.layout.antitheft_ad, 2);
        sparseIntArray.put(R.layout.dialog_antitheft_playstore, 3);
        sparseIntArray.put(R.layout.dialog_delete, 4);
        sparseIntArray.put(R.layout.dialog_insert_sd_card, 5);
        sparseIntArray.put(R.layout.dialog_link_not_supported, 6);
        sparseIntArray.put(R.layout.dialog_videoslist, 7);
        sparseIntArray.put(R.layout.select_videos_category_dialog, 8);

    }

    @Override
    public final List a() {

        // A list holding only the library's base adapter mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;

    }

    @Override
    public final ViewDataBinding b(View view, int i) {

        // For example, R.layout.dialog_delete gives 4, while an id not in the table gives 0.
        int layoutIndex = layoutIdMap.get(i);
        ViewDataBinding binding = null;

        // Layouts this mapper does not handle give null instead of an exception.
        if (layoutIndex <= 0) {
            return null;
        }

        Object obj = view.getTag();

        // The tag is required because it names the layout variant that was inflated.
        if (obj == null) {
            throw new RuntimeException("view must have a tag");
        }

        // Each case accepts only the exact tag for its layout; any other tag throws an
        // IllegalArgumentException naming the layout and the tag that was received.
        switch (layoutIndex) {
            case 1:
                if ("layout/activity_browser_0".equals(obj)) {
                    binding = new WebBrowserBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + obj);
                }
            case 2:
                if ("layout/antitheft_ad_0".equals(obj)) {
                    binding = new NativeAdAntitheftBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for antitheft_ad is invalid. Received: " + obj);
                }
            case 3:
                if ("layout/dialog_antitheft_playstore_0".equals(obj)) {
                    binding = new AntitheftDialogBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for dialog_antitheft_playstore is invalid. Received: " + obj);
                }
            case 4:
                if ("layout/dialog_delete_0".equals(obj)) {
                    binding = new DeleteDialogBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + obj);
                }
            case 5:
                if ("layout/dialog_insert_sd_card_0".equals(obj)) {
                    binding = new LinkNotSupportedDialogBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for dialog_insert_sd_card is invalid. Received: " + obj);
                }
            case 6:
                if ("layout/dialog_link_not_supported_0".equals(obj)) {
                    binding = new DownloadNotSupportedDialogBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for dialog_link_not_supported is invalid. Received: " + obj);
                }
            case 7:
                if ("layout/dialog_videoslist_0".equals(obj)) {
                    binding = new VideosListDialogBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for dialog_videoslist is invalid. Received: " + obj);
                }
            case 8:
                if ("layout/select_videos_category_dialog_0".equals(obj)) {
                    binding = new PrivacyDialogBinding(view);
                    break;
                } else {
                    throw new IllegalArgumentException("The tag for select_videos_category_dialog is invalid. Received: " + obj);
                }
        }

        // Non-null here for any index from 1 to 8, because every case either builds a binding and
        // breaks or throws.
        return binding;

    }

    @Override
    public final ViewDataBinding c(View[] viewArr, int i) {

        // An empty array of views gives null.
        if (viewArr.length == 0) {
            return null;
        }
        // A layout missing from the table gives null, as in b.
        if (layoutIdMap.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; a view without a tag throws, and in every other
        // case the method returns null.
        if (viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;

    }

}
