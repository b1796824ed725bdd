/*
 * A dialog whose whole content is an indeterminate ProgressBar created in onCreate. It uses the
 * same dialog style as the time picker.
 */
package com.zy.sleep.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.zy.sleep.R;

/**
 * A centred spinner that stays up until dismissed.
 */
public class CenterLoadingDialog extends Dialog {
    public CenterLoadingDialog(Context context) {
        super(context, R.style.pop_product_detail_pop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // Back presses and outside taps do not close it; only dismiss does.
        setCancelable(false);
    }
}
