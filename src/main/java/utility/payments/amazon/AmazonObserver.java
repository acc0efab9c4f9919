/*
 * Amazon store purchasing observer that keeps the activity it is built with.
 */
package utility.payments.amazon;

import android.app.Activity;

import com.amazon.inapp.purchasing.PurchasingObserver;

public class AmazonObserver implements PurchasingObserver {
	private Activity mActivity;

	public AmazonObserver(Activity activity) {
		mActivity = activity;
	}
}
