// Stand-in for Amazon's in-app purchasing manager (app store): no store here, it only keeps the registered observer.
package com.amazon.inapp.purchasing;

public class PurchasingManager {
	public static PurchasingObserver observer;

	public static void registerObserver(PurchasingObserver purchasingObserver) {
		observer = purchasingObserver;
	}
}
