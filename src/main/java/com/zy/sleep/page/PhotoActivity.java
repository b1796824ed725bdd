/*
 * Shows a horizontal, page-by-page gallery of GIF resources from SleepContent. It opens at the
 * position given by the intent's index extra, which defaults to the first item, and the back image
 * closes the screen.
 */
package com.zy.sleep.page;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zy.sleep.R;
import com.zy.sleep.adapter.PhotoImgAdapter;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityPhotoBinding;

import app.sleep.SleepContent;

public class PhotoActivity extends BasicBaseActivity<ActivityPhotoBinding> {
    @Override
    public void initData() {
        int index = getIntent().getIntExtra("index", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(PhotoActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper settles each fling on a single item, so the list behaves like a set of
        // pages.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(viewBinding.recyclerView);

        PhotoImgAdapter adapter = new PhotoImgAdapter(R.layout.item_photo_img, SleepContent.getGifResourceIds(this), this);
        viewBinding.recyclerView.setAdapter(adapter);

        // Scrolling happens after the adapter is set, so the target position exists.
        viewBinding.recyclerView.scrollToPosition(index);
    }

    @Override
    public void setListener() {
        viewBinding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
