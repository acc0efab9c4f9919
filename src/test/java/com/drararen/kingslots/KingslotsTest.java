/*
 * Robolectric tests that launch the kingslots activity and check its effects through log lines,
 * its fields and the dialogs it shows. They can do this because AndroidNDKHelper logs each message
 * sent to the game, IabHelper calls its listeners back before returning, and PurchasingManager
 * keeps the observer it was given. The log assertions depend on the exact text of those messages.
 */
package com.drararen.kingslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;
import com.google.biling.util.Inventory;
import com.google.biling.util.Purchase;

import org.OpenUDID.OpenUDID_manager;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import utility.payments.amazon.AmazonObserver;
import utility.payments.google.ConsumeFinishedImpl;
import utility.payments.google.QueryInventoryFinishedImpl;

@RunWith(RobolectricTestRunner.class)
public class KingslotsTest {
	/**
	 * Builds the activity from the package's launch intent and drives it through create, start and
	 * resume, so the setup in onCreate has run before any test looks at it.
	 */
	private static ActivityController<kingslots> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drararen.kingslots");
		return Robolectric.buildActivity(kingslots.class, intent).setup();
	}

	/**
	 * Matches a substring against every captured log message, so "purchaseSuccessCallback" also
	 * matches a message that has JSON after it.
	 */
	private static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startsTheGameAndHandsItTheDeviceId() {
		kingslots activity = launch().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("kingslots", activity.getString(R.string.app_name));
		assertTrue(logged("iab setup successful."));
		assertTrue(logged("charboost key:YOUR_CHARTBOOST_APP_ID"));
		// This matches only if the id was synced before getKey ran; with a null id the message
		// would read getKeyCallback {}.
		assertTrue(logged("getKeyCallback {\"key\":\"" + OpenUDID_manager.getOpenUDID() + "\"}"));
	}

	@Test
	public void amazonStoreRegistersItsObserver() {
		// The field is static, so finally puts 0 back whether or not launch throws.
		kingslots.CURRENT_STORE = 1;
		try {
			launch();
		} finally {
			kingslots.CURRENT_STORE = 0;
		}
		assertTrue(PurchasingManager.observer instanceof AmazonObserver);
		assertTrue(logged("charboost key:YOUR_AMAZON_CHARTBOOST_APP_ID"));
	}

	@Test
	public void backWithNoAdFinishes() {
		kingslots activity = launch().get();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void foreignActivityResultGoesToTheActivityAndDestroyDisposesTheHelper() {
		ActivityController<kingslots> controller = launch();
		kingslots activity = controller.get();
		// IabHelper.handleActivityResult answers false, so this result must not be logged as taken
		// by the billing helper.
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertFalse(logged("handled by IABUtil"));
		final IabHelper helper = activity.mHelper;
		controller.pause().stop().destroy();
		assertNull(activity.mHelper);
		// The helper saved before destroy throws here only because dispose() was called on it; a
		// helper that was not disposed would call back instead.
		assertThrows(IllegalStateException.class, () -> helper.consumeAsync(new Purchase("x"), null));
	}

	@Test
	public void pendingPurchasesAreConsumedAndHandedToTheGame() {
		kingslots activity = launch().get();
		Inventory inventory = new Inventory();
		inventory.addPurchase(new Purchase("com.drararen.kingslots.cp001"));
		QueryInventoryFinishedImpl listener = new QueryInventoryFinishedImpl(activity.mHelper, new ConsumeFinishedImpl(activity));

		// Responses 6 and 8 are not 0, so isSuccess() is false: the query starts no consume, and
		// the consume returns before the callback and the dialog.
		listener.onQueryInventoryFinished(new IabResult(6, "Error refreshing inventory"), inventory);
		new ConsumeFinishedImpl(activity).onConsumeFinished(new Purchase("com.drararen.kingslots.cp002"), new IabResult(8, "Not owned"));
		assertFalse(logged("purchaseSuccessCallback"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// With response 0, consumeAsync consumes cp001 at once and reports OK, so the SKU message
		// and the dialog both happen before this call returns.
		listener.onQueryInventoryFinished(new IabResult(0, "OK"), inventory);
		assertTrue(logged("purchaseSuccessCallback {\"sku\":\"com.drararen.kingslots.cp001\"}"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.dlg_msg_payment_success), shadowOf(dialog).getMessage());
	}
}
