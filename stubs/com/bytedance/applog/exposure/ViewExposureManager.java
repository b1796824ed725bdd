// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves: the
// exposure manager the delegate owns.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
