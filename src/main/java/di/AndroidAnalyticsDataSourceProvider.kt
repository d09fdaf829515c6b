/*
 * Returns a new AndroidAnalyticsDataSource on every invoke and looks nothing up through c_2.
 */
package di

import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import df.a_2
import gf.c_2

object AndroidAnalyticsDataSourceProvider : Function2<c_2,a_2,AndroidAnalyticsDataSource>{
override operator fun invoke(`$this$single`:c_2,it: a_2)=AndroidAnalyticsDataSource()}
