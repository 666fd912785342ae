/*
 * Robolectric tests of the Gengduo screen. The share row opens a panel without RENREN and DOUBAN,
 * and the other rows start their own screens. A second back press within two seconds finishes the
 * screen. A shadow records the analytics calls that MainActivity and Gengduo make on resume and
 * pause.
 */
package com.jm.faxing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GengduoTest {
	/**
	 * JUnit makes a new test object for each test, so every test gets its own Gengduo, already
	 * taken through create, start and resume by setup().
	 */
	private final Gengduo gengduo = Robolectric.buildActivity(Gengduo.class).setup().get();

	@Test
	public void shareRowOpensPanelWithoutRenrenAndDouban() {
		gengduo.findViewById(R.id.lin_tuijian).performClick();
		// The stub panel lists names in SHARE_MEDIA declaration order minus removed ones, so this
		// checks both which platforms are left and their order.
		assertArrayEquals(new CharSequence[] {"SINA", "QZONE", "WEIXIN"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
	}

	@Test
	public void otherRowsOpenTheirScreens() {
		int[] rows = {R.id.lin_pingjia, R.id.lin_guanyu, R.id.lin_yingyong};
		Class<?>[] screens = {Womenpingjia.class, Guanyuwomen.class, Yingyongtuijian.class};
		for (int i = 0; i < rows.length; i++) {
			gengduo.findViewById(rows[i]).performClick();
			// getNextStartedActivity takes the queued intent off the queue, so each pass sees only
			// the start caused by its own click; rows and screens must stay index-aligned.
			assertEquals(screens[i].getName(), shadowOf(gengduo).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void secondBackPressWithinTwoSecondsFinishes() throws InterruptedException {
		MainActivityTest.assertBackTwiceFinishes(gengduo);
	}

	/** Records what reaches the analytics agent, instead of handing it to Umeng. */
	@Implements(MobclickAgent.class)
	public static class RecordingMobclickAgent {
		/**
		 * Static, so it outlives test objects and must be cleared before a test reads it.
		 */
		static final List<String> calls = new ArrayList<>();

		@Implementation
		protected static void onResume(Context context) {
			calls.add("resume " + context.getClass().getSimpleName());
		}

		@Implementation
		protected static void onPause(Context context) {
			calls.add("pause " + context.getClass().getSimpleName());
		}
	}

	@Test
	@Config(shadows = RecordingMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
	public void eachScreenReportsResumeAndPause() {
		// Clearing also drops anything recorded while the field's own Gengduo was set up, so only
		// the two screens built below count.
		RecordingMobclickAgent.calls.clear();
		// Each screen is resumed then paused before the next is built, which is why the expected
		// list alternates resume and pause per screen.
		for (ActivityController<?> screen : List.of(Robolectric.buildActivity(MainActivity.class), Robolectric.buildActivity(Gengduo.class))) {
			screen.setup().pause();
		}
		assertEquals(List.of("resume MainActivity", "pause MainActivity", "resume Gengduo", "pause Gengduo"), RecordingMobclickAgent.calls);
	}
}
