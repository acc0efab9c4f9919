/*
 * Starts the Cocos2d-x game activity and prepares in-app purchasing and ads for the native game
 * code. onCreate builds the Google Play billing helper and its purchase and consume listeners, the
 * two Samsung item-ID maps and their observer, and the Chartboost session. It then packs all of
 * them into one Utility object and registers it as the NDK receiver, so C++ code can call back
 * into Java. CURRENT_STORE is the shared switch: it picks the Chartboost credentials in onCreate
 * and decides in onStart whether the Amazon observer is registered.
 */
package com.drararen.kingslots;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.chartboost.sdk.Chartboost;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;
import com.drararen.util.Utility;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.util.HashMap;

import org.OpenUDID.OpenUDID_manager;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import utility.chartboost.classes.ChartboostImpl;
import utility.payments.amazon.AmazonObserver;
import utility.payments.google.ConsumeFinishedImpl;
import utility.payments.google.IabPurchaseFinishedImpl;
import utility.payments.google.QueryInventoryFinishedImpl;
import utility.payments.sumsang.SamsangObserver;

public class kingslots extends Cocos2dxActivity{
	/**
	 * Static and read in both onCreate and onStart; with 0, the default Chartboost credentials are
	 * used and Amazon registration is skipped.
	 */
	public static int CURRENT_STORE = 0;// 0:Google Play, 1:Amazon Store, 2:Samsung Store
	
	// Debug tag, for logging
    static final String TAG = "kingslots";
    
    /**
     * Assigned in onCreate; onStart, onStop and onBackPressed dereference it, which relies on
     * onCreate having run first.
     */
    private Chartboost cb;
    
    // Google Play in-app billing helper
    IabHelper mHelper;
    
    // (arbitrary) request code for the purchase flow
    public static final int RC_REQUEST = 10001;
    
