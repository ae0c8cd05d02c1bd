/*
 * Native function that returns the sent image path held by the ActivityToolsContext as a string
 * object, or null when there is no path.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetSentImageFunction implements FREFunction {
	
	private String TAG = "ActivityToolsANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ActivityToolsContext cnt = (ActivityToolsContext) context;
		FREObject result = null;
		
		try {
			String imagePath = cnt.getSendImagePath();
			// Wrapping is skipped for a null path, and a wrong-thread error is only logged, so
			// both cases return null.
			if (imagePath != null) {
				result = FREObject.newObject(imagePath);
			}
		} catch (FREWrongThreadException e) {
			Log.e(TAG, e.toString());
		}
		
		return result;
	}

}
