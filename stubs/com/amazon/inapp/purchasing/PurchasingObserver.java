// Stand-in for Amazon's purchasing observer type (app store): the stand-in store calls none of its callbacks.
package com.amazon.inapp.purchasing;

public interface PurchasingObserver {
}
