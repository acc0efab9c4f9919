// Stand-in for Chartboost's delegate type (ad service): the stand-in Chartboost calls none of its callbacks.
package com.chartboost.sdk;

public interface ChartboostDelegate {
}
