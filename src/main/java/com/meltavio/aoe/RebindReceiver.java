/*
 * Starts BindAoeService for any broadcast this receiver gets; the incoming intent's action and
 * extras are never read.
 */
package com.meltavio.aoe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcc.aoe.util.Log;

public class RebindReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent bootIntent) {
		Log.w("AoeDemo3 RebindReceiver","on Receiver start BindAoeService");
		Intent i = new Intent(context, BindAoeService.class);
		context.startService(i);
	}
}
