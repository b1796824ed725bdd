// Stand-in for the vendor SDK's developer line on the splash, which no registry here serves: it
// has nothing to show.
package info;

public final class DeveloperInfo {
    private DeveloperInfo() {
    }

    public static String getText() {
        return "";
    }
}
