/*
 * Holds what the game side and the Android side share: the activity, the ad and store helpers with
 * their observers, and two string maps. getKey() reads the device id and sends it to the game as a
 * getKeyCallback message whose JSON has one entry, "key".
 */
package com.drararen.util;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.biling.util.IabHelper;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.util.HashMap;

import org.OpenUDID.OpenUDID_manager;
import org.json.JSONException;
import org.json.JSONObject;

import utility.payments.sumsang.SamsangObserver;

// The object that the game's C++ calls through the EasyNDK bridge.
public class Utility {
	static final String TAG = "Utility";

	/**
	 * Every field is public and nothing in this class sets one, so each stays null or 0 until it
	 * is filled from outside.
	 */
	public Activity activity;
	public Chartboost cb;
	public String sAppName;
	public int icon;
	public int mCurrentStore;

	// Google Play
	public IabHelper ggIapHelper;
	public IabHelper.OnIabPurchaseFinishedListener ggPuchaseObserver;

	// Samsung Store
	public SamsungIapHelper ssIapHelper;
	public SamsangObserver ssPurchaseObserver;
	public HashMap<String, String> IDS_2_ITEMS;
	public HashMap<String, String> ITEMS_2_IDS;
	public String SS_ITEM_GROUP_ID;

	// Hands the device id to the game
	public void getKey() {
		JSONObject params = new JSONObject();
		try {
			// For an id "abc" the game gets {"key":"abc"}; a null id makes put drop the entry, so
			// the game would get {}.
			params.put("key", OpenUDID_manager.getOpenUDID());
		} catch (JSONException ex) {
			Log.e(TAG, "getKey", ex);
		}
		// Sent even after a JSONException, with whatever params hold by then.
		AndroidNDKHelper.SendMessageWithParameters("getKeyCallback", params);
	}
}
