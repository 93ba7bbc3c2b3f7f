/*
 * Robolectric tests of DetailActivity, driven through the launch and loadedUrl helpers in Start:
 * tab counts, titles and loaded asset URLs for a chosen or default entry, the match between each
 * entry's tab data and the bundled assets, and the timing of banner and interstitial ads as seen
 * through the ad stubs' text and log output.
 */
package com.galletra.guide5;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerTitleStrip;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
	@Test
	public void showsTheChosenEntryOrEntryZeroAsTitledTabsOfItsPages() {
		// "8" becomes an int extra; entry 8 has six tabs, and the PS2 and PS3 tabs load the same
		// page, so the URLs need not be distinct.
		DetailActivity activity = Start.launch("8");
		String[] titles = {"PS2", "PS3", "Xbox", "Xbox 360", "PC", "Mobile"};
		String[] pages = {"sa-ps2", "sa-ps2", "sa-xbox", "sa-xbox360", "sa-pc", "sa-mobile"};
		assertEquals(titles.length, activity.mDemoCollectionPagerAdapter.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], activity.mDemoCollectionPagerAdapter.getPageTitle(i));
			assertEquals("file:///android_asset/en/" + pages[i] + ".html", Start.loadedUrl(activity, i));
		}
		// Child 0 of the pager is the title strip, and the strip's middle child holds the current
		// title, which must be the first tab's.
		assertEquals("PS2", ((TextView) ((PagerTitleStrip) activity.mViewPager.getChildAt(0)).getChildAt(1)).getText().toString());

		// Without the extra, the activity falls back to entry zero, which has three tabs.
		activity = Start.launch(null);
		assertEquals(3, activity.mDemoCollectionPagerAdapter.getCount());
		assertEquals("file:///android_asset/en/gta1-pc.html", Start.loadedUrl(activity, 0));
	}

	@Test
	public void everyTabHasATitleAndAPage() throws IOException {
		DetailActivity activity = Start.launch(null);
		for (ListTabs entry : activity.tabs) {
			// Titles and page names pair up by index, so their lengths must match; open throws
			// IOException for a missing asset, which fails the test.
			assertEquals(entry.tabs.length, entry.tab_postfix.length);
			for (String postfix : entry.tab_postfix) {
				activity.getAssets().open("en/" + postfix).close();
			}
		}
	}

	@Test
	public void showsBannersAndAnInterstitialEveryFiveSeconds() {
		DetailActivity activity = Start.launch(null);
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adViewTop)).getText().toString());
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adViewBottom)).getText().toString());
		// Running the posted tasks completes the stub's load, giving one showing at time zero;
		// five simulated seconds later a second one must follow.
		ShadowLooper.idleMainLooper();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		// Destroying a second, separately created activity and then this one must stop further
		// showings: ten more seconds add no log entry.
		Robolectric.buildActivity(DetailActivity.class).create().get().onDestroy();
		activity.onDestroy();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
