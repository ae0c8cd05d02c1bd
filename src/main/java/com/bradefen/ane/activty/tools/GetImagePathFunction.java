/*
 * Native function that reads an integer index from the first argument, asks the
 * ActivityToolsContext for the image path at that index, and returns the path as a string object.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class GetImagePathFunction implements FREFunction {
	
	private String TAG = "ActivityToolsANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ActivityToolsContext cnt = (ActivityToolsContext) context;
		FREObject result = null;
		
		try {
			// The caller must pass at least one argument, because an empty array is not among the
			// caught cases.
			String imagePath = cnt.getImageByIndex(args[0].getAsInt());
			// A null path leaves result null, which ActionScript receives as null.
			if (imagePath != null) {
				result = FREObject.newObject(imagePath);
			}
		} catch (FREWrongThreadException e) {
			Log.e(TAG, e.toString());
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
