/*
 * Lets the user edit their nickname and save it to the server. init fills the edit box from the
 * "nickname" intent extra. Tapping the background hides the keyboard. Tapping submit checks the
 * length, asks for confirmation, and sends the request only when the right-hand button is chosen.
 * On success the screen posts a sticky event carrying this activity's class name and closes. A
 * token failure sends the user back to login, and any other code or a transport failure shows the
 * returned message.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MyModifyNicknameActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_nickname)
    CleanableEditText et_nickname;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_modify_nickname;
    }

    @Override
    protected void init() {
        toolBar.setTitle("修改昵称");
        toolBar.showDivider();
        // If the extra is missing this is null, and setText(null) leaves the box empty.
        String nickname = getIntent().getStringExtra("nickname");
        et_nickname.setText(nickname);
    }

    /**
     * Nothing is fetched here, because the screen works only from the intent extra.
     */
    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_content, R.id.btn_submit})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_content://隐藏键盘
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.btn_submit:
                String nicknameStr = et_nickname.getText().toString();
                // Accepts 2 to 15 Java chars inclusive. For example, a 1-char or 16-char entry
                // stops here and no dialog or request follows.
                if (nicknameStr.length() < 2 || nicknameStr.length() > 15) {
                    CustomToastUtil.showCenter("昵称长度最短2位，最长12位！");
                    return;
                }
                // Only the Right choice calls editUserInfoData. Choosing Left keeps the screen
                // open with the typed text.
                DialogBaseUtil.showAlertDialog(this, "确定要修改吗？", "取消修改", "确定修改", new DialogBaseUtil.OnItemClickListener() {
                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum enumStr) {
                        if (enumStr == DialogBaseUtil.DialogUtilEnum.Right) {
                            editUserInfoData();
                        }
                    }
                });
                break;
        }
    }

    private void editUserInfoData() {
        // showLoading is matched by hideLoading in both callbacks, so the indicator clears whether
        // the request succeeds or fails.
        showLoading();

        // The TreeMap keeps the parameters sorted by key, so nickname comes before token.
        Map<String, String> params = new TreeMap<>();
        params.put("nickname", et_nickname.getText().toString());
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/User/edit", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();

                // LoginResponse is used here only to read the reply's code and message.
                LoginResponse response = new Gson().fromJson(data, LoginResponse.class);
                String code = response.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    // Because the event is sticky, a subscriber that registers after this screen
                    // finishes still gets it.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    finish();
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse t) {
                hideLoading();
                ToastUtils.showLong(t.getMsg());
            }
        });
    }

}
