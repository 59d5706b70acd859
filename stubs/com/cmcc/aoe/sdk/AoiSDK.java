package com.cmcc.aoe.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AOE push SDK. There is no push server here: init answers the callback at once
 * with a token made of the app id and the package, and dataReport logs the event it is given.
 */
public class AoiSDK {
	private static final String TAG = "AoiSDK";

	private String mAppId;

	public void init(Context context, String appId, AoiCallback callback) {
		mAppId = appId;
		Log.d(TAG, "init appId=" + appId);
		callback.onInit(0, appId + "@" + context.getPackageName());
	}

	public void dataReport(String eventId, String data) {
		Log.d(TAG, "dataReport appId=" + mAppId + " event=" + eventId + " data=" + data);
	}
}
