// Stand-in for the EasyNDK bridge to the game's C++: it keeps the receiver and logs what it would hand to the game.
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {
	private static Object receiver;

	public static void SetNDKReciever(Object ndkReceiver) {
		receiver = ndkReceiver;
	}

	public static void SendMessageWithParameters(String methodToCall, JSONObject params) {
		Log.d("AndroidNDKHelper", "to the game: " + methodToCall + " " + params);
	}
}
