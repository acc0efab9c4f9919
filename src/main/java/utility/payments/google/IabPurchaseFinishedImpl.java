/*
 * Purchase-finished listener that keeps a billing helper and a consume listener, the same pair
 * that QueryInventoryFinishedImpl is built from.
 */
package utility.payments.google;

import com.google.biling.util.IabHelper;

public class IabPurchaseFinishedImpl implements IabHelper.OnIabPurchaseFinishedListener {
	private IabHelper mHelper;
	private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

	public IabPurchaseFinishedImpl(IabHelper helper, IabHelper.OnConsumeFinishedListener consumeFinishedListener) {
		mHelper = helper;
		mConsumeFinishedListener = consumeFinishedListener;
	}
}
