/*
 * Started service that, on each start command, passes AoiSDK.init the application context,
 * Mobile_AOE.APPID and a ThreeCallback holding this service; binding is refused with null.
 */
package com.meltavio.aoe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cmcc.aoe.sdk.AoiSDK;

public class BindAoeService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ThreeCallback cb = new ThreeCallback();
		cb.setContext(this);
		new AoiSDK().init(getApplicationContext(), Mobile_AOE.APPID, cb);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
