// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves: one
// logger per key, kept by the delegate.
package tracker;

public class EventLogger {
}
