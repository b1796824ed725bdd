package com.zy.sleep.adapter;

import android.content.Context;

import java.util.List;

/**
 * The photo pager's pages: the same GIFs as the home list, one full page each.
 */
public class PhotoImgAdapter extends ImgAdapter {
    public PhotoImgAdapter(int layoutResId, List<Integer> data, Context context) {
        super(layoutResId, data, context);
    }
}