    static {
        // Runs once when the class is loaded, before any activity method, so native calls made
        // through the Utility receiver can resolve.
        System.loadLibrary("cocos2dcpp");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	OpenUDID_manager.sync(this);
    	
    	// =============== Google Play Consume Section ===============
        // Create the helper, passing it our context and no public key
        mHelper = new IabHelper(this, null);
        
        // Google Play enable debug logging (only set this to true during development!)
        mHelper.enableDebugLogging(true);
        
        // Create the ConsumeFinishedListener
        IabHelper.OnConsumeFinishedListener ggConsumeFinishedListener = new ConsumeFinishedImpl(kingslots.this);
        
        // Create the IabPurchaseFinishedListener
        IabHelper.OnIabPurchaseFinishedListener ggIabPurchaseFinishedListener = 
        		new IabPurchaseFinishedImpl(mHelper, ggConsumeFinishedListener);
        
        // The try covers both setup and the inventory query; an exception thrown synchronously by
        // either is only printed, and the activity keeps starting.
        try {
	        // Start setup. This is asynchronous and the specified listener
	        // will be called once setup completes.
	        IabHelper.OnIabSetupFinishedListener setupListener = new IabHelper.OnIabSetupFinishedListener() {
	            @Override
	            public void onIabSetupFinished(IabResult result) {
	                Log.d(TAG, "iab setup finished.");
	                // Only success is logged; a failed result produces no further action in this
	                // listener.
	                if (result.isSuccess()) {
	                	Log.d(TAG, "iab setup successful.");
	                }
	            }
	        };
	        
	        mHelper.startSetup(setupListener);
	        // The inventory listener gets the same consume listener as the purchase listener, so
	        // both paths share one ConsumeFinishedImpl.
	        mHelper.queryInventoryAsync(new QueryInventoryFinishedImpl(mHelper, ggConsumeFinishedListener));
	        
        } catch (Exception ex) {
        	ex.printStackTrace();
        }
        // =============== Google Play Consume Section ===============
        
        // =============== Samsung Store Consume Section ===============
        String ssItemGroupID = "YOUR_SAMSUNG_ITEM_GROUP_ID";

        // The two maps must stay exact inverses: items2ids goes from product name to Samsung ID,
        // and ids2items goes back. A new product needs an entry in both. For example, cp001 maps
        // to an ID in one map, and that ID maps to cp001 in the other.
        HashMap<String, String> items2ids = new HashMap<String, String>();
        HashMap<String, String> ids2items = new HashMap<String, String>();
        
    	// Coins Package
	    items2ids.put("com.drararen.kingslots.cp001", "000001014917");
	    items2ids.put("com.drararen.kingslots.cp002", "000001014950");
	    items2ids.put("com.drararen.kingslots.cp003", "000001014951");
	    items2ids.put("com.drararen.kingslots.cp004", "000001014981");
	    items2ids.put("com.drararen.kingslots.cp005", "000001015045");
	    items2ids.put("com.drararen.kingslots.cp006", "000001015046");
	    
	    // Bets Package
	    items2ids.put("com.drararen.kingslots.bt001", "000001015047");
	    items2ids.put("com.drararen.kingslots.bt002", "000001015048");
	    items2ids.put("com.drararen.kingslots.bt003", "000001015049");
	    items2ids.put("com.drararen.kingslots.bt004", "000001015050");
	    items2ids.put("com.drararen.kingslots.bt005", "000001015051");
	    items2ids.put("com.drararen.kingslots.bt006", "000001015052");
		
		// Samsung Revert
		ids2items.put("000001014917", "com.drararen.kingslots.cp001");
		ids2items.put("000001014950", "com.drararen.kingslots.cp002");
		ids2items.put("000001014951", "com.drararen.kingslots.cp003");
		ids2items.put("000001014981", "com.drararen.kingslots.cp004");
		ids2items.put("000001015045", "com.drararen.kingslots.cp005");
		ids2items.put("000001015046", "com.drararen.kingslots.cp006");
		
		ids2items.put("000001015047", "com.drararen.kingslots.bt001");
		ids2items.put("000001015048", "com.drararen.kingslots.bt002");
		ids2items.put("000001015049", "com.drararen.kingslots.bt003");
		ids2items.put("000001015050", "com.drararen.kingslots.bt004");
		ids2items.put("000001015051", "com.drararen.kingslots.bt005");
		ids2items.put("000001015052", "com.drararen.kingslots.bt006");
    	
		// The observer receives only the ID-to-name map, which is enough to turn a Samsung ID back
		// into a product name.
		SamsangObserver ssPurchaseObserver = new SamsangObserver(kingslots.this, ids2items);
		// =============== Samsung Store Consume Section ===============
		
		// ===============  Chartboost Section ===============
		cb = Chartboost.sharedChartboost();
		
		// These defaults apply when CURRENT_STORE is 0; the branches below replace both values for
		// stores 2 and 1.
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		
		// Samsung Store
		if(CURRENT_STORE == 2)
		{
			appId = "YOUR_SAMSUNG_CHARTBOOST_APP_ID";
			appSignature = "YOUR_SAMSUNG_CHARTBOOST_APP_SIGNATURE";
		}
		
		// Amazon Store
		else if(CURRENT_STORE == 1)
		{
			appId = "YOUR_AMAZON_CHARTBOOST_APP_ID";
			appSignature = "YOUR_AMAZON_CHARTBOOST_APP_SIGNATURE";
		}
		
		// The Chartboost instance is also handed to its own delegate object, so callbacks can act
		// on the same session.
		cb.onCreate(kingslots.this, appId, appSignature, new ChartboostImpl(cb));
        cb.startSession();
        
        // New Interstitial Management
        cb.cacheInterstitial("pause");
        // Interstitials are cached under the location names "pause" and "lobby", and these names
        // must match the ones used when showing them.
        cb.cacheInterstitial("lobby");
        
        // More Apps
        cb.cacheMoreApps();
        // Logs whichever appId the store branch left in place.
        Log.d(TAG, "charboost key:" + appId);
		// ===============  Chartboost Section ===============
        
        // Call Java Method from Cpp
        Utility utility = new Utility();
        // Every field is set before SetNDKReciever, so the receiver is fully populated by the time
        // native code can reach it.
        utility.activity = kingslots.this;
        utility.cb = cb;
        utility.sAppName = getString(R.string.app_name);
        utility.icon = R.drawable.icon;
        utility.mCurrentStore = CURRENT_STORE;
        
        // Google Play Consume
        utility.ggIapHelper = mHelper;
        utility.ggPuchaseObserver = ggIabPurchaseFinishedListener;
        
        // Samsung Store Consume
        utility.ssIapHelper = SamsungIapHelper.getInstance(kingslots.this, 0);
        utility.ssPurchaseObserver = ssPurchaseObserver;
        utility.IDS_2_ITEMS = ids2items;
        utility.ITEMS_2_IDS = items2ids;
        utility.SS_ITEM_GROUP_ID = ssItemGroupID;
        
        // Call
        AndroidNDKHelper.SetNDKReciever(utility);
        utility.getKey();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {

        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

        // Requests an RGB 5-6-5 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
     }
	
	@Override
    protected void onStart() 
	{
		super.onStart();
        cb.onStart(this);
        
        // Amazon Payment
        if (CURRENT_STORE == 1) {
            // This runs on every onStart, so a new AmazonObserver is registered each time the
            // activity becomes visible again while store 1 is selected.
            PurchasingManager.registerObserver(new AmazonObserver(this));
        }
    }

	@Override
    protected void onStop() 
    {
        super.onStop();
        cb.onStop(this);
    }
    
	@Override
    public void onBackPressed() 
    {
        // Chartboost gets the first chance at the back press; the default handling runs only when
        // it returns false.
        if (!cb.onBackPressed())
            super.onBackPressed();
    }

	@Override
    protected void onResume() 
	{
		super.onResume();
	}
	
    @Override
    protected void onPause() 
    {
        super.onPause();
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Google Play iab destroy
		Log.d(TAG, "Destroying helper.");
		// The null check guards dispose, and clearing the field afterwards drops the helper
		// reference.
		if (mHelper != null){
			mHelper.dispose();
		}
		mHelper = null;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	    // The billing helper returns true when it handled the result; otherwise it falls through
	    // to the default handling. This dereferences mHelper, so it relies on onCreate having set
	    // it and onDestroy not having cleared it yet.
	    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	        // not handled, so handle it ourselves (here's where you'd
	        // perform any handling of activity results not related to in-app
	        // billing...
	    	super.onActivityResult(requestCode, resultCode, data);
	    }
	    else {
	    	Log.d(TAG, "onActivityResult handled by IABUtil.");
	    }
	    
	}
}
