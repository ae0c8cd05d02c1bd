// Stand-in for the AIR runtime's Java extension API.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The host hands over the AIR app's activity. */
	public void setActivity(Activity activity) {
		// AIR's FREContext has no such setter.
		this.activity = activity;
	}
}
