/*
 * Checks the push side through the AoiSDK stub's logs and the callback's toasts. Init reports
 * event 01 and exit reports 02, the callback turns post data into a toast and logs notify data,
 * and a boot broadcast starts BindAoeService, which only initialises.
 */
package com.meltavio.aoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MobileAoeTest {

	/**
	 * Joins the messages logged under tag so far, one per line, so a test can look for a line with
	 * contains.
	 */
	private static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void gameStartAndExitAreReportedAndPushDataShows() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		Mobile_AOE.initMobileAOE(activity);
		// The stub's init answers at once with result 0 and a token of app id, '@' and package,
		// which the callback logs.
		assertTrue(log("PopStar").contains("onInit result-->0 token=YOUR_APP_ID@com.meltavio.jump"));
		assertTrue(log("AoiSDK").contains("event=01 data=null"));

		Mobile_AOE.appExist();
		assertTrue(log("AoiSDK").contains("event=02 data=null"));

		Mobile_AOE.cb.onPostData(0, "gift".getBytes());
		assertEquals("PopStar post:gift", ShadowToast.getTextOfLatestToast());
		Mobile_AOE.cb.onNotifyData(0, "news".getBytes());
		assertTrue(log("PopStar").contains("onNotifyData result-->0 data=news"));
	}

	@Test
	public void bootCompletedStartsBindAoeService() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, so it must be idled before the started
		// service is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(BindAoeService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(BindAoeService.class, started).create().startCommand(0, 1);
		assertTrue(log("PopStar").contains("onInit result-->0 token=YOUR_APP_ID@com.meltavio.jump"));
		// Once the init line is removed nothing must remain, so starting the service reports no
		// event.
		assertEquals("", log("AoiSDK").replace("init appId=YOUR_APP_ID\n", ""));
	}
}
