// Stand-in for Samsung's in-app purchase helper (billing): no store here, it is only handed on.
package com.sec.android.iap.lib.helper;

import android.content.Context;

public class SamsungIapHelper {
	private static SamsungIapHelper instance;

	public static SamsungIapHelper getInstance(Context context, int mode) {
		if (instance == null) {
			instance = new SamsungIapHelper();
		}
		return instance;
	}
}
