/*
 * Native function that only writes a verbose log entry when called and returns null, so the
 * ActionScript caller gets no value and no state changes.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class EnableAutocompleteFunction implements FREFunction {
	
	private String TAG = "ActivityToolsANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.v(TAG, "enable function called");
		
		return null;
	}
}
