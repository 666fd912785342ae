/*
 * Shows a menu of four rows: one opens the Umeng share panel and each of the other three starts
 * its own activity. onCreate binds the rows, builds the share service and then makes this activity
 * their click listener, so onClick can rely on both the views and mController. Back needs two
 * presses within two seconds to close the screen. Resume and pause are reported to Umeng
 * analytics.
 */
package com.jm.faxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class Gengduo extends Activity implements View.OnClickListener {
	/**
	 * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
	 * the first press shows the hint.
	 */
	private long exitTime;

	private LinearLayout lin_tuijian;
	private LinearLayout lin_pingjia;
	private LinearLayout lin_guanyu;
	private LinearLayout lin_yingyong;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gengduo);

		initview();
		initdata();
		initListener();

	}
	/**
	 * Returning true consumes the back press. With exitTime 0, a press at 10000 ms shows the hint
	 * and stores 10000. A second press at 11500 ms (1500 later) finishes, while one at 12500 ms
	 * only shows the hint again.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), R.string.back_exit, Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	protected void onResume() {
		/**
		 * 设置程序登陆或者开始使用的时间
		 */
		MobclickAgent.onResume(this);

		super.onResume();
	}
	protected void onPause() {
		MobclickAgent.onPause(this);

		super.onPause();
	}
	private void initListener() {
		lin_tuijian.setOnClickListener(this);
		lin_pingjia.setOnClickListener(this);
		lin_guanyu.setOnClickListener(this);
		lin_yingyong.setOnClickListener(this);
	}
	
	/**
	 * Must run before any click on lin_tuijian, since onClick uses mController; Renren and Douban
	 * are removed from the share panel's platforms.
	 */
	private void initdata() {
		mController = UMServiceFactory.getUMSocialService("com.umeng.share",
				RequestType.SOCIAL);
		mController.setAppWebSite(SHARE_MEDIA.RENREN,"http://www.umeng.com/social");
		mController.getConfig().removePlatform( SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
	}
	private void initview() {
		lin_tuijian = findViewById(R.id.lin_tuijian);
		lin_pingjia = findViewById(R.id.lin_pingjia);
		lin_guanyu = findViewById(R.id.lin_guanyu);
		lin_yingyong = findViewById(R.id.lin_yingyong);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lin_tuijian:
			mController.openShare(this, false);
			break;
		case R.id.lin_pingjia:
			startActivity(new Intent(this,Womenpingjia.class));
			break;
		case R.id.lin_guanyu:
			startActivity(new Intent(this,Guanyuwomen.class));
			break;
		case R.id.lin_yingyong:
			startActivity(new Intent(this,Yingyongtuijian.class));
			break;

		default:
			break;
		}
	}
	/**
	 * Share service created in initdata and opened by the recommend row.
	 */
	UMSocialService mController;

}
