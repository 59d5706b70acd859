package com.cmcc.aoe.sdk;

import android.content.Context;

/**
 * Stand-in for the AOE push SDK's callback: the members that the plug-in overrides.
 */
public abstract class AoiCallback {
	public abstract void onInit(int result, String token);

	public abstract void onPostData(int result, byte[] data);

	public abstract void onUnregister(int result);

	public abstract void onNotifyData(int result, byte[] data);

	public abstract void setContext(Context context);
}
