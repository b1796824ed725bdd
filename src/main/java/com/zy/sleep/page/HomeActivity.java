/*
 * Runs the home screen. initData starts AppSdk, asks for permission, and then shows the agreement
 * dialog, whose links open WebActivity and whose reject finishes the activity. setListener fills
 * the alarm time and on/off icons, wires the entries that open the music, photo, article and
 * colour screens (most of them through AdLauncher first), and fills three lists. The alarm state
 * is shared through PrefsHelper: ALARM_ENABLED is 1 when on, and ALARM_TIME holds the scheduled
 * time. rlTime toggles the alarm, tvTime opens a time picker, and onDestroy cancels the alarm
 * unless it is on. fromInternalNav decides whether onNewIntent shows an interstitial.
 */
package com.zy.sleep.page;

import android.content.Intent;
import android.icu.util.Calendar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import sdk.AppSdk;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.sleep.R;
import com.zy.sleep.adapter.HomeAdapter;
import com.zy.sleep.adapter.ImgAdapter;
import com.zy.sleep.adapter.MusicAdapter;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityHomeBinding;
import com.zy.sleep.view.CenterTimeDialog;

import java.util.ArrayList;
import java.util.List;

import app.sleep.AlarmHelper;
import app.sleep.PrefsHelper;
import app.sleep.SleepContent;

import adcallback.AdCallback;

import listener.PermissionListener;
import listener.PrivacyListener;

import ad.AdLauncher;
import ads.InterstitialAdHelper;

public class HomeActivity extends BasicBaseActivity<ActivityHomeBinding> {
	/**
	 * Built lazily on the first tap of tvTime and reused on later taps.
	 */
	public CenterTimeDialog alarmDialog;
	// Set on creation and cleared in onStop, so only a later onNewIntent shows the ad
	public boolean fromInternalNav = false;

	@Override
	public void initData() {
		fromInternalNav = true;
		AppSdk.init();
		AppSdk.requestPermission(this, new PermissionListener() {
			@Override
			public void onResult(boolean readPhone) {
				// The agreement dialog is shown whatever readPhone reports.
				AppSdk.showAgreementDialog(HomeActivity.this, new PrivacyListener() {
					@Override
					public void onPrivacyPolicy() {
						Intent intent = new Intent(HomeActivity.this, WebActivity.class);
						// The type extra is 1 for the privacy policy and 0 for the user agreement.
						intent.putExtra("type", 1);
						startActivity(intent);
					}

					@Override
					public void onUserAgreement() {
						Intent intent = new Intent(HomeActivity.this, WebActivity.class);
						intent.putExtra("type", 0);
						startActivity(intent);
					}

					@Override
					public void onReject() {
						finish();
					}

					@Override
					public void onAccept() {
					}
				});
			}
		});
	}

	public static String getAmPm(String time) {
		// Hours 0 to 23 may have one or two digits, and minutes must have exactly two: "9:05"
		// passes, while "24:00" and "13:5" throw.
		if (!time.matches("^([01]?\\d|2[0-3]):[0-5]\\d$")) {
			throw new IllegalArgumentException("无效时间格式，请使用 HH:mm 格式（例如 13:31）");
		}
		int hour = Integer.parseInt(time.split(":")[0]);
		// "13:31" gives hour 13 and PM, "00:10" gives AM, and "12:00" counts as PM.
		return (hour < 12) ? "AM" : "PM";
	}

