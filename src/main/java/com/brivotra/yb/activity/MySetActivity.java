/*
 * Settings screen that shows the cache size, two toggles backed by UserCenter preferences, and
 * rows for profile, about, account cancellation, cache clearing and logout. Switching a toggle on
 * stores false at once. Switching it off opens a confirmation dialog that either stores true or
 * flips the toggle back on. Logout posts the token and returns to the login screen when the server
 * reports success or a token failure.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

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
import com.brivotra.yb.utils.MyDataCleanManager;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

import java.util.Map;
import java.util.TreeMap;

public class MySetActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.quitBtn)
    TriStateToggleButton quitBtn;
    @BindView(R.id.noticeBtn)
    TriStateToggleButton noticeBtn;
    @BindView(R.id.recommendBtn)
    TriStateToggleButton recommendBtn;
    @BindView(R.id.tv_cache)
    TextView tv_cache;

    @Override
    protected int bindLayout() { return R.layout.activity_my_set; }

    @Override
    protected void init() {
        toolBar.setTitle("设置");
        toolBar.showDivider();
        // getTotalCacheSize can throw. A failure is only printed, and the label keeps its layout
        // text.
        try { tv_cache.setText(MyDataCleanManager.getTotalCacheSize(this)); } catch (Exception e) { e.printStackTrace(); }
        // The initial toggle state comes from the stored flag: true shows on, false shows off.
        if (UserCenter.getInstance().getUserOrderUnsubscribeHint()) { quitBtn.setToggleOn(); } else { quitBtn.setToggleOff(); }
        quitBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                switch(toggleStatus){
                    case on:
                        // Turning on stores false. The dialog path stores true when the user
                        // confirms turning off.
                        UserCenter.getInstance().saveUserOrderUnsubscribeHint(false);
                        break;
                    case off:
                        // Nothing is stored yet; showUnsubscribeDialog decides the value and the
                        // final toggle position.
                        showUnsubscribeDialog();
                        break;
                        default:
                            break;
                }
            }
        });


        // Same pattern as quitBtn: a stored true starts the toggle on.
        if (UserCenter.getInstance().getUserRecommend()) { recommendBtn.setToggleOn(); } else { recommendBtn.setToggleOff(); }
        recommendBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                    switch (toggleStatus) {
                        case on:
                            UserCenter.getInstance().saveUserRecommend(false);
                            break;
                        case off:
                            // Right ("关闭") confirms the switch-off. Any other choice undoes it.
                            DialogBaseUtil.showAlertDialog(MySetActivity.this, "确定关闭个性化推荐吗？", "暂不关闭", "关闭", new DialogBaseUtil.OnItemClickListener() {
                                @Override
                                public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                                    if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                                        // Confirming stores true and keeps the toggle off.
                                        UserCenter.getInstance().saveUserRecommend(true);
                                        recommendBtn.setToggleOff();
                                    } else {
                                        UserCenter.getInstance().saveUserRecommend(false);
                                        // Declining stores false and flips the toggle back on,
                                        // reversing the user's switch.
                                        recommendBtn.setToggleOn();
                                    }
                                }
                            });
                            break;
                            default:
                                break;
                    }

            }
        });
    }
    @Override
    protected void loadData() { }

    /**
     * One handler serves seven views. The unsubscribe and notice rows fall through with no action.
     */
    @OnClick({R.id.rl_infoView, R.id.rl_unsubscribeView, R.id.rl_noticeView, R.id.rl_aboutView, R.id.rl_cacheView, R.id.rl_cancellationView, R.id.btn_exit})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_unsubscribeView:
                break;
            case R.id.rl_noticeView:
                break;
            case R.id.rl_infoView:
                // Navigation happens only when isFastClick returns true; otherwise the click is
                // dropped. The same check guards the about and cancellation rows.
                if (!NoDoubleClickListener.isFastClick()) { return; }
                navigateTo(MyInfoActivity.class);
                break;
            case R.id.rl_aboutView:
                if (!NoDoubleClickListener.isFastClick()) { return; }
                navigateTo(MyAboutUsActivity.class);
                break;
            case R.id.rl_cacheView:
                DialogBaseUtil.showAlertDialog(this, "是否清除缓存？", "取消", "确认清除", new DialogBaseUtil.OnItemClickListener() {
                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                        if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                            // The cache is cleared before its size is read again, so the label
                            // shows the size after clearing.
                            MyDataCleanManager.clearAllCache(MySetActivity.this);
                            ToastUtils.showLong("清除缓存成功");
                            try { tv_cache.setText(MyDataCleanManager.getTotalCacheSize(MySetActivity.this)); } catch (Exception e) { e.printStackTrace(); }
                        }
                    }
                });
                break;
            case R.id.rl_cancellationView:
                if (!NoDoubleClickListener.isFastClick()) { return; }
                navigateTo(MyUnsubscribeActivity.class);
                break;
            case R.id.btn_exit:

                //退出登录!!!
                DialogBaseUtil.showAlertDialog(this, "是否退出当前账号？", "取消", "确认", new DialogBaseUtil.OnItemClickListener() {
                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                        if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                            // The logout request is sent only on the right ("确认") button.
                            requestUserLogoutData();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Confirming stores true and leaves quitBtn off. Cancelling stores false and turns it back on,
     * so the stored flag and the toggle change together.
     */
    private void showUnsubscribeDialog(){
        DialogBaseUtil.showAlertDialog(this, "关闭退订弹窗后因误触造成的订单退订，后果将由自己承担哦～", "暂不关闭", "关闭", new DialogBaseUtil.OnItemClickListener() {
            @Override
            public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                    UserCenter.getInstance().saveUserOrderUnsubscribeHint(true);
                    quitBtn.setToggleOff();
                } else {
                    UserCenter.getInstance().saveUserOrderUnsubscribeHint(false);
                    quitBtn.setToggleOn();
                }
            }
        });
    }

    //退出登录
    private void requestUserLogoutData(){
        showLoading();
        Map<String,String> map=new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/User/loginOut", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                LoginResponse loginResponse= new Gson().fromJson(response,LoginResponse.class);
                // Success and token failure both end at the login screen, so an expired token
                // still ends the session locally. Any other code toasts the server message and
                // stays on this screen.
                if(loginResponse.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    backToLogin();
                } else if (loginResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse failure) {
                // Loading is hidden before the failure message is shown, as on the success path.
                hideLoading();
                ToastUtils.showLong(failure.getMsg());
            }
        });
    }
}
