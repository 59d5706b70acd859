/*
 * Checks MMSDKManager, DeviceProperties and IAPListener on Robolectric. Results are read from logs
 * and from standard output, where the UnityPlayer stub prints each game message. Each test fakes
 * the SIM through the TelephonyManager shadow before reading device data, and output is captured
 * per test and restored afterwards.
 */
package com.meltavio.jump;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MMSDKManagerTest {
	/**
	 * Kept so tearDown can restore the real standard output; without it, later tests would print
	 * into this buffer.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// Auto-flushing UTF-8 stream, so the Chinese result texts compare exactly once printed()
		// decodes them.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		activity = Robolectric.setupActivity(Activity.class);
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	/**
	 * Sets the subscriber id under test and a fixed device id; passing null checks the fallback
	 * carrier name.
	 */
	private void sim(String imsi) {
		TelephonyManager tm = activity.getSystemService(TelephonyManager.class);
		shadowOf(tm).setSubscriberId(imsi);
		shadowOf(tm).setDeviceId("860000000000001");
	}

	private String printed() throws Exception {
		return out.toString("UTF-8");
	}

	@Test
	public void initReadsDeviceAndManifestAndOrderAnswersUnpaid() throws Exception {
		sim("460001234567890");
		MMSDKManager.getInstance().initMMSDK(activity);
		assertEquals("Init finish, status code = 0", ShadowLog.getLogsForTag("IAPListener").get(0).msg);
		assertEquals("460001234567890", MMSDKManager.getIMSI());
		assertEquals("860000000000001", MMSDKManager.getIMEI());
		assertEquals("中国移动", MMSDKManager.getProvidersName());

		DeviceProperties device = new DeviceProperties(activity);
		assertEquals("com.meltavio.jump", device.packageName);
		assertEquals("1.0", device.versionName);
		assertEquals(1, device.versionCode);
		assertEquals("mm", device.channelId);

		// Item 6 maps to paycode 30000881260903, and the stub answers 401, so the game gets
		// PurchaseFailed with the reason text, which is then printed again.
		MMSDKManager.getInstance().purchase("6");
		assertEquals("purchase:30000881260903", ShadowLog.getLogsForTag("MainActivity").get(1).msg);
		assertEquals("GameManager.PurchaseFailed(订购结果：unpaid (401))\n订购结果：unpaid (401)\n", printed());
	}

	@Test
	public void carrierComesFromTheImsiPrefix() {
		// The IMSIs differ only in the two digits after 460, which choose the carrier name; null
		// gives N/A.
		String[][] cases = { { "460021234567890", "中国移动" }, { "460011234567890", "中国联通" },
				{ "460031234567890", "中国电信" }, { null, "N/A" } };
		for (String[] c : cases) {
			sim(c[0]);
			assertEquals(c[1], new DeviceProperties(activity).providersName);
		}
	}

	@Test
	public void billingResultReachesTheGame() throws Exception {
		IAPListener listener = new IAPListener(activity);
		HashMap<String, String> answer = new HashMap<>();
		answer.put("Paycode", "30000881260905");
		// With 1001 and a paycode, item 5001010 goes to the game and the success text names the
		// paycode. With 1001 and null info, only the success text is printed. With 401,
		// PurchaseFailed is sent. An unsubscribe result is only printed.
		listener.onBillingFinish(1001, answer);
		listener.onBillingFinish(1001, null);
		listener.onBillingFinish(401, answer);
		listener.onUnsubscribeFinish(401);
		assertEquals("GameManager.PurchaseSucceeded(5001010)\n订购结果：订购成功,Paycode:30000881260905\n"
				+ "订购结果：订购成功\n"
				+ "GameManager.PurchaseFailed(订购结果：unpaid (401))\n订购结果：unpaid (401)\n"
				+ "退订结果：unpaid (401)\n", printed());
	}

	@Test
	public void codesLookUpTheirTables() {
		// Ids and paycodes are looked up in both directions; an unknown key gives an empty string,
		// not null.
		assertEquals("30000881260903", MMSDKManager.getPayCodeById("6"));
		assertEquals("15", MMSDKManager.getIdByPayCode("30000881260904"));
		assertEquals("5001006", MMSDKManager.getItemIdById("2"));
		assertEquals("5001010", MMSDKManager.getItemIdByPayCode("30000881260905"));
		assertEquals("", MMSDKManager.getPayCodeById("7"));
		assertEquals("", MMSDKManager.getItemIdByPayCode("0"));
	}
}
