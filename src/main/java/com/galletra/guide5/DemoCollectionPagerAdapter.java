/*
 * Turns one ListTabs into pager pages: each position becomes a new DemoObjectFragment whose
 * "object" argument is the device language plus that tab's postfix, with the title taken from tabs
 * at the same index.
 */
package com.galletra.guide5;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
	private ListTabs tabsData;	

	public DemoCollectionPagerAdapter(FragmentManager fm, ListTabs tabs) {
		super(fm);
		this.tabsData = tabs;
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = new DemoObjectFragment();
		Bundle args = new Bundle();
		String lang = Locale.getDefault().getLanguage();
		// For example, language "en" and postfix "iii-pc.html" give "en/iii-pc.html".
		args.putString("object", lang+"/"+this.tabsData.tab_postfix[i]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {			
		return this.tabsData.tabs.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		return this.tabsData.tabs[position];
	}
}
