/*
 * Robolectric tests that build a fully set-up TapBlast and check its fullscreen window, game view
 * and event hook. They also check that back presses, finish and pause go to the static OpMain,
 * using a recording subclass whose back answer the takesBack field controls.
 */
package com.velriza.tapblast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import com.mozart.op.OpMain;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapBlastTest {
	/**
	 * JUnit makes a new test instance per method, so each test starts with its own activity.
	 */
	TapBlast activity = Robolectric.buildActivity(TapBlast.class).setup().get();
	String calls = "";
	boolean takesBack = true;

	@Test
	public void startShowsGameAndReportsEvent() {
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
		assertEquals(0, TapBlast.onEvent("level_end", "score", 7));
	}

	@Test
	public void adsFollowLifecycleAndBackPress() {
		TapBlast.opMain = new OpMain(activity, true, true, true) {
			public void onPause() { calls += "pause "; }
			public void finish() { calls += "finish "; }
			public boolean onBackPressed() { calls += "back "; return takesBack; }
		};
		// While OpMain reports the press as handled, the activity must stay open; once takesBack
		// is false it must finish.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		takesBack = false;
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		activity.finish();
		activity.onPause();
		// The expected string fixes both the order and the count of the recorded calls.
		assertEquals("back back finish pause ", calls);
	}
}
