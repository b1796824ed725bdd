// Stand-in for the vendor SDK's consent dialog, which no registry here serves: the two links
// (user agreement, privacy policy) and the agree / disagree buttons, each reported to its
// listener method. The links leave the dialog open; an answer closes it.
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.PrivacyDialogListener;

public final class PrivacyDialog {
    private PrivacyDialog() {
    }

    public static AlertDialog show(Activity activity, PrivacyDialogListener listener) {
        LinearLayout links = new LinearLayout(activity);
        links.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        links.setPadding(padding, padding, padding, 0);
        TextView message = new TextView(activity);
        message.setText("请阅读并同意《用户协议》和《隐私政策》后使用本应用。");
        links.addView(message);
        links.addView(link(activity, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserAgreementClick();
            }
        }));
        links.addView(link(activity, "《隐私政策》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPrivacyPolicyClick();
            }
        }));
        return new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(links)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> listener.onAgree())
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
    }

    private static TextView link(Activity activity, String text, View.OnClickListener onClick) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFF64B5F6);
        view.setPadding(0, 24, 0, 24);
        view.setOnClickListener(onClick);
        return view;
    }
}
