// Stand-in for the MoPub ad banner, which is not rebuilt here: a plain view that the layout
// inflates, with the two calls the activity makes; it fetches and shows no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View
{
	public MoPubView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void loadAd()
	{
	}
}
