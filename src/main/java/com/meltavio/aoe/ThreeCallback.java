/*
 * Receives AoiSDK results and logs them. Data payloads are turned into text with the platform
 * default charset. Posted data is also shown as a long toast, but only after a context has been
 * set.
 */
package com.meltavio.aoe;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cmcc.aoe.sdk.AoiCallback;

public class ThreeCallback extends AoiCallback {
	private static final String TAG = "PopStar";

	private Context mContext;
	public ThreeCallback() {
		Log.d(TAG, "ThreeCallback !");
	}

	@Override
	public void onInit(int result, String token) {
		Log.d(TAG, "onInit result-->" + result + " token=" + token);
	}

	@Override
	public void onPostData(int result, byte[] data) {
		String temp = new String(data);
		Log.d(TAG, "onPostData result-->" + result + " data=" + temp);
		// setContext is optional; without it, posted data is only logged.
		if (mContext != null) {
			Toast.makeText(mContext, "PopStar post:" + temp,
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onUnregister(int result) {
	}

	@Override
	public void onNotifyData(int result, byte[] data) {
		String temp = new String(data);
		Log.d(TAG, "onNotifyData result-->" + result + " data=" + temp);
		
	}

	@Override
	public void setContext(Context context) {

		mContext = context;
	}

}
