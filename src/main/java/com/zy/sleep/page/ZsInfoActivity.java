/*
 * Shows one article, passed as a serializable HomeBean under the bean extra. It displays the
 * article's title and text, and Glide loads its image as the background. The back image closes the
 * screen.
 */
package com.zy.sleep.page;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zy.sleep.base.BaseApplication;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.bean.HomeBean;
import com.zy.sleep.databinding.ActivityZsInfoBinding;

public class ZsInfoActivity extends BasicBaseActivity<ActivityZsInfoBinding>{
    @Override
    public void initData() {
        // The bean extra is required. Without it, bean is null and the next line throws.
        HomeBean bean = (HomeBean) getIntent().getSerializableExtra("bean");

        viewBinding.titleText.setText(bean.title);
        viewBinding.contentText.setText(bean.content);

        // Glide is given the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(BaseApplication.appContext).load(bean.img).into(viewBinding.backgroundImage);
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
