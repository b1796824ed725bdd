// Stand-in for the vendor SDK's splash ad callback, which no registry here serves.
package callback;

public interface SplashAdCallback {
    void onAdClose();

    void onAdPause();

    void onAdResume();
}
