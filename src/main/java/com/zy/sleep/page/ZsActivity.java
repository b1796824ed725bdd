/*
 * Lists the articles from SleepContent in a vertical RecyclerView through HomeAdapter, with each
 * row using item_home. The back image closes the screen.
 */
package com.zy.sleep.page;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.sleep.R;
import com.zy.sleep.adapter.HomeAdapter;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityZsBinding;

import app.sleep.SleepContent;

public class ZsActivity extends BasicBaseActivity<ActivityZsBinding> {
    @Override
    public void initData() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ZsActivity.this));
        HomeAdapter adapter = new HomeAdapter(R.layout.item_home, SleepContent.getArticles(), this);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        viewBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
