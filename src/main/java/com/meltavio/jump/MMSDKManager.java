/*
 * Wraps the purchase SDK as a singleton that is created lazily. It keeps three parallel five-entry
 * tables that link an id, a paycode and a game item id by index. initMMSDK must run first, because
 * it creates the Purchase, the listener and the DeviceProperties that purchase and the static
 * getters read. purchase turns an id into a paycode and places an order whose result arrives at
 * IAPListener.
 */
package com.meltavio.jump;

import android.content.Context;
import android.util.Log;

import mm.purchasesdk.Purchase;

public class MMSDKManager {
	/**
	 * PAY_COUNT must equal the length of all three tables, because every lookup indexes them up to
	 * it.
	 */
	private static final int PAY_COUNT = 5;
	private static final String TAG = "MainActivity";
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	private static final String[] LEASE_PAYCODE = { "30000881260901",
			"30000881260902", "30000881260903", "30000881260904",
			"30000881260905" };
	private static final String[] DIAMOND_PRICE = { "2", "3", "6", "15", "30" };
	private static final String[] ITEM_ID = { "5001006", "5001007", "5001008", "5001009", "5001010" };

	private static MMSDKManager mInstance;
	private Context mContext;
	private Purchase mPurchase;
	private IAPListener mListener;
	private static DeviceProperties mDeviceProperties;

	public static MMSDKManager getInstance() {
		if (mInstance == null)
			mInstance = new MMSDKManager();
		return mInstance;
	}

	public void initMMSDK(Context context) {
		mContext = context;
		mDeviceProperties = new DeviceProperties(context);
		mListener = new IAPListener(context);
		mPurchase = Purchase.getInstance();
		// 设置AppID 和 AppKEY
		try {
			mPurchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			mPurchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void purchase(String id) {
		try {
			String paycode = getPayCodeById(id);
			Log.d(TAG, "purchase:" + id);
			Log.d(TAG, "purchase:" + paycode);
			// The order is for quantity 1 and reports its outcome to mListener. Any exception
			// here, including a null mPurchase before init, is printed and swallowed.
			mPurchase.order(mContext, paycode, 1, "\u7ead\ue1bf\ue17b\u7490\ue15d\u62f1", false, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A linear search by index; for example, id "6" sits at index 2 and yields "30000881260903".
	 * An unknown id trips the assert only when assertions are enabled; otherwise the method
	 * returns an empty string.
	 */
	public static String getPayCodeById(String id) {
		for (int i = 0; i < PAY_COUNT; i++) {
			if (DIAMOND_PRICE[i].equals(id)) {
				return LEASE_PAYCODE[i];
			}
		}
		assert (false);
		return "";
	}

	public static String getIdByPayCode(String paycode) {
		for (int i = 0; i < PAY_COUNT; i++) {
			if (LEASE_PAYCODE[i].equals(paycode)) {
				return DIAMOND_PRICE[i];
			}
		}
		assert (false);
		return "";
	}

	public static String getItemIdById(String id) {
		for (int i = 0; i < PAY_COUNT; i++) {
			if (DIAMOND_PRICE[i].equals(id)) {
				return ITEM_ID[i];
			}
		}
		assert (false);
		return "";
	}
	public static String getItemIdByPayCode(String paycode) {
		for (int i = 0; i < PAY_COUNT; i++) {
			if (LEASE_PAYCODE[i].equals(paycode)) {
				return ITEM_ID[i];
			}
		}
		assert (false);
		return "";
	}

	public static String getIMSI() {
		// Throws NullPointerException if initMMSDK has not run, since mDeviceProperties is
		// assigned only there.
		return mDeviceProperties.imsi;
	}

	public static String getIMEI() {
		return mDeviceProperties.imei;
	}

	public static String getProvidersName() {
		return mDeviceProperties.providersName;
	}

}
