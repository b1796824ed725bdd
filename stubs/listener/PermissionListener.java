// Stand-in for the vendor SDK's permission listener, which no registry here serves.
package listener;

public interface PermissionListener {
    void onResult(boolean readPhone);
}
