/*
 * Shows each item, a drawable resource id, as the picture in its row's ivImg.
 */
package com.zy.sleep.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.sleep.R;

import java.util.List;

/**
 * The home screen's track icons, as image resources.
 */
public class MusicAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MusicAdapter(int layoutResId, List<Integer> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Set directly on the view without Glide, unlike the GIF and article adapters.
        helper.setImageResource(R.id.ivImg, item);
    }
}
