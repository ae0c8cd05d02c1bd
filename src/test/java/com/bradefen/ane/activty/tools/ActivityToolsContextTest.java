/*
 * Runs the extension under Robolectric the way the AIR runtime would: the extension creates a
 * context, share hands it an activity built around a chosen intent, and call looks up a function
 * by name and invokes it. JUnit makes a new test instance for each test method, so each test
 * starts with a fresh extension and a context that has no activity. Within one test, share can be
 * called again to replace the activity.
 */
package com.bradefen.ane.activty.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

@RunWith(RobolectricTestRunner.class)
public class ActivityToolsContextTest {
	
	private final ActivityToolsExtension extension = new ActivityToolsExtension();
	private FREContext context = extension.createContext("");
	
	/**
	 * Building the activity with this intent makes getActivity().getIntent() return it, and that
	 * intent is all the context reads.
	 */
	private void share(Intent intent) {
		context.setActivity(Robolectric.buildActivity(Activity.class, intent).create().get());
	}
	
	/**
	 * A name missing from the map makes get return null, so the call throws NullPointerException.
	 */
	private FREObject call(String name, FREObject... args) {
		return context.getFunctions().get(name).call(context, args);
	}
	
	@Test
	public void sharedText() throws Exception {
		share(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Hello"));
		assertEquals("Hello", call("getSentString").getAsString());
	}
	
	@Test
	public void sharedImageAsFileAndContentUri() throws Exception {
		share(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/a.jpg")));
		assertEquals("/sdcard/a.jpg", call("getSentImage").getAsString());
		
		Uri uri = Uri.parse("content://shares/images/7");
		share(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri));
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		// The shadow resolver returns this cursor only for this exact URI. With no rows
		// moveToFirst fails and the result is null; after one row is added, its DATA value is
		// returned.
		shadowOf(context.getActivity().getContentResolver()).setCursor(uri, cursor);
		assertNull(call("getSentImage"));
		cursor.setResults(new Object[][] { { "/storage/b.jpg" } });
		assertEquals("/storage/b.jpg", call("getSentImage").getAsString());
	}
	
	@Test
	public void severalImagesCountedAndFetchedByIndex() throws Exception {
		ArrayList<Uri> uris = new ArrayList<Uri>(Arrays.asList(Uri.parse("file:///a.jpg"), Uri.parse("file:///b.jpg")));
		share(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
		assertEquals(2, call("getImagesFromIntent").getAsInt());
		// Index 1 gives the second URI's path, /b.jpg. Index 2 equals the size and is out of
		// range, and the string "1" is expected to give null instead of the second path.
		assertEquals("/b.jpg", call("getImagePath", FREObject.newObject(1)).getAsString());
		assertNull(call("getImagePath", FREObject.newObject(2)));
		assertNull(call("getImagePath", FREObject.newObject("1")));
	}
	
	@Test
	public void senderClassNameAndNothingSharedByOtherIntents() throws Exception {
		// ACTION_VIEW matches neither SEND action, so every shared-data query comes back empty,
		// with a count of 0 instead of null.
		share(new Intent(Intent.ACTION_VIEW));
		assertNull(call("getSenderActivityClassNameString"));
		assertNull(call("getSentString"));
		assertNull(call("getSentImage"));
		assertEquals(0, call("getImagesFromIntent").getAsInt());
		// This is set after the share, which works because the context reads getCallingActivity on
		// every call.
		shadowOf(context.getActivity()).setCallingActivity(new ComponentName("com.example", "com.example.Notes"));
		assertEquals("com.example.Notes", call("getSenderActivityClassNameString").getAsString());
	}
	
	@Test
	public void supportedOnlyWithActivityAndDisposeClearsContext() throws Exception {
		assertFalse(call("isSupported").getAsBool());
		share(new Intent());
		assertTrue(call("isSupported").getAsBool());
		extension.dispose();
		// The test expects dispose to clear the extension's static context reference.
		assertNull(ActivityToolsExtension.context);
	}
}
