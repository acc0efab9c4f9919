// Stand-in for a Google Play inventory: the purchases that the user owns.
package com.google.biling.util;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final List<Purchase> purchases = new ArrayList<Purchase>();

	public void addPurchase(Purchase purchase) {
		purchases.add(purchase);
	}

	public List<Purchase> getAllPurchases() {
		return new ArrayList<Purchase>(purchases);
	}
}
