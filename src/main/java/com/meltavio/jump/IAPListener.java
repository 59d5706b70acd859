/*
 * Receives purchase SDK callbacks and forwards billing outcomes to the Unity GameManager object.
 * Only onBillingFinish acts on a result. On success it sends PurchaseSucceeded with the item id
 * mapped from the returned paycode; on failure it sends PurchaseFailed with the SDK's reason text.
 * The other callbacks only log or print.
 */
package com.meltavio.jump;

import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private Context context = null;
	private final String TAG = "IAPListener";

	public IAPListener(Context context) {
		this.context = context;
	}

	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	public void onBillingFinish(int status, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + status);
		String result = "订购结果：订购成功";
		// 102、104、1001 视为订购成功
		if (status == 102
				|| status == 104
				|| status == 1001) {
			// 订购成功，并获取相关信息
			if (orderInfo != null) {
				String leftday = (String) orderInfo.get("LeftDay");
				// Each optional field is appended only when it is present and non-blank, so the
				// summary never carries an empty label.
				if (leftday != null && leftday.trim().length() != 0) {
					result += ",剩余时间 ： " + leftday;
				}
				// 获取订单号
				String orderID = (String) orderInfo.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID ： " + orderID;
				}
				// 获取计费代码
				String paycode = (String) orderInfo.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				// 获取TradeID
				String tradeID = (String) orderInfo.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				// 获取计费类型
				String ordertype = (String) orderInfo
						.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
				// This is sent only when orderInfo is non-null. For example, paycode
				// "30000881260903" maps to "5001008", while a paycode outside MMSDKManager's table
				// maps to an empty item id.
				UnityPlayer.UnitySendMessage("GameManager",
						"PurchaseSucceeded", MMSDKManager.getItemIdByPayCode(paycode));
			}
		} else {
			// 订购失败，通过getReason()获取失败原因
			result = "订购结果：" + Purchase.getReason(status);
			 UnityPlayer.UnitySendMessage("GameManager", "PurchaseFailed",
			 result);
		}

		// The summary is only printed to standard output; Unity receives the text only in the
		// failure case.
		System.out.println(result);
	}

	public void onInitFinish(int status) {
		Log.d(TAG, "Init finish, status code = " + status);

	}

	public void onQueryFinish(int status, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + status);

	}

	public void onUnsubscribeFinish(int status) {
		// 退订回调
		String result = "退订结果：" + Purchase.getReason(status);
		System.out.println(result);
	}
}
