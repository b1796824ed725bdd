/*
 * A screen of entries driven entirely by click listeners. The back icon closes it and feedback
 * starts FkActivity. The agreement and privacy entries both go through openWeb, which starts
 * WebActivity with an int extra under the key "type". initData does nothing here, and viewBinding
 * comes from the base class.
 */
package com.zy.sleep.page;

import android.content.Intent;
import android.view.View;

import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityMyBinding;

/**
 * The "my" page: feedback, the user agreement (WebActivity type 0) and the privacy policy (type 1).
 */
public class MyActivity extends BasicBaseActivity<ActivityMyBinding> {
    @Override
    public void initData() {

    }

    /**
     * Only the int stored under "type" tells the two web pages apart in the Intent built here.
     */
    private void openWeb(int type) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void setListener() {
        viewBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without passing any result back.
                finish();
            }
        });
        viewBinding.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyActivity.this, FkActivity.class));
            }
        });
        viewBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(0);
            }
        });
        viewBinding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(1);
            }
        });
    }
}
