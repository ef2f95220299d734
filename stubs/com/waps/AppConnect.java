/*
 * Stand-in for the ad network's AppConnect: not the real SDK. It keeps one shared instance and
 * shows a notice in place of offers; no network.
 */
package com.waps;

import android.content.Context;
import android.widget.Toast;

public class AppConnect {

	private static AppConnect instance;

	public static AppConnect getInstance(Context context)
	{
		if (instance == null)
			instance = new AppConnect();
		return instance;
	}

	public void showOffers(Context context)
	{
		Toast.makeText(context, "Offers come from the ad network; none are shown here.", Toast.LENGTH_SHORT).show();
	}

	/** Releases the shared instance; the next getInstance makes a new one. */
	@Override
	public void finalize()
	{
		instance = null;
	}
}