	public final void setAlarm(String startTime) {
		try {
			// An IllegalArgumentException from AlarmHelper is shown as a toast rather than
			// propagated.
			AlarmHelper.setAlarm(this, startTime);
		} catch (IllegalArgumentException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppSdk.release();
		// An enabled alarm outlives this activity; only one that ALARM_ENABLED reads as off is
		// cancelled.
		if (PrefsHelper.getInstance().getInt(PrefsHelper.ALARM_ENABLED, 0) == 0) {
			AlarmHelper.cancelAlarm();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The flag is true from initData until the first onStop, so an intent that arrives before
		// the activity has stopped shows no ad.
		if (!fromInternalNav) {
			InterstitialAdHelper.showAd(this, "home_page");
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		fromInternalNav = false;
	}

	@Override
	public void onBackPressed() {
		// Back is handed entirely to AppSdk, and super is not called.
		AppSdk.handleBackPressed(this);
	}

	@Override
	public void setListener() {
		// A stored value must be in H:mm or HH:mm form, because getAmPm below throws on anything
		// else.
		String sleepAlarm = PrefsHelper.getInstance().getString(PrefsHelper.ALARM_TIME);
		if (!TextUtils.isEmpty(sleepAlarm)) {
			viewBinding.tvTime.setText(sleepAlarm);
			String type = getAmPm(sleepAlarm);
			viewBinding.tvTimeType.setText(type);
		} else {
			// With no stored time, the current clock is zero-padded, so 7:05 becomes "07:05" and
			// then shows AM.
			Calendar calendar = Calendar.getInstance();
			int h = calendar.get(Calendar.HOUR_OF_DAY);
			int m = calendar.get(Calendar.MINUTE);
			String hour = h + "";
			if (h < 10) {
				hour = "0" + h;
			}
			String min = m + "";
			if (m < 10) {
				min = "0" + m;
			}

			viewBinding.tvTime.setText(hour + ":" + min);
			String type = getAmPm(hour + ":" + min);
			viewBinding.tvTimeType.setText(type);
		}

		// Only the value 1 shows the open icon, and any other value shows the closed one.
		if (PrefsHelper.getInstance().getInt(PrefsHelper.ALARM_ENABLED, 0) == 1) {
			viewBinding.ivClose.setVisibility(View.GONE);
			viewBinding.ivOpen.setVisibility(View.VISIBLE);
		} else {
			viewBinding.ivClose.setVisibility(View.VISIBLE);
			viewBinding.ivOpen.setVisibility(View.GONE);
		}

		viewBinding.ivMy.setOnClickListener(this::openMyActivity);

		viewBinding.linearLayout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The next screen opens from onFinish, so navigation waits for the ad flow keyed
				// "ll1". linearM below does the same under "llm", and neither passes an index.
				AdLauncher.launch(HomeActivity.this, "ll1", new AdCallback() {
					@Override
					public void onFinish() {
						Intent intent = new Intent(HomeActivity.this, MusicActivity.class);
						startActivity(intent);
					}
				});
			}
		});

		viewBinding.linearM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdLauncher.launch(HomeActivity.this, "llm", new AdCallback() {
					@Override
					public void onFinish() {
						Intent intent = new Intent(HomeActivity.this, MusicActivity.class);
						startActivity(intent);
					}
				});
			}
		});

		viewBinding.linearLayout2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdLauncher.launch(HomeActivity.this, "ll2", new AdCallback() {
					@Override
					public void onFinish() {
						Intent intent = new Intent(HomeActivity.this, PhotoActivity.class);
						startActivity(intent);
					}
				});
			}
		});

		// Unlike linearLayout2, this entry opens PhotoActivity directly without going through
		// AdLauncher.
		viewBinding.llP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this, PhotoActivity.class);
				startActivity(intent);
			}
		});

		viewBinding.linearLayout3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdLauncher.launch(HomeActivity.this, "ll3", new AdCallback() {
					@Override
					public void onFinish() {
						Intent intent = new Intent(HomeActivity.this, ZsActivity.class);
						startActivity(intent);
					}
				});
			}
		});

		viewBinding.linearLayout4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdLauncher.launch(HomeActivity.this, "ll4", new AdCallback() {
					@Override
					public void onFinish() {
						Intent intent = new Intent(HomeActivity.this, ColorActivity.class);
						startActivity(intent);
					}
				});
			}
		});

		viewBinding.rlTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The branch follows the stored flag, not which icon is visible.
				if (PrefsHelper.getInstance().getInt(PrefsHelper.ALARM_ENABLED, 0) == 0) {
					viewBinding.ivOpen.setVisibility(View.VISIBLE);
					viewBinding.ivClose.setVisibility(View.GONE);
					// Enabling schedules the time currently shown and stores it under ALARM_TIME,
					// as picking a time while the alarm is enabled does.
					PrefsHelper.getInstance().putInt(PrefsHelper.ALARM_ENABLED, 1);
					PrefsHelper.getInstance().putString(PrefsHelper.ALARM_TIME, viewBinding.tvTime.getText().toString());
					setAlarm(viewBinding.tvTime.getText().toString());
				} else {
					viewBinding.ivOpen.setVisibility(View.GONE);
					viewBinding.ivClose.setVisibility(View.VISIBLE);
					// Turning the alarm off leaves ALARM_TIME in place.
					PrefsHelper.getInstance().putInt(PrefsHelper.ALARM_ENABLED, 0);
					AlarmHelper.cancelAlarm();
				}
			}
		});

		viewBinding.tvTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (alarmDialog == null) {
					alarmDialog = new CenterTimeDialog(HomeActivity.this, "设置闹钟", new CenterTimeDialog.OnViewClickListener() {
						@Override
						public void setData(String time) {
							viewBinding.tvTime.setText(time);
							String type = getAmPm(time);
							viewBinding.tvTimeType.setText(type);
							// When the alarm is off, the picked time only changes the display and
							// is not stored, so a later setListener shows the old ALARM_TIME or
							// the current clock.
							if (PrefsHelper.getInstance().getInt(PrefsHelper.ALARM_ENABLED, 0) == 1) {
								PrefsHelper.getInstance().putString(PrefsHelper.ALARM_TIME, time);
								setAlarm(viewBinding.tvTime.getText().toString());
							}
						}
					});
				}
				alarmDialog.show();
				// Called after show so the picker opens on the time currently displayed.
				alarmDialog.setData(viewBinding.tvTime.getText().toString());
			}
		});

		viewBinding.linearZs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this, ZsActivity.class);
				startActivity(intent);
			}
		});

		LinearLayoutManager musicLayoutManager = new LinearLayoutManager(this);
		musicLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		viewBinding.rvMusic.setLayoutManager(musicLayoutManager);

		LinearLayoutManager imgLayoutManager = new LinearLayoutManager(this);
		imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		viewBinding.rvImg.setLayoutManager(imgLayoutManager);

		viewBinding.rvBo.setLayoutManager(new LinearLayoutManager(this));

		// The row position of each tapped GIF is passed to PhotoActivity as "index".
		BaseQuickAdapter<Integer, BaseViewHolder> imgAdapter = new ImgAdapter(R.layout.item_photo, SleepContent.getGifResourceIds(this), this);
		viewBinding.rvImg.setAdapter(imgAdapter);

		// The four fixed icons give positions 0 to 3, and the tapped position is sent to
		// MusicActivity as "index".
		List<Integer> musicList = new ArrayList<>();
		musicList.add(R.mipmap.icon_hm1);
		musicList.add(R.mipmap.icon_hm2);
		musicList.add(R.mipmap.icon_hm3);
		musicList.add(R.mipmap.icon_hm4);

		BaseQuickAdapter<Integer, BaseViewHolder> musicAdapter = new MusicAdapter(R.layout.item_music, musicList, this);
		viewBinding.rvMusic.setAdapter(musicAdapter);
		musicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(HomeActivity.this, MusicActivity.class);
				intent.putExtra("index", position);
				startActivity(intent);
			}
		});

		imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(HomeActivity.this, PhotoActivity.class);
				intent.putExtra("index", position);
				startActivity(intent);
			}
		});

		// The article list fills rvBo, which uses the default vertical LinearLayoutManager.
		HomeAdapter articleAdapter = new HomeAdapter(R.layout.item_home, SleepContent.getArticles(), this);
		viewBinding.rvBo.setAdapter(articleAdapter);
	}

	private void openMyActivity(View view) {
		Intent intent = new Intent(this, MyActivity.class);
		startActivity(intent);
	}

}
