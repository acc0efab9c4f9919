/*
 * Keeps the activity and the map it is given, holding the caller's map itself rather than a copy.
 */
package utility.payments.sumsang;

import android.app.Activity;

import java.util.HashMap;

public class SamsangObserver {
	private Activity mActivity;
	private HashMap<String, String> mIds2Items;

	public SamsangObserver(Activity activity, HashMap<String, String> ids2items) {
		mActivity = activity;
		mIds2Items = ids2items;
	}
}
