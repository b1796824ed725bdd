/*
 * Sends user feedback: tapping tvBottom posts the non-empty etInput text as a JSON object with a
 * single content field to the addFeedback endpoint. The reply is parsed into BaseBean. Code 200
 * shows a success toast and closes the screen, and a parse exception shows a failure toast.
 */
package com.zy.sleep.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.bean.BaseBean;
import com.zy.sleep.databinding.ActivityFkBinding;

import app.sleep.HttpClient;

public class FkActivity extends BasicBaseActivity<ActivityFkBinding> {

	@Override
	public void initData() {

	}

	public void submitFeedback(String txt) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("content", txt);
		HttpClient.getInstance().post("api/bus/addFeedback", jsonObject, new HttpClient.ResponseCallback() {
			@Override
			public void onFailure(String response) {

			}

			@Override
			public void onSuccess(String response) {
				try {
					Gson gson = new Gson();
					BaseBean baseBean = gson.fromJson(response, BaseBean.class);
					// Any other code leaves the screen open and shows no message.
					if (baseBean.getCode() == 200) {
						Toast.makeText(FkActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
						FkActivity.this.finish();
					}
				} catch (Exception e) {
					Toast.makeText(FkActivity.this, "反馈失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void setListener() {
		viewBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FkActivity.this.finish();
			}
		});
		viewBinding.tvBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// TextUtils.isEmpty is true for null and zero-length text, so whitespace-only
				// input is still submitted.
				if (!TextUtils.isEmpty(viewBinding.etInput.getText())) {
					submitFeedback(viewBinding.etInput.getText().toString());
				}
			}
		});
	}
}
