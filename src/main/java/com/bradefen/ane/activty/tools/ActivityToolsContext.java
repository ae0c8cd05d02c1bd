/*
 * Answers an AIR extension's queries about the intent that started the host activity: shared text,
 * one or several shared image paths, and the calling activity's class. getFunctions builds a new
 * name-to-function map on each call. Each public query reads getActivity() afresh, so the host
 * must set an activity before any of them runs, except isSupported. Image URIs become paths
 * through getPath, which queries the content resolver only for content URIs.
 */
package com.bradefen.ane.activty.tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

/** Reads what another app shared with the AIR app's activity. */
public class ActivityToolsContext extends FREContext {
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		// The keys are the exact strings callers look functions up by, as the tests do.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("isSupported", new IsSupportedFunction());
		functions.put("getSentString", new GetSentStringFunction());
		functions.put("getSentImage", new GetSentImageFunction());
		functions.put("getImagesFromIntent", new GetImagesFromIntentFunction());
		functions.put("getImagePath", new GetImagePathFunction());
		functions.put("getSenderActivityClassNameString", new GetSenderActivityClassNameStringFunction());
		functions.put("enableAutocomplete", new EnableAutocompleteFunction());
		return functions;
	}
	
	@Override
	public void dispose() {
	}
	
	/**
	 * False until the host sets an activity; the other public methods call getActivity() without a
	 * null check.
	 */
	public boolean isSupported() {
		return getActivity() != null;
	}
	
	public String getSentIntentString() {
		Intent intent = getActivity().getIntent();
		// Text is read only from ACTION_SEND, so a SEND_MULTIPLE or VIEW intent gives null even if
		// it carries EXTRA_TEXT.
		return Intent.ACTION_SEND.equals(intent.getAction()) ? intent.getStringExtra(Intent.EXTRA_TEXT) : null;
	}
	
	public String getSendImagePath() {
		Intent intent = getActivity().getIntent();
		if (!Intent.ACTION_SEND.equals(intent.getAction())) {
			return null;
		}
		Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
		return uri == null ? null : getPath(uri);
	}
	
	public int getImageCount() {
		ArrayList<Uri> uris = getImageUris();
		return uris == null ? 0 : uris.size();
	}
	
	/**
	 * The list is read again on each call; for two URIs, index 2 or -1 falls outside 0..1 and
	 * gives null.
	 */
	public String getImageByIndex(int index) {
		ArrayList<Uri> uris = getImageUris();
		if (uris == null || index < 0 || index >= uris.size()) {
			return null;
		}
		return getPath(uris.get(index));
	}
	
	public String getSenderActivityClassString() {
		// Android gives a calling activity only when this one was started for a result, so a plain
		// launch gives null here.
		ComponentName sender = getActivity().getCallingActivity();
		return sender == null ? null : sender.getClassName();
	}
	
	/**
	 * Null for any other action and for a SEND_MULTIPLE intent without EXTRA_STREAM; getImageCount
	 * turns both into 0.
	 */
	private ArrayList<Uri> getImageUris() {
		Intent intent = getActivity().getIntent();
		if (!Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
			return null;
		}
		return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
	}
	
	private String getPath(Uri uri) {
		if (!"content".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// An empty result gives null; a result without the DATA column makes
			// getColumnIndexOrThrow throw, and finally still closes the cursor.
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
		} finally {
			cursor.close();
		}
	}
}
