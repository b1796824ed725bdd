// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves; the
// delegate has none to give without the analytics server.
package core;

public class DeviceConfig {
}
