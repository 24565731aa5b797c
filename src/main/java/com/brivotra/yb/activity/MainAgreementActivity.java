/*
 * Shows the privacy consent screen: a styled paragraph whose three bold red agreement titles each
 * open XLWebViewActivity, plus cancel and agree buttons routed through clickView. Agreeing records
 * consent in UserCenter, then moves on to NewFeaturesActivity or MainActivity depending on the
 * stored new-features record. Cancelling opens a second dialog whose own cancel button ends the
 * whole process with System.exit(0). Both buttons must first pass the
 * NoDoubleClickListener.isFastClick() gate.
 */
package com.brivotra.yb.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaoliu.spanlite.SpanBuilder;
import com.chaoliu.spanlite.SpanLite;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;

public class MainAgreementActivity extends XLBaseActivity {

    @BindView(R.id.tv_content2)
    TextView tv_content2;


    @Override
    protected void init() {

        // Builds the TextView's text from seven segments appended in reading order. Plain segments
        // use kAppColor333333, the three agreement titles are red, bold and clickable, and every
        // segment uses text size 40. The chain ends with active() on the builder made for
        // tv_content2.
        SpanLite.with(tv_content2)
                .append(SpanBuilder.Builder("我们深知个人信息的重要性，我们将按照法律法规的要求，采取必要的保护措施确保您个人信息的安全。为更好了解我们如何收集、存储、使用您的个人信息以及您在使用我们产品中的权益，请您务必仔细阅读")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .append(SpanBuilder.Builder("《服务协议》")
                        .setOnClick(new SpanBuilder.Listerner() {
                            @Override
                            public void onClick(View widget) {
                                // Each clickable title starts the web screen with its page address
                                // under the extra key "webURl". Extras are matched by exact key,
                                // so this spelling must stay as it is.
                                Intent intent = new Intent(MainAgreementActivity.this, XLWebViewActivity.class);
                                intent.putExtra("webURl", "https://cdn.shop.example/static/html/userAgreement.html");
                                MainAgreementActivity.this.startActivity(intent);
                            }
                        }).drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.red))
                        .drawTypeFaceBold()
                        .build())
                .append(SpanBuilder.Builder("、")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .append(SpanBuilder.Builder("《隐私协议》")
                        .setOnClick(new SpanBuilder.Listerner() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(MainAgreementActivity.this, XLWebViewActivity.class);
                                intent.putExtra("webURl", "https://cdn.shop.example/static/html/privacyAgreement.html");
                                MainAgreementActivity.this.startActivity(intent);
                            }
                        }).drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.red))
                        .drawTypeFaceBold()
                        .build())
                .append(SpanBuilder.Builder("及").drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .append(SpanBuilder.Builder("《订制协议》")
                        .setOnClick(new SpanBuilder.Listerner() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(MainAgreementActivity.this, XLWebViewActivity.class);
                                // This segment passes the same page address as the first title.
                                intent.putExtra("webURl", "https://cdn.shop.example/static/html/userAgreement.html");
                                MainAgreementActivity.this.startActivity(intent);
                            }
                        }).drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.red))
                        .drawTypeFaceBold()
                        .build())
                .append(SpanBuilder.Builder(", 其中包括:").drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .active();

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {

        return R.layout.activity_main_agreement;
    }

    /**
     * Both buttons share this handler and are told apart by view id; any other id falls through to
     * default and does nothing.
     */
    @OnClick(value = {R.id.btn_cancel, R.id.btn_submit})
    public void clickView(View mView) {

        switch (mView.getId()) {
            case R.id.btn_cancel:

                // The click goes on only when isFastClick() returns true; a false result drops it
                // without any feedback.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }

                showAlertDialog();

                break;

            case R.id.btn_submit:

                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }

                initSubmitClick();

                break;
            default:
                break;
        }
    }

    private void showAlertDialog() {

        // The dialog is shown before its buttons are looked up, because the views from setView
        // only exist once the dialog is shown. Calling findViewById earlier would return null, and
        // the setOnClickListener calls would then throw.
        final AlertDialog aldialog = new AlertDialog.Builder(this).setView(R.layout.dialog_privacy_agreement).create();
        aldialog.show();
        // Touches outside do not dismiss the dialog, so the user has to pick one of its two
        // buttons. The transparent window background leaves only the layout's own drawing visible.
        aldialog.setCanceledOnTouchOutside(false);
        aldialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView btnCancel = aldialog.findViewById(R.id.btn_cancel);
        TextView btnSubmit = aldialog.findViewById(R.id.btn_submit);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declining inside the dialog dismisses it and then terminates the app process
                // outright, rather than finishing only this activity.
                aldialog.dismiss();
                System.exit(0);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming only closes the dialog and leaves the agreement screen in place.
                aldialog.dismiss();
            }
        });
    }

    private void initSubmitClick() {

        // Consent is saved before any navigation, so it is recorded whichever screen comes next.
        UserCenter.getInstance().saveUserPrivacyAgreement();

        // When getNewVersionFeaturesRecord() is false, the feature screen opens and this activity
        // is not finished, so it stays on the back stack. Only the MainActivity path calls
        // finish().
        if (!UserCenter.getInstance().getNewVersionFeaturesRecord()) {

            Intent mIntent = new Intent(this, NewFeaturesActivity.class);
            startActivity(mIntent);

    } else {

            Intent mIntent = new Intent(this, MainActivity.class);
            startActivity(mIntent);

            finish();
        }
    }
}
