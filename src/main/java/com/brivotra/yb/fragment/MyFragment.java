/*
 * Shows the signed-in user's profile page: avatar, nickname, masked phone, certification badge,
 * points, coupon and balance figures, plus a set of rows that open account screens. init places
 * the header below the status bar and shows the profile data UserCenter already holds. loadData,
 * pull-to-refresh, onRestart and matching KAPPEntryEvent posts all start the user-info and wallet
 * requests side by side. A successful user-info reply writes every profile field back into
 * UserCenter and only then starts the points request, so that request sends the token just saved.
 * In each request a token-failure code leads to backToLogin and any other non-success code to a
 * toast.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.MyAddressManageActivity;
import com.brivotra.yb.activity.MyAssignmentActivity;
import com.brivotra.yb.activity.MyBalanceActivity;
import com.brivotra.yb.activity.MyCouponActivity;
import com.brivotra.yb.activity.MyInfoActivity;
import com.brivotra.yb.activity.MyIntegralActivity;
import com.brivotra.yb.activity.MyLadingRecordActivity;
import com.brivotra.yb.activity.MyNoticeActivity;
import com.brivotra.yb.activity.MyServiceActivity;
import com.brivotra.yb.activity.MySetActivity;
import com.brivotra.yb.activity.MySuggestActivity;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.entity.MyBalanceResponse;
import com.brivotra.yb.entity.MyIntegralIResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends XLBaseFragment {
    @BindView(R.id.rl_photoView)
    RelativeLayout rl_photoView;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    /**
     * Carries the isShowLoading flag of the latest successful user-info request into
     * requestUserIntegralData, which takes no argument and runs later from inside that request's
     * callback.
     */
    private boolean showIntegralLoading;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_my;
    }

    /**
     * Runs before any network reply, so the name and avatar shown here are whatever UserCenter
     * stored earlier.
     */
    @Override
    protected void init() {
        //注册绑定事件总线
        EventBus.getDefault().register(this);
        //设置背景图大小
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams ivBgLayoutParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
        // The status bar height is added to the x370 height, so the image keeps that size and also
        // covers the status bar area; the avatar row below gets the same offset on top of x64.
        ivBgLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.x370) + statusBarHeight;
        iv_bg.setLayoutParams(ivBgLayoutParams);
        //设置头像位置
        RelativeLayout.LayoutParams photoLayoutParams = (RelativeLayout.LayoutParams) rl_photoView.getLayoutParams();
        photoLayoutParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.x64) + statusBarHeight;
        rl_photoView.setLayoutParams(photoLayoutParams);
        //显示昵称和头像
        String name =  UserCenter.getInstance().getUserNickname();
        // With no stored nickname the name slot shows a fixed login prompt instead; a tap on the
        // avatar row still goes through onClickView, which sends a signed-out user to login.
        if(!XLStringUtils.isEmpty(name)) {
            tv_name.setText(name);
        }else {
            tv_name.setText("去登录");
        }
        String photo =  UserCenter.getInstance().getUserAvatar();
        GlideUtil.loadImage(getContext(),photo,iv_photo);
        //设置刷新功能
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses loadData, so both requests run with the loading indicator
                // shown.
                loadData();
                // The finish call is made straight away with a 500 ms delay, so the header closes
                // on that timer whether or not the replies have arrived.
                refreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    protected void loadData() {
        // The two requests go out together and their replies may arrive in either order; the
        // points request is not started here but chained after the user-info reply.
        requestUserInfoData(true);
        requestWalletBalanceData(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        UserCenter.getInstance().getNotLogin();
    }

    /**
     * Same refresh as loadData but with no loading indicator.
     */
    public void onRestart() {
        requestUserInfoData(false);
        requestWalletBalanceData(false);
    }

    @OnClick({R.id.rl_photoView,R.id.rl_balanceView,R.id.rl_couponView,R.id.rl_Lading,R.id.rl_assignment,R.id.rl_address,R.id.rl_integralView,R.id.rl_service,R.id.rl_notice,R.id.rl_suggest,R.id.rl_set})
    public void onClickView(View view) {
        // Goes on only when NoDoubleClickListener.isFastClick returns true; otherwise the tap is
        // dropped before the login check.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        // Every row, the avatar row included, needs a logged-in user; a signed-out tap goes to
        // backToLogin and opens no screen.
        if(UserCenter.getInstance().getNotLogin()) {
            backToLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_photoView:
                Intent infoIntent = new Intent(getContext(), MyInfoActivity.class);
                getContext().startActivity(infoIntent);
                break;
            case R.id.rl_balanceView:
                Intent balanceIntent = new Intent(getContext(), MyBalanceActivity.class);
                getContext().startActivity(balanceIntent);
                break;
            case R.id.rl_couponView:
                Intent couponIntent = new Intent(getContext(), MyCouponActivity.class);
                getContext().startActivity(couponIntent);
                break;
            case R.id.rl_Lading:
                Intent ladingIntent = new Intent(getContext(), MyLadingRecordActivity.class);
                getContext().startActivity(ladingIntent);
                break;
            case R.id.rl_assignment:
                Intent orderIntent = new Intent(getContext(), MyAssignmentActivity.class);
                getContext().startActivity(orderIntent);
                break;
                case R.id.rl_address:
                Intent addressIntent = new Intent(getContext(), MyAddressManageActivity.class);
                // The address row is the only one that passes an extra, viewType 0; the other rows
                // start their screens with a bare intent.
                addressIntent.putExtra("viewType",0);
                getContext().startActivity(addressIntent);
                break;
            case R.id.rl_integralView:
                Intent integralIntent = new Intent(getContext(), MyIntegralActivity.class);
                getContext().startActivity(integralIntent);
                break;
            case R.id.rl_service:
                Intent serviceIntent = new Intent(getContext(), MyServiceActivity.class);
                getContext().startActivity(serviceIntent);
                break;
            case R.id.rl_notice:
                Intent noticeIntent = new Intent(getContext(), MyNoticeActivity.class);
                getContext().startActivity(noticeIntent);
                break;
            case R.id.rl_suggest:
                Intent suggestIntent = new Intent(getContext(), MySuggestActivity.class);
                getContext().startActivity(suggestIntent);
                break;
            case R.id.rl_set:
                Intent setIntent = new Intent(getContext(), MySetActivity.class);
                getContext().startActivity(setIntent);
                break;
        }
    }

    /**
     * Receives KAPPEntryEvent posts on the main thread and matches the name by substring, so any
     * name containing one of the five screen names, such as one from the nickname screen, triggers
     * a refresh of profile and wallet data without the loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        if(event.getName().contains("MyInfoActivity")||event.getName().contains("MyModifyNicknameActivity")||event.getName().contains("MyWithdrawResultActivity")||event.getName().contains("MyCertificationActivity")||
                event.getName().contains("MySignatureActivity")) {
            requestUserInfoData(false);
            requestWalletBalanceData(false);
        }
    }

    /**
     * Fetches the profile with the stored token; isShowLoading decides whether the loading
     * indicator is shown here and is handed on to the chained points request.
     */
    private void requestUserInfoData(Boolean isShowLoading) {
        if(isShowLoading) {
            showLoading();
        }
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/User/getUserInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                // Hidden before parsing, so the indicator goes away whichever response code
                // follows.
                hideLoading();
                LoginResponse response = new Gson().fromJson(data, LoginResponse.class);
                if(response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Server values overwrite the stored profile, token included, and the views
                    // below read them back from UserCenter, so the screen shows exactly what was
                    // stored.
                    UserCenter.getInstance().saveUserAvatar(response.getData().getAvatar());
                    UserCenter.getInstance().saveUserNickname(response.getData().getNickname());
                    UserCenter.getInstance().saveUserPhone(response.getData().getUsername());
                    UserCenter.getInstance().saveUserToken(response.getData().getToken());
                    UserCenter.getInstance().saveUserID(response.getData().getUser_id());
                    UserCenter.getInstance().saveUserSignature(response.getData().getSign_status());
                    UserCenter.getInstance().saveUserName(response.getData().getName());
                    //更新显示信息
                    String photo =  UserCenter.getInstance().getUserAvatar();
                    // Empty avatar or nickname values leave the current view contents in place
                    // rather than clearing them.
                    if(!XLStringUtils.isEmpty(photo)) {
                        GlideUtil.loadImage(getContext(),photo,iv_photo);
                    }
                    //昵称显示
                    String name =  UserCenter.getInstance().getUserNickname();
                    if(!XLStringUtils.isEmpty(name)) {
                        tv_name.setText(name);
                    }
                    //手机显示
                    String phone = UserCenter.getInstance().getUserPhone();
                    if(!XLStringUtils.isEmpty(phone)) {
                        // A value that isMobileNO accepts has characters 3 to 6 replaced by four
                        // asterisks, so an 11-digit number keeps its first three and last four
                        // digits, e.g. 12345678901 becomes 123****8901; any other value is shown
                        // unchanged.
                        if(XLStringUtils.isMobileNO(phone)) {
                            StringBuilder phoneBuilder = new StringBuilder(phone);
                            phoneBuilder.replace(3,7,"****");
                            String endPhoneStr = phoneBuilder.substring(7,11);
                            tv_phone.setText(phoneBuilder.toString());
                        }else {
                            tv_phone.setText(phone);
                        }
                    }
                    int isCertification = response.getData().getTrade_config().getIs_certification();
                    // Only the value 1 counts as certified; any other value stores false and shows
                    // the not-certified badge.
                    if(isCertification == 1) {
                        UserCenter.getInstance().saveUserCertification(true);
                        iv_auth.setBackgroundResource(R.mipmap.my_auth_is);
                    }else {
                        UserCenter.getInstance().saveUserCertification(false);
                        iv_auth.setBackgroundResource(R.mipmap.my_auth_no);
                    }
                    // The flag must be set before the call because requestUserIntegralData reads
                    // it instead of taking a parameter.
                    showIntegralLoading = isShowLoading;
                    // Started only after a successful user-info reply, so the points request sends
                    // the token saved just above.
                    requestUserIntegralData();
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse msg) {
                hideLoading();
                ToastUtils.showLong(msg.getMsg());
            }
        });
    }

    /**
     * Loads the available points into tv_integral; it runs only from the user-info success
     * callback, with showIntegralLoading deciding the indicator.
     */
    private void requestUserIntegralData() {
        if(showIntegralLoading) {
            showLoading();
        }
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/UserIntegral/getAmount", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                MyIntegralIResponse response = new Gson().fromJson(data, MyIntegralIResponse.class);
                if(response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The available value goes into resetFloatAllZero and validPriceStr as sent,
                    // with no division, unlike the two wallet amounts.
                    String integral = XLStringUtils.resetFloatAllZero(response.getData().getAvailable());
                    tv_integral.setText(XLStringUtils.validPriceStr(integral));
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse msg) {
                hideLoading();
                ToastUtils.showLong(msg.getMsg());
            }
        });
    }

    /**
     * Loads the wallet figures; both arrive as integers in hundredths and are divided by 100.0
     * before formatting.
     */
    private void requestWalletBalanceData(Boolean isShowLoading) {
        if(isShowLoading) {
            showLoading();
        }
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/UserDgIntegral/getAmount", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                MyBalanceResponse response = new Gson().fromJson(data, MyBalanceResponse.class);
                if(response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // For example an available_int of 1250 becomes 12.5 before resetFloatAllZero
                    // and validPriceStr; available_int feeds the coupon text and
                    // available_amount_int the balance text.
                    String couponStr = XLStringUtils.resetFloatAllZero(response.getData().getAvailable_int()/100.0);
                    tv_coupon.setText(XLStringUtils.validPriceStr(couponStr));
                    String balanceStr = XLStringUtils.resetFloatAllZero(response.getData().getAvailable_amount_int()/100.0);
                    // Only the balance gets the currency sign; the coupon figure is shown bare.
                    tv_balance.setText("¥"+XLStringUtils.validPriceStr(balanceStr));
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse msg) {
                hideLoading();
                ToastUtils.showLong(msg.getMsg());
            }
        });
    }

}
