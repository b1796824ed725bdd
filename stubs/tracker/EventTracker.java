// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves: the
// event filter the delegate keeps.
package tracker;

public interface EventTracker {
}
