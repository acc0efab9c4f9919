/*
 * Ad-service delegate that keeps the Chartboost object it is built with.
 */
package utility.chartboost.classes;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

public class ChartboostImpl implements ChartboostDelegate {
	private Chartboost mChartboost;

	public ChartboostImpl(Chartboost cb) {
		mChartboost = cb;
	}
}
