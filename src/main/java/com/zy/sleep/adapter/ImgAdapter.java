/*
 * Shows each GIF resource id in its row's ivImg, loaded by Glide as an animated GIF tied to the
 * given context's lifecycle.
 */
package com.zy.sleep.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.sleep.R;

import java.util.List;

/**
 * GIF resources, each played by Glide in the item's ivImg.
 */
public class ImgAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private final Context context;

    public ImgAdapter(int layoutResId, List<Integer> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // asGif requests an animated GifDrawable, so the frames play rather than a single still
        // image.
        Glide.with(context).asGif().load(item).into((ImageView) helper.getView(R.id.ivImg));
    }
}
