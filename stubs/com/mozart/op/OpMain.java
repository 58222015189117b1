// Stand-in for the ad SDK: it shows no ads, so a back press has nothing to close.
package com.mozart.op;

import android.app.Activity;

public class OpMain {
	private final Activity mainActivity;

	public OpMain(Activity activity, boolean option1, boolean option2, boolean option3) {
		mainActivity = activity;
	}

	public Activity getMainActivity() { return mainActivity; }
	public void setBannerPos(int x, int y) {}
	public void initInterstitialCall() {}
	public void onStart() {}
	public void onResume() {}
	public void onPause() {}
	public void onStop() {}
	public void onDestroy() {}
	public void finish() {}
	public boolean onBackPressed() { return false; }
}
