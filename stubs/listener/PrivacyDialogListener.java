// Stand-in for the vendor SDK's consent dialog listener, which no registry here serves.
package listener;

public interface PrivacyDialogListener {
    void onPrivacyPolicyClick();

    void onUserAgreementClick();

    void onAgree();

    void onDisagree();
}
