/*
 * Shows one guide's tab pager with two banner ads and a recurring interstitial ad. onCreate builds
 * a fixed table of twelve ListTabs, picks one by the int extra "object" from the launching intent
 * and hands it to DemoCollectionPagerAdapter. The interstitial cycles between LoadInterAd and
 * displayInterstitial through the shared handler. onDestroy clears that handler and replaces the
 * listener, which stops the cycle.
 */
package com.galletra.guide5;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends FragmentActivity {
	private InterstitialAd interstitial;
	private Handler handler = new Handler();
	// The AdView, defined in XML.
	private AdView admob_bottom_ad;
	private AdView admob_top_ad;
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ViewPager mViewPager;
	ListTabs[] tabs;

	/**
	 * Starts a fresh ad request; the listener set here calls displayInterstitial once the ad
	 * loads, and that call schedules the next load.
	 */
	private void LoadInterAd(boolean isSecond){
		AdRequest adInterRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adInterRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			};
		});
	}

	/**
	 * Shows the interstitial if one is ready, then loads another after 5000 ms. That load's
	 * listener calls back here, so show-and-reload repeats while ads keep loading, until onDestroy.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();				
		}
		handler.postDelayed(new Runnable() { 
			public void run() { 
				LoadInterAd(true);
			}
		}, 5000);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Each entry's index is the value callers pass as the "object" extra. Within an entry,
		// titles and postfixes pair up by position, and both arrays must have the same length,
		// because the adapter counts pages by titles but reads postfixes.
		tabs = new ListTabs[12];
		tabs[0] = new ListTabs(
				new String[]{"PC","PS1","GBC"},
				new String[]{"gta1-pc.html","gta1-ps1.html","gta1-gbc.html",}
		);

		tabs[1] = new ListTabs(
				new String[]{"PC","PS1","DC","GBC"},
				new String[]{"gta2-pc.html","gta2-ps1.html","gta2-dc.html","gta2-gbc.html"}
		);
		tabs[2] = new ListTabs(
				new String[]{"Xbox","Xbox 360","PC","PS2","Mobile"},
				new String[]{"iii-xbox.html", "iii-xbox360.html", "iii-pc.html", "iii-ps2.html", "iii-mobile.html"}
		);
		tabs[3] = new ListTabs(
				new String[]{"Mobile"},
				new String[]{"iv.html"}
		);
		tabs[4] = new ListTabs(
				new String[]{"PS3/PS4", "Xbox 360/ Xbox One", "PC"},
				new String[]{"v-ps3.html", "v-xbox360.html", "v-pc.html"}
		);
		tabs[5] = new ListTabs(
				new String[]{"DS", "PSP", "Mobile"},
				new String[]{"cw-ds.html", "cw-psp.html", "cw-mobile.html"}
		);
		// Single-page guides use an empty title.
		tabs[6] = new ListTabs(
				new String[]{""},
				new String[]{"vcs.html"}
		);
		tabs[7] = new ListTabs(
				new String[]{""},
				new String[]{"advance.html"}
		);
		tabs[8] = new ListTabs(
				new String[]{"PS2", "PS3", "Xbox", "Xbox 360", "PC", "Mobile"},
				new String[]{"sa-ps2.html","sa-ps2.html","sa-xbox.html","sa-xbox360.html","sa-pc.html","sa-mobile.html"}
		);
		tabs[9] = new ListTabs(
				new String[]{""},
				new String[]{"lcs.html"}
		);
		tabs[10] = new ListTabs(
				new String[]{"PS2","Xbox", "Xbox 360", "PC", "Mobile"},
				new String[]{"vc-ps2.html","vc-xbox.html","vc-xbox360.html","vc-pc.html","vc-mobile.html",}
		);
		tabs[11] = new ListTabs(
				new String[]{"PC","PS1"},
				new String[]{"gtalondon-pc.html","gtalondon-ps1.html"}
		);
		setContentView(R.layout.activity_tab_detail);
		// Defaults to 0 when the extra is absent; a value outside 0 to 11 throws when indexing
		// tabs.
		int index=getIntent().getIntExtra("object",0);	

		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager(),tabs[index]);
		mViewPager = findViewById(R.id.pager);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		// Keeps up to ten pages on each side alive, so every page of even the six-tab entry is
		// built and kept at once.
		mViewPager.setOffscreenPageLimit(10);


		// Look up the AdView as a resource and load a request.
		admob_bottom_ad = this.findViewById(R.id.adViewBottom);
		admob_top_ad = this.findViewById(R.id.adViewTop);
		// One request object serves both banners.
		AdRequest adRequest = new AdRequest.Builder().build();
		admob_bottom_ad.loadAd(adRequest);
		admob_top_ad.loadAd(adRequest);

		LoadInterAd(false);
	}

	@Override
	public void onDestroy() {
		// Drops the pending delayed reload, and with an empty listener a load already in flight no
		// longer calls displayInterstitial.
		handler.removeCallbacksAndMessages(null);
		interstitial.setAdListener(new AdListener() {});
		super.onDestroy();
	}
}
