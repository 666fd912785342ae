/*
 * Robolectric tests of MainActivity as a tab host with four tabs, whose contents are Fenlei,
 * Tuijian, Xiufaxing and Gengduo. Each button selects its tab and swaps the button backgrounds.
 * The chosen button shows the drawable whose name repeats its last digit, and the others keep
 * their plain one. The back-press helper here is also used by GengduoTest, so both screens must
 * follow the same two-second exit rule.
 */
package com.jm.faxing;

import static com.jm.faxing.R.drawable.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** The current tab is the one with this tag and screen, and the four buttons show these drawables. */
	private void assertShows(String tag, Class<?> screen, int... backgrounds) {
		// The shadow exposes the current TabSpec, whose content was given as an intent, so the
		// screen is checked by the intent's class name.
		TabHost.TabSpec spec = shadowOf((TabHost) activity.findViewById(android.R.id.tabhost)).getCurrentTabSpec();
		assertEquals(tag, spec.getTag());
		assertEquals(screen.getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		int[] buttons = {R.id.tab_btn_1, R.id.tab_btn_2, R.id.tab_btn_3, R.id.tab_btn_4};
		for (int i = 0; i < 4; i++) {
			// getCreatedFromResId tells which drawable resource the background was loaded from;
			// backgrounds needs at least four values or this indexes past its end.
			assertEquals(backgrounds[i], shadowOf(activity.findViewById(buttons[i]).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void startsOnTheFirstTab() {
		// The static instance must be set during setup to the very activity built here.
		assertSame(activity, MainActivity.getInstance());
		assertShows("tab1", Fenlei.class, flimg001_r1_c1, flimg001_r1_c2, flimg001_r1_c3, flimg001_r1_c4);
	}

	@Test
	public void eachButtonSwitchesToItsTab() {
		// Clicking 4, 2, 3 then 1 shows that each click restores the previously chosen button, not
		// just the start state.
		activity.findViewById(R.id.tab_btn_4).performClick();
		assertShows("tab4", Gengduo.class, flimg001_r1_c11, flimg001_r1_c2, flimg001_r1_c3, flimg001_r1_c44);
		activity.findViewById(R.id.tab_btn_2).performClick();
		assertShows("tab2", Tuijian.class, flimg001_r1_c11, flimg001_r1_c22, flimg001_r1_c3, flimg001_r1_c4);
		activity.findViewById(R.id.tab_btn_3).performClick();
		assertShows("tab3", Xiufaxing.class, flimg001_r1_c11, flimg001_r1_c2, flimg001_r1_c33, flimg001_r1_c4);
		activity.findViewById(R.id.tab_btn_1).performClick();
		assertShows("tab1", Fenlei.class, flimg001_r1_c1, flimg001_r1_c2, flimg001_r1_c3, flimg001_r1_c4);
	}

	/** A back press shows back_exit; one more than 2 s after it does not finish the screen, one within 2 s does. */
	static void assertBackTwiceFinishes(Activity screen) throws InterruptedException {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// A true result means the first press is consumed and does not close the screen.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(screen.getString(R.string.back_exit), ShadowToast.getTextOfLatestToast());
		// This is a real sleep, not Robolectric's clock, so the test holds only if the screen
		// times the window on a clock that moves with wall time; 2001 ms puts the next press just
		// outside two seconds.
		Thread.sleep(2001);
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The late press counts as a new first press, so the screen stays open and the window
		// restarts from it.
		assertFalse(screen.isFinishing());
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void secondBackPressWithinTwoSecondsFinishes() throws InterruptedException {
		assertBackTwiceFinishes(activity);
	}
}
