/*
 * Runs, in order, the calls a Unity game makes, on Robolectric's Android: fakes SIM ids, starts
 * push reporting, initialises billing, orders item 6, prints the phone values MMSDKManager holds,
 * then reports the exit.
 */
package com.meltavio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.meltavio.aoe.Mobile_AOE;
import com.meltavio.jump.MMSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity game's part, with Robolectric as Android: mvn -q test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

	@Test
	public void play() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Sends android.util.Log output to standard output, so the SDK logs appear beside the
		// printed lines.
		ShadowLog.stream = System.out;
		TelephonyManager tm = activity.getSystemService(TelephonyManager.class);
		shadowOf(tm).setSubscriberId("460001234567890");
		shadowOf(tm).setDeviceId("860000000000001");

		Mobile_AOE.initMobileAOE(activity);
		MMSDKManager.getInstance().initMMSDK(activity);
		// Item 6 maps to paycode 30000881260903, and the Purchase stub answers unpaid.
		MMSDKManager.getInstance().purchase("6");
		System.out.println("IMSI: " + MMSDKManager.getIMSI());
		System.out.println("IMEI: " + MMSDKManager.getIMEI());
		System.out.println("carrier: " + MMSDKManager.getProvidersName());
		Mobile_AOE.appExist();
	}
}
