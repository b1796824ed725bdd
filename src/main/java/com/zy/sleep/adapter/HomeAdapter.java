/*
 * Binds HomeBean articles to list rows. Each row shows the title, the text, and an image loaded
 * with Glide. A tap starts ZsInfoActivity with the tapped bean passed as an extra.
 */
package com.zy.sleep.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.sleep.R;
import com.zy.sleep.bean.HomeBean;
import com.zy.sleep.page.ZsInfoActivity;

import java.util.List;

/**
 * Article rows. A tap opens the article in ZsInfoActivity, which reads it from the "bean" extra.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    private final Context context;

    public HomeAdapter(int layoutResId, List<HomeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ZsInfoActivity.class);
                // position comes from the click and mData is the adapter's current list, so the
                // bean of the tapped row is the one sent; HomeBean being Serializable is what lets
                // putExtra carry it.
                intent.putExtra("bean", mData.get(position));
                // Started from the stored context, which must be able to start activities; a
                // non-activity context would need FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tvTitle, item.title).setText(R.id.tvContent, item.content);
        // item.img is a resource id, and Glide.with(context) ties the load to that context's
        // lifecycle.
        Glide.with(context).load(item.img).into((ImageView) helper.getView(R.id.ivImg));
    }
}
