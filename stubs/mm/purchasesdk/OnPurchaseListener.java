package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the MM billing SDK's listener: the members that the Purchase stand-in calls.
 */
public interface OnPurchaseListener {
	void onInitFinish(int status);

	void onBillingFinish(int status, HashMap info);
}
