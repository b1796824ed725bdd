// Stand-in for the vendor SDK's agreement listener, which no registry here serves.
package listener;

public interface PrivacyListener {
    void onPrivacyPolicy();

    void onUserAgreement();

    void onReject();

    void onAccept();
}
