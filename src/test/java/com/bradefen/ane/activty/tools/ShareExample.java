/*
 * Prints every registered function's result for a share described by system properties, so you can
 * see by hand what the AIR side would receive. The intent is ACTION_SEND with text. It turns into
 * ACTION_SEND_MULTIPLE when images is given, and that list replaces any single image under
 * EXTRA_STREAM. The sender property sets the calling activity.
 */
package com.bradefen.ane.activty.tools;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/** Plays the AIR runtime's part for a share built from -Dtext, -Dimage, -Dimages and -Dsender. */
@RunWith(RobolectricTestRunner.class)
public class ShareExample {
	
	@Test
	public void share() throws Exception {
		// If -Dtext is unset, EXTRA_TEXT is put as null, so getSentString prints null.
		Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, System.getProperty("text"));
		if (System.getProperty("image") != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(System.getProperty("image")));
		}
		if (System.getProperty("images") != null) {
			ArrayList<Uri> uris = new ArrayList<Uri>();
			for (String uri : System.getProperty("images").split(",")) {
				uris.add(Uri.parse(uri));
			}
			intent.setAction(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}
		Activity activity = Robolectric.buildActivity(Activity.class, intent).create().get();
		if (System.getProperty("sender") != null) {
			// This ComponentName takes its package from the activity and its class name from
			// -Dsender.
			shadowOf(activity).setCallingActivity(new ComponentName(activity, System.getProperty("sender")));
		}
		
		ActivityToolsExtension extension = new ActivityToolsExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();
		// HashMap iteration order is unspecified, so lines do not appear in the order the
		// functions were registered.
		for (String name : functions.keySet()) {
			if (!name.equals("getImagePath")) {
				print(name, functions.get(name).call(context, new FREObject[0]));
				continue;
			}
			// getImagePath needs an int index, so it is called once per index below the reported
			// count, and prints nothing when there are no images.
			int images = functions.get("getImagesFromIntent").call(context, new FREObject[0]).getAsInt();
			for (int i = 0; i < images; i++) {
				print(name + "(" + i + ")", functions.get(name).call(context, new FREObject[] { FREObject.newObject(i) }));
			}
		}
		extension.dispose();
	}
	
	private static void print(String name, FREObject result) throws Exception {
		// Each result is read with the accessor for its function, because the stub's accessors
		// throw FRETypeMismatchException for any other type. A null result prints as null.
		Object value = result == null ? null
				: name.equals("isSupported") ? result.getAsBool()
				: name.equals("getImagesFromIntent") ? result.getAsInt() : result.getAsString();
		System.out.println(name + " = " + value);
	}
}
