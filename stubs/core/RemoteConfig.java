// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves: the
// tracker configuration AppLog.setTrackerConfig hands on and getDeviceConfig reads back.
package core;

public class RemoteConfig {
}
