/*
 * Native function that reports whether the ActivityToolsContext says its features are supported,
 * returning that flag as a Boolean object.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * Indicates the availability of the functionality.
 */
public class IsSupportedFunction implements FREFunction {
	private String TAG = "JPEGEncoderANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ActivityToolsContext cnt = (ActivityToolsContext) context;
		// The flag is read before the try block, so only the wrapping step can fail here.
		boolean supported = cnt.isSupported();
		FREObject result = null;
		
		try {
			// If wrapping throws, result stays null, so the caller gets null rather than false.
			result = FREObject.newObject(supported);
		} catch (FREWrongThreadException e) {
			Log.e(TAG, e.toString());
		}
		
		return result;
	}
}
