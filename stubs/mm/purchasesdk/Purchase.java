/*
 * One lazily made instance; init and order call the listener back before returning.
 */
package mm.purchasesdk;

import android.content.Context;

/**
 * Stand-in for the MM billing SDK. There is no billing here: every order answers unpaid.
 */
public class Purchase {
	public static final int INIT_OK = 0;
	public static final int UNPAID = 401;

	private static Purchase sInstance;

	public static Purchase getInstance() {
		if (sInstance == null)
			sInstance = new Purchase();
		return sInstance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, String tradeId, boolean multi,
			OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}

	public static String getReason(int status) {
		return (status == UNPAID ? "unpaid" : "status") + " (" + status + ")";
	}
}
