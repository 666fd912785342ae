/*
 * Hosts four tabs whose contents are the Fenlei, Tuijian, Xiufaxing and Gengduo activities,
 * switched by four custom buttons rather than the tab indicators. onCreate binds the buttons and
 * their listener and builds the four intents before registering tabs, so the intents exist when
 * setTabHost passes them to setContent. A click sets the backgrounds of all four buttons and then
 * selects a tab by tag. The latest created instance is kept in a static field for getInstance.
 * Back needs two presses within two seconds to close, and resume and pause are reported to Umeng
 * analytics.
 */
package com.jm.faxing;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

public class MainActivity extends TabActivity implements View.OnClickListener{

	/**
	 * Time of the last back press that showed the exit hint; the 2000 ms window in onKeyDown is
	 * measured from it.
	 */
	private long exitTime;

	private Button tab_btn_1, tab_btn_2,tab_btn_3,tab_btn_4 ;

	private Intent intent1, intent2, intent3, intent4;

	/**
	 * Each tag is registered in setTabHost and looked up in onClick with setCurrentTabByTag, so
	 * changing a tag means changing it in both places.
	 */
	private String radio1_tag = "tab1", radio2_tag = "tab2",radio3_tag = "tab3",radio4_tag = "tab4";

	private TabHost tabHost;
	private Context context;
	/**
	 * Set to this in onCreate and never cleared, so it is null until the first onCreate and
	 * afterwards refers to the latest instance created.
	 */
	private static MainActivity instance;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab);
		initview();
		initlistener();
		
		
		
		initIntent();
		setTabHost();
	}
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Returning true consumes the back press, and the activity finishes only if the previous
	 * hinted press was at most 2000 ms earlier. For example, presses 1500 ms apart close it, while
	 * presses 2500 ms apart show the hint twice.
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
	public static MainActivity getInstance()
    {
        return instance;
    }
	private void initlistener() {
		tab_btn_1.setOnClickListener(this);
		tab_btn_2.setOnClickListener(this);
		tab_btn_3.setOnClickListener(this);
		tab_btn_4.setOnClickListener(this);
		
	}
	private void initview() {
		tab_btn_1 = findViewById(R.id.tab_btn_1);
		tab_btn_2 = findViewById(R.id.tab_btn_2);
		tab_btn_3 = findViewById(R.id.tab_btn_3);
		tab_btn_4 = findViewById(R.id.tab_btn_4);
		
		// Gives the first button its starting background to match tab 0, which setTabHost selects.
		tab_btn_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c1));
		
	}
	private void setTabHost() {
		tabHost = getTabHost();
		// The field is reassigned to the view found by the framework tabhost id in the layout, and
		// the tabs below are added to that view.
		tabHost = this.findViewById(android.R.id.tabhost);
		// Indicators are plain labels with no icon, because the custom buttons do the switching.
		tabHost.addTab(tabHost.newTabSpec(radio1_tag).setIndicator("1", null).setContent(intent1));
		tabHost.addTab(tabHost.newTabSpec(radio2_tag).setIndicator("2", null).setContent(intent2));
		tabHost.addTab(tabHost.newTabSpec(radio3_tag).setIndicator("3", null).setContent(intent3));
		tabHost.addTab(tabHost.newTabSpec(radio4_tag).setIndicator("4", null).setContent(intent4));
		tabHost.setCurrentTab(0);
	}
	private void initIntent() {
		intent1 = new Intent(this, Fenlei.class);
		intent2 = new Intent(this, Tuijian.class);
		intent3 = new Intent(this, Xiufaxing.class);
		intent4 = new Intent(this, Gengduo.class);
	}

	

	@Override
	public void onClick(View v) {
		// Each case sets the backgrounds of all four buttons, not only the clicked one, so the
		// look left by the previous click is overwritten before the tab changes.
		switch (v.getId()) {
		case R.id.tab_btn_1:
			Log.e("mainactivity", "1我被点了");
			tab_btn_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c1));
			tab_btn_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c2));
			tab_btn_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c3));
			tab_btn_4.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c4));
			tabHost.setCurrentTabByTag(radio1_tag);
			break;
		case R.id.tab_btn_2:
			Log.e("mainactivity", "2我被点了");
			tab_btn_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c11));
			tab_btn_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c22));
			tab_btn_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c3));
			tab_btn_4.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c4));
			tabHost.setCurrentTabByTag(radio2_tag);
			break;
		case R.id.tab_btn_3:
			Log.e("mainactivity", "3我被点了");
			tab_btn_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c11));
			tab_btn_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c2));
			tab_btn_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c33));
			tab_btn_4.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c4));
			tabHost.setCurrentTabByTag(radio3_tag);
			break;
		case R.id.tab_btn_4:
			Log.e("mainactivity", "4我被点了");
			tab_btn_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c11));
			tab_btn_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c2));
			tab_btn_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c3));
			tab_btn_4.setBackgroundDrawable(getResources().getDrawable(R.drawable.flimg001_r1_c44));
			tabHost.setCurrentTabByTag(radio4_tag);
			break;
		default:
			break;
		}
	}

	
	
	
}
