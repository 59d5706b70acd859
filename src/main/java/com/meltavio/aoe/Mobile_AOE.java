/*
 * Starts the AoiSDK with a ThreeCallback that holds the given context, then reports events by
 * code. initMobileAOE must run before appExist, because both use the static aoi that it assigns.
 */
package com.meltavio.aoe;

import android.content.Context;

import com.cmcc.aoe.sdk.AoiSDK;

public class Mobile_AOE {

	public static final String APPID = "YOUR_APP_ID";
	private static final String TAG = "Mobile_AOE";
    private static Context context;
	private static AoiSDK aoi;
	
	public static ThreeCallback cb;

	public static void initMobileAOE(Context ctx) {
        context = ctx;
		aoi = new AoiSDK();
		cb = new ThreeCallback();
		cb.setContext(context);
		aoi.init(context.getApplicationContext(), APPID, cb);
		
		int eventID = 1;
		// The event code is built by concatenation, so eventID 1 is sent as "01" and appExist
		// sends "02".
		aoi.dataReport("0"+eventID, null);
	}
	
	/**
	 * 游戏退出调用
	 */
	public static void appExist(){
		int eventID = 2;
		aoi.dataReport("0"+eventID, null);
	}

}
