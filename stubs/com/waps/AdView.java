/*
 * Stand-in for the ad network's AdView: not the real SDK. It puts a plain placeholder in the
 * container; no network.
 */
package com.waps;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView {

	private Context context;
	private LinearLayout layout;

	public AdView(Context context, LinearLayout layout)
	{
		this.context = context;
		this.layout = layout;
	}

	public void DisplayAd(int seconds)
	{
		TextView placeholder = new TextView(context);
		placeholder.setText("An ad shows here");
		layout.addView(placeholder);
	}
}
