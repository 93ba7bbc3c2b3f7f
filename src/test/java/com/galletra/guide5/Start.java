/*
 * Test helpers shared with DetailActivityTest, plus a runnable test that launches DetailActivity,
 * lets eleven simulated seconds pass while reporting when interstitials appear, then prints each
 * tab's title and URL and both banners' text.
 */
package com.galletra.guide5;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** README's start: launches DetailActivity, runs it 11 s and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * A non-numeric argument throws NumberFormatException; null leaves the extra out, so the
	 * activity uses its default entry. setup() takes the activity through create, start and
	 * resume, so the pager and ads exist on return.
	 */
	static DetailActivity launch(String object) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (object != null) {
			intent.putExtra("object", Integer.parseInt(object));
		}
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	static String loadedUrl(DetailActivity activity, int tab) {
		// instantiateItem returns the tab's page fragment; its view is expected to hold the
		// WebView as first child, whose last loaded URL Robolectric records.
		Fragment page = (Fragment) activity.mDemoCollectionPagerAdapter.instantiateItem(activity.mViewPager, tab);
		return shadowOf((WebView) ((ViewGroup) page.getView()).getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void start() {
		DetailActivity activity = launch(System.getProperty("object"));
		// The entry comes from the JVM property "object" (for example -Dobject=8). Each second:
		// run due tasks, print one line per InterstitialAd log entry added since the last check,
		// tagged with that second, then advance the clock one second.
		for (int s = 0, shown = 0; s < 11; s++) {
			ShadowLooper.idleMainLooper();
			for (; shown < ShadowLog.getLogsForTag("InterstitialAd").size(); shown++) {
				System.out.println("interstitial shown at " + s + " s");
			}
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}
		for (int i = 0; i < activity.mDemoCollectionPagerAdapter.getCount(); i++) {
			System.out.println("tab \"" + activity.mDemoCollectionPagerAdapter.getPageTitle(i) + "\": " + loadedUrl(activity, i));
		}
		System.out.println("banners: top \"" + ((TextView) activity.findViewById(R.id.adViewTop)).getText()
				+ "\", bottom \"" + ((TextView) activity.findViewById(R.id.adViewBottom)).getText() + "\"");
	}
}
