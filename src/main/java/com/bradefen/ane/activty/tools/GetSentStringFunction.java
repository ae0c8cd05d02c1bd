/*
 * Native function that returns the string the ActivityToolsContext reports from the received
 * intent, or null if there is none.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetSentStringFunction implements FREFunction {
	
	private String TAG = "ActivityToolsANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ActivityToolsContext cnt = (ActivityToolsContext) context;
		FREObject result = null;
		
		try {
			String sentString = cnt.getSentIntentString();
			// A null string is never wrapped, and a wrong-thread error is only logged; both cases
			// return null.
			if (sentString != null) {
				result = FREObject.newObject(sentString);
			}
		} catch (FREWrongThreadException e) {
			Log.e(TAG, e.toString());
		}
		
		return result;
	}
}
