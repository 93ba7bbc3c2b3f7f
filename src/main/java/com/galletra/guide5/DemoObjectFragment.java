/*
 * Supplies one pager page: a WebView built in code that loads the bundled asset named by the
 * "object" argument.
 */
package com.galletra.guide5;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows the asset page named by the "object" argument, e.g. "en/gta2-pc.html".
 */
public class DemoObjectFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = new WebView(getActivity());
		// getArguments() must be non-null; a missing "object" key makes the path end in "null".
		webView.loadUrl("file:///android_asset/" + getArguments().getString("object"));
		return webView;
	}
}
