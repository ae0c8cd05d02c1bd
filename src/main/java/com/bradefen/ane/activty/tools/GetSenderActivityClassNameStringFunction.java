/*
 * Native function that returns the sender activity class string held by the ActivityToolsContext,
 * or null when the context has none.
 */
package com.bradefen.ane.activty.tools;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetSenderActivityClassNameStringFunction implements FREFunction 
{
	
	private String TAG = "ActivityToolsANE";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		ActivityToolsContext cnt = (ActivityToolsContext) context;
		FREObject result = null;
		
		try 
		{
			String className = cnt.getSenderActivityClassString();
			// A missing class name and a wrong-thread failure both return null, so the caller
			// cannot tell the two apart.
			if (className != null)
			{
				result = FREObject.newObject(className);
			}
		}
		catch (FREWrongThreadException e)
		{
			Log.e(TAG, e.toString());
		}
		
		return result;		
	}
}
