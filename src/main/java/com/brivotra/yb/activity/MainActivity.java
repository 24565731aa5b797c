/*
 * Hosts the app's bottom tab bar and swaps content fragments in one container, creating each
 * fragment the first time its tab is picked and afterwards only showing or hiding it. Every tab
 * except home needs a login: when UserCenter reports no login, the selection snaps back to home
 * and backToLogin runs. EventBus delivers socket market data, which is passed to the home,
 * subscribe and order fragments, and named events, which switch to the order tab or refresh data
 * after login. A successful user-info request stores the profile in UserCenter and may then lead
 * to the certification or signature prompts.
 */
package com.brivotra.yb.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppNoticeTool;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.fragment.ClassifyFragment;
import com.brivotra.yb.fragment.HomeFragment;
import com.brivotra.yb.fragment.MyFragment;
import com.brivotra.yb.fragment.OrderFragment;
import com.brivotra.yb.fragment.ShoppingFragment;
import com.brivotra.yb.fragment.SubscribeFragment;
import com.brivotra.yb.popup.XLUpdateAPPView;
import com.brivotra.yb.socket.XLWebSocketEntryEvent;
import com.brivotra.yb.socket.XLWebSocketManager;
import com.brivotra.yb.utils.NotchInScreen;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends XLBaseActivity {

    @BindView(R.id.rl_TabBar)
    LinearLayout rl_TabBar;

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    @BindView(R.id.rbHome)
    RadioButton rbHome;

    @BindView(R.id.rbClassify)
    RadioButton rbClassify;

    @BindView(R.id.rbSubscribe)
    RadioButton rbSubscribe;

    @BindView(R.id.rbOrder)
    RadioButton rbOrder;

    @BindView(R.id.rbMy)
    RadioButton rbMy;

    /**
     * Created in init before the first fragment transaction; each tab switch uses it to start a
     * new transaction.
     */
    private FragmentManager fragmentManager;
    /**
     * Fragments already added to the container, in the order they were first opened;
     * hideOthersFragment walks this list to hide every fragment except the one shown.
     */
    private List<Fragment> fragmentList;
    /**
     * Replaced by a new transaction on every hideOthersFragment call and committed there.
     */
    private FragmentTransaction transition;
    private HomeFragment homeFragment;
    private ClassifyFragment classifyFragment;
    private SubscribeFragment subscribeFragment;
    private OrderFragment orderFragment;
    private MyFragment myFragment;
    private ShoppingFragment shopFragment;
    /**
     * Code of the current tab: 0 home, 1 subscribe, 2 classify, 3 order, 4 my. The codes do not
     * follow the button order. onRestart reads it to decide which fragment to refresh.
     */
    private int typeIndex = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {

        // Registered for the activity's whole life; onDestroy and the double-back exit unregister
        // it.
        EventBus.getDefault().register(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On a notched screen whose status bar height is at least 40 as ScreenUtil reports it, the
        // tab bar is set 20 pixels taller than the y108 dimension.
        if (NotchInScreen.checkNotchScreen(this)) {
            if (ScreenUtil.getStatusBarHeight(this)>=40) {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rl_TabBar.getLayoutParams();
                layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.y108)+20;
                rl_TabBar.setLayoutParams(layoutParams);
            }

        }

        fragmentManager = getSupportFragmentManager();
        fragmentList = new ArrayList<Fragment>();
        // Home is checked before the listener is attached, so this does not fire the listener; the
        // home fragment is added directly below instead.
        rgTab.check(R.id.rbHome);
        homeFragment = new HomeFragment();
        fragmentList.add(homeFragment);
        hideOthersFragment(homeFragment, true);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHome:
                        // isMarketToast is true only while the subscribe or order tab is current.
                        UserCenter.getInstance().isMarketToast = false;
                        typeIndex = 0;
                        hideOthersFragment(homeFragment, false);
                        onPauseFuturesFragment();
                        break;
                    case R.id.rbClassify:
                        // Checking home from inside the listener runs the listener again for
                        // rbHome, which sets typeIndex to 0 and shows home before backToLogin is
                        // called.
                        if (UserCenter.getInstance().getNotLogin()) {
                            rgTab.check(R.id.rbHome);
                            UserCenter.getInstance().isLoginVC = false;
                            backToLogin();
                            return;
                        }
                        UserCenter.getInstance().isMarketToast = false;
                        typeIndex = 2;
                        // First visit: create, record in fragmentList and add in the same
                        // transaction that hides the rest. Later visits only show it.
                        if (shopFragment == null) {
                            shopFragment = new ShoppingFragment();
                            fragmentList.add(shopFragment);
                            hideOthersFragment(shopFragment, true);
                        } else {
                            hideOthersFragment(shopFragment, false);
                        }
                        // Every tab change except one to the order tab also pauses the order
                        // fragment.
                        onPauseFuturesFragment();
                        break;
                    case R.id.rbSubscribe:
                        if (UserCenter.getInstance().getNotLogin()) {
                            rgTab.check(R.id.rbHome);
                            UserCenter.getInstance().isLoginVC = false;
                            backToLogin();
                            return;
                        }
                        UserCenter.getInstance().isMarketToast = true;
                        typeIndex = 1;
                        if (subscribeFragment == null) {
                            subscribeFragment = new SubscribeFragment();
                            fragmentList.add(subscribeFragment);
                            hideOthersFragment(subscribeFragment, true);
                        } else {
                            hideOthersFragment(subscribeFragment, false);
                        }
                        onPauseFuturesFragment();
                        break;
                    case R.id.rbOrder:
                        if (UserCenter.getInstance().getNotLogin()) {
                            rgTab.check(R.id.rbHome);
                            UserCenter.getInstance().isLoginVC = false;
                            backToLogin();
                            return;
                        }
                        UserCenter.getInstance().isMarketToast = true;
                        typeIndex = 3;
                        if (orderFragment == null) {
                            orderFragment = new OrderFragment();
                            fragmentList.add(orderFragment);
                            hideOthersFragment(orderFragment, true);
                        } else {
                            // Choosing the order tab again refreshes the existing order fragment
                            // before showing it.
                            orderFragment.onRestart();
                            hideOthersFragment(orderFragment, false);
                        }
                        break;
                    case R.id.rbMy:
                        if (UserCenter.getInstance().getNotLogin()) {
                            rgTab.check(R.id.rbHome);
                            UserCenter.getInstance().isLoginVC = false;
                            backToLogin();
                            return;
                        }
                        UserCenter.getInstance().isMarketToast = false;
                        typeIndex = 4;
                        if (myFragment == null) {
                            myFragment = new MyFragment();
                            fragmentList.add(myFragment);
                            hideOthersFragment(myFragment, true);
                        } else {
                            hideOthersFragment(myFragment, false);
                        }
                        onPauseFuturesFragment();
                        break;
                }
            }
        });
        showGoToRegisterDialog();

        // Tab setup is done; the update check, order scan and notice timer start here once.
        // onRestart adds the notice timer again while logged in.
        XLUpdateAPPView.getInstance(this);
        KAppReplacementOrderTool.getInstance().runScanOrder();

        KAppNoticeTool.getInstance(this).addTimer();

    }


    @Override
    protected void loadData() {
        // Seeds UserCenter's phone string and resets the three buy prices to "0" before the socket
        // is created.
        UserCenter.getInstance().phoneStr = "400-000-0000";
        UserCenter.getInstance().XAGbuyPrice = "0";
        UserCenter.getInstance().XAPbuyPrice = "0";
        UserCenter.getInstance().XCUbuyPrice = "0";

        initSocket();

        requestUserInfoData();
    }


    /**
     * Coming back while logged out forces the home tab through the listener. While logged in, the
     * market toast flag is recomputed from typeIndex, and only the order or my fragment, if
     * current, is told to refresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (UserCenter.getInstance().getNotLogin()) {

            rgTab.check(R.id.rbHome);

        } else {

            UserCenter.getInstance().isMarketToast = false;

            if (subscribeFragment != null && typeIndex==1) {
                UserCenter.getInstance().isMarketToast = true;
            }

            if (orderFragment != null && typeIndex==3) {
                UserCenter.getInstance().isMarketToast = true;
                orderFragment.onRestart();
            }

            if (myFragment != null && typeIndex==4) {
                myFragment.onRestart();
            }
            KAppNoticeTool.getInstance(this).addTimer();
        }

    }

    private void initSocket() {

        // The Handler uses the looper of the calling thread, here the main thread; the socket
        // manager is created 500 ms later with this activity as context.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XLWebSocketManager.getInstance(MainActivity.this);
            }
        }, 500);

    }

    /**
     * Home is added during init, so it only needs a null check; subscribe and order must also be
     * attached before they receive data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final XLWebSocketEntryEvent event) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (homeFragment != null) {
                    homeFragment.getMarketResponse(event.getMarketResponse());
                }
                if (subscribeFragment != null && subscribeFragment.isAdded()) {
                    subscribeFragment.getMarketResponse(event.getMarketResponse());
                }
                if (orderFragment != null && orderFragment.isAdded()) {
                    orderFragment.getMarketResponse(event.getMarketResponse());
                }

            }
        });

    }

    /**
     * Event names map to order sub-tabs: MallOrderKey to 2, SubscribeOrderKey to 0,
     * SubscribeCustomOrderKey to 1. rgTab.check runs the listener first, which creates the order
     * fragment when logged in. When logged out, the listener returns to home and orderFragment may
     * still be null, hence the checks. UserLoginKey reloads subscribe data and fetches the user
     * profile again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        if (event.getName().equals(Constant.MallOrderKey)) {
            rgTab.check(R.id.rbOrder);
            if (orderFragment != null) {
                orderFragment.onIndex(2);
            }

        } else if (event.getName().equals(Constant.SubscribeOrderKey)) {
            rgTab.check(R.id.rbOrder);
            if (orderFragment != null) {
                orderFragment.onIndex(0);
            }
        } else if (event.getName().equals(Constant.SubscribeCustomOrderKey)) {
            rgTab.check(R.id.rbOrder);
            if (orderFragment != null) {
                orderFragment.onIndex(1);
            }
        }else if (event.getName().equals(Constant.UserLoginKey)) {
            if (subscribeFragment!=null){
                subscribeFragment.loadNewData();
            }
            requestUserInfoData();
        }
    }

    /**
     * Shared across instances; while true, onKeyDown swallows the back key.
     */
    public static boolean isPopupShow = false;


    private void showGoToRegisterDialog() {
    }

    /**
     * Checks run in order: not logged in, or isSign set, means no prompt. Certified users go to
     * the signature flow instead. Users who already confirmed this dialog once are skipped.
     * Everyone else sees the dialog.
     */
    private void showGoToAuthenticationDialog() {
        if (UserCenter.getInstance().getNotLogin()) {
            return;
        }
        if (UserCenter.getInstance().isSign) {
            return;
        }
        if (UserCenter.getInstance().getUserCertification()) {

            showGoToSignDialog();
            return;
        }
        if(UserCenter.getInstance().getUserFirstAuth()){
            return;
        }

        AlertDialog authDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_goto_auth).create();
        // The dialog is shown before its views are looked up, because the custom layout given to
        // setView is only inflated once the dialog is shown.
        authDialog.show();
        authDialog.setCanceledOnTouchOutside(false);
        authDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView btnClose = authDialog.findViewById(R.id.btn_close);
        ImageView btnCheck = authDialog.findViewById(R.id.btn_check);
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button saves the first-auth flag, so closing the dialog lets it
                // appear again after the next successful user-info request.
                authDialog.dismiss();
                UserCenter.getInstance().saveUserFirstAuth();
                UserCenter.getInstance().pushCertificationVC(MainActivity.this);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authDialog.dismiss();

            }
        });
    }

    /**
     * Signature status 0 opens the signature step screen and 3 opens the failure screen; any other
     * status does nothing.
     */
    private void showGoToSignDialog() {

        if (UserCenter.getInstance().getNotLogin()) {
            return;
        }
        if (UserCenter.getInstance().isSign) {
            return;
        }
        if (UserCenter.getInstance().getUserSignature() == 0) {
            UserCenter.getInstance().pushSignatureStepVC(this);
        }else if (UserCenter.getInstance().getUserSignature() == 3) {
            UserCenter.getInstance().pushSignatureFailVC(this);
        }
    }

    /**
     * Safe to call before the order tab was ever opened, since then there is nothing to pause.
     */
    private void onPauseFuturesFragment() {
        if (orderFragment != null) {
            orderFragment.onPauseFuturesFragment();
        }
    }

    /**
     * Only runs when logged in. It is called from loadData and again after a UserLoginKey event.
     * The TreeMap keeps request parameters in key order.
     */
    private void requestUserInfoData() {

        if (UserCenter.getInstance().getNotLogin()) {
            return;
        }

        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/User/getUserInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();

                Gson gson = new Gson();
                LoginResponse response = gson.fromJson(result, LoginResponse.class);
                // A success code saves the returned profile, including the refreshed token. A
                // token failure sends the user to login. Any other code shows the server message.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    UserCenter.getInstance().saveUserAvatar(response.getData().getAvatar());
                    UserCenter.getInstance().saveUserNickname(response.getData().getNickname());
                    UserCenter.getInstance().saveUserPhone(response.getData().getUsername());
                    UserCenter.getInstance().saveUserToken(response.getData().getToken());
                    UserCenter.getInstance().saveUserID(response.getData().getUser_id());
                    UserCenter.getInstance().saveUserSignature(response.getData().getSign_status());
                    UserCenter.getInstance().saveUserName(response.getData().getName());


                    // Only is_certification equal to 1 counts as certified; any other value stores
                    // false.
                    if (response.getData().getTrade_config().getIs_certification() == 1) {
                        UserCenter.getInstance().saveUserCertification(true);
                    } else {
                        UserCenter.getInstance().saveUserCertification(false);
                    }

                    // Runs after the certification flag is saved, so the prompt chain sees fresh
                    // values.
                    showGoToAuthenticationDialog();

                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse result) {
                hideLoading();
                ToastUtils.showLong(result.getMsg());
            }
        });

    }

    /**
     * Adds fg when isAdd is true, shows fg and hides every other listed fragment in one
     * transaction. commitAllowingStateLoss lets the switch commit even after the activity state
     * was saved; the change may then be lost if the state is restored.
     */
    private void hideOthersFragment(Fragment fg, boolean isAdd) {
        transition = fragmentManager.beginTransaction();

        if (isAdd) {
            transition.add(R.id.fmContent, fg);
        }

        for (Fragment fragment : fragmentList) {
            if (fg.equals(fragment)) {
                transition.show(fragment);
            } else {
                transition.hide(fragment);
            }
        }

        transition.commitAllowingStateLoss();
    }

    /**
     * Activity.startActivity also goes through this overload, so every launch from this activity
     * passes the double-click filter.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    // 最近一次跳转Activity Key
    private String mActivityJumpTag;
    // 最近一次跳转Activity时间
    private long mClickTime;

    /**
     * The key is the target class name, or the action when there is no component. Intents with
     * neither are always allowed and are not recorded. Example: the same tag at 1000 ms and again
     * at 1300 ms gives 1000 >= 800, so the second launch is blocked. The time is stored even when
     * blocked, so quick repeated taps keep extending the window.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean isAllowClick = true;
        String tag;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return isAllowClick;
        }
        if (tag.equals(mActivityJumpTag) && mClickTime >= (SystemClock.uptimeMillis() - 500)) {
            isAllowClick = false;
        }
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return isAllowClick;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPopupShow) {
                return true;
            }
            exitBy2Click();
        }
        return false;
    }

    private boolean isExit = false;

    /**
     * The first press sets isExit and shows a prompt, and a Timer clears the flag after 1000 ms. A
     * second press inside that second finishes, unregisters from EventBus and ends the process.
     * The Timer task runs on the Timer's own thread.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");

            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 1000);
        } else {
            finish();

            EventBus.getDefault().unregister(this);

            System.exit(0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Only a real finish ends the process here, not a destruction for a configuration change.
        if (isFinishing()) {
            System.exit(0);

            XLWebSocketManager.getInstance(this).onDestroy();
        }
    }

}
