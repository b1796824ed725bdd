// Stand-in for the analytics SDK's debug log switch, which no registry here serves.
package debug;

public final class DebugLog {
    private static volatile boolean enabled;

    private DebugLog() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
