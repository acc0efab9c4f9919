/*
 * When a consume succeeds, sends the item's SKU to the game as purchaseSuccessCallback and then
 * shows a payment-success dialog on the activity given to the constructor. When a consume fails,
 * it only logs, so the game hears nothing and no dialog appears. QueryInventoryFinishedImpl hands
 * this one listener to every consume it starts.
 */
package utility.payments.google;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.drararen.kingslots.R;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;
import com.google.biling.util.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

// Tells the game which item was consumed
public class ConsumeFinishedImpl implements IabHelper.OnConsumeFinishedListener {
	static final String TAG = "ConsumeFinished";

	private Activity mActivity;

	public ConsumeFinishedImpl(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		if (!result.isSuccess()) {
			Log.e(TAG, "Error while consuming: " + result);
			return;
		}
		JSONObject params = new JSONObject();
		try {
			params.put("sku", purchase.getSku());
		} catch (JSONException ex) {
			Log.e(TAG, "onConsumeFinished", ex);
		}
		// A SKU s reaches the game as {"sku":"s"}.
		AndroidNDKHelper.SendMessageWithParameters("purchaseSuccessCallback", params);
		// The neutral OK button has no listener, so pressing it only dismisses the dialog.
		new AlertDialog.Builder(mActivity)
				.setMessage(R.string.dlg_msg_payment_success)
				.setNeutralButton(android.R.string.ok, null)
				.show();
	}
}
