/*
 * Entry point for the AIR native extension. Each createContext call builds a fresh
 * ActivityToolsContext and stores it in a public static field that other code can read, and
 * dispose clears that field.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ActivityToolsExtension implements FREExtension {
	private static String TAG = ActivityToolsExtension.class.getName();
	public static FREContext context;
	
	@Override
    public void initialize() {
       Log.d(TAG, "NativeExtension initialized.");
    }
	
	@Override
	public FREContext createContext(String extId) {
		// Replaces any context that an earlier createContext call left in the static field.
		context = new ActivityToolsContext();
		return context;	  
	}
	
	@Override
	public void dispose() {
		Log.d(TAG, "NativeExtension disposed.");
		context = null;
	}
}
