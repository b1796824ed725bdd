// Stand-in for the vendor SDK's ad flow callback, which no registry here serves.
package adcallback;

public interface AdCallback {
    void onFinish();
}
