// Stand-in for a Google Play purchase: the item's SKU.
package com.google.biling.util;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
