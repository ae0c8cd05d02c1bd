/*
 * Native function that wraps the image count reported by the ActivityToolsContext in an FREObject
 * and returns it; arguments are ignored.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetImagesFromIntentFunction implements FREFunction {
	
	private String TAG = "ActivityToolsANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ActivityToolsContext cnt = (ActivityToolsContext) context;
		FREObject result = null;
		
		try {
			// On a wrong-thread or illegal-state error, result stays null, so the caller gets null
			// instead of a number.
			result = FREObject.newObject(cnt.getImageCount());
		} catch (FREWrongThreadException e) {
			Log.e(TAG, e.toString());
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
