/*
 * After a successful inventory query, starts one consume per owned purchase through the helper,
 * and all of them report to the same consume listener. A failed query is logged and consumes
 * nothing.
 */
package utility.payments.google;

import android.util.Log;

import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;
import com.google.biling.util.Inventory;
import com.google.biling.util.Purchase;

// Consumes every purchase that the inventory holds
public class QueryInventoryFinishedImpl implements IabHelper.QueryInventoryFinishedListener {
	static final String TAG = "QueryInventoryFinished";

	private IabHelper mHelper;
	private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

	public QueryInventoryFinishedImpl(IabHelper helper, IabHelper.OnConsumeFinishedListener consumeFinishedListener) {
		mHelper = helper;
		mConsumeFinishedListener = consumeFinishedListener;
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		if (!result.isSuccess()) {
			Log.e(TAG, "Failed to query inventory: " + result);
			return;
		}
		// An empty inventory starts no consume, so the game gets no callback.
		for (Purchase purchase : inventory.getAllPurchases()) {
			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		}
	}
}
