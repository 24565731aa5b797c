/*
 * Runs the coupon balance screen: a header with the total and refundable amounts, three record
 * tabs, and buttons for a tip popup, withdrawal and the card page. init sets up the layout, three
 * MyCouponRecordFragment pages and a tab strip tied to the ViewPager. loadData sends two POST
 * requests whose replies fill detailResponse and cardListArr. setupVerifyData reads those fields
 * before it lets the user move on. An EventBus registration made in init and dropped in onDestroy
 * lets a withdraw-result event trigger a reload.
 */
package com.brivotra.yb.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyBalanceResponse;
import com.brivotra.yb.entity.MyCardResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.fragment.MyCouponRecordFragment;
import com.brivotra.yb.popup.MyWithdrawTipView;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.NotchInScreen;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.StatusBarUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.MyBalanceNavView;
import com.brivotra.yb.widget.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponActivity extends XLBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.toolBar)
    MyBalanceNavView toolBar;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private CommonNavigator commonNavigator; // 顶部标签导航

    /**
     * Tab titles by index: 0 use records, 1 income records, 2 refund records; this order must
     * match the fragments added in init and their view types.
     */
    private String[] types = {"使用明细", "收入明细", "退款明细"};
    /**
     * Arrays.asList gives a fixed-size list backed by types, so titles can be read but not added
     * or removed.
     */
    private List<String> typeList = Arrays.asList(types);
    private List<Fragment> fragmentList = new ArrayList<>(); //Fragment的容器
    private MyCouponRecordFragment useFragment; //使用明细
    private MyCouponRecordFragment incomeFragment; //收入明细
    private MyCouponRecordFragment transferFragment; //退款明细
    private MyWithdrawTipView popView;        //提现气泡
    /**
     * Stays null until a balance request succeeds; setupVerifyData checks for null before reading
     * the withdrawable amount.
     */
    private MyBalanceResponse.DataBean detailResponse;
    private int nowPage = 1;
    /**
     * Kept in step by both swipes (onPageSelected) and tab taps; initMagicIndicator uses it to
     * pick the starting page, which is 0 at that point.
     */
    private int currentPosition = 0;//选中的item
    /**
     * Refilled by requestBankInfoData on every load; stays empty until the first bank reply
     * arrives.
     */
    private List<MyCardResponse.DataBean.BankInfoBean> cardListArr = new ArrayList<>();


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        // Must be paired with the unregister in onDestroy, or EventBus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        toolBar.setTitle("优惠金", 0);
        toolBar.setBlack(true);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);

        boolean inScreen = NotchInScreen.checkNotchScreen(this);
        // On a notched screen with a tall status bar (height of 40 or more as ScreenUtil reports
        // it), the background grows to x510 and the toolbar drops by x80. The casts assume iv_bg
        // sits in a RelativeLayout and toolBar in a LinearLayout; a different parent throws
        // ClassCastException.
        if (inScreen && ScreenUtil.getStatusBarHeight(this) >= 40) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x510);
            iv_bg.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams toolBarLayoutParams = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
            toolBarLayoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.x80);
            toolBar.setLayoutParams(toolBarLayoutParams);
        }

        // setOutlineProvider only exists from API 21. Passing null removes the outline that draws
        // the app bar's elevation shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
        }

        useFragment = new MyCouponRecordFragment();
        incomeFragment = new MyCouponRecordFragment();
        transferFragment = new MyCouponRecordFragment();
        // 使用明细 收入明细 退款明细
        useFragment.setViewType(0);
        incomeFragment.setViewType(1);
        transferFragment.setViewType(2);

        // Replaces the list made by the field initializer, so the adapter gets exactly these three
        // pages in this order.
        fragmentList = new ArrayList<>();
        fragmentList.add(useFragment);
        fragmentList.add(incomeFragment);
        fragmentList.add(transferFragment);

        // Keeps page content from taking focus.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // A limit of 3 covers every page away from the current one, so no fragment is torn down or
        // rebuilt when tabs switch.
        viewPager.setOffscreenPageLimit(3);
        ViewPagerFragmentAdapter pagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerFragmentAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initMagicIndicator();
    }

    @Override
    protected void loadData() {
        requestWalletBalanceData();
        requestBankInfoData();
    }

    /**
     * Calls arrive through the generated binding, which debounces fast repeated taps.
     */
    @OnClick({R.id.btn_tip, R.id.btn_withdraw, R.id.rl_card})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_tip: {
                // The null check stops a second popup from stacking on an open one. onDismiss
                // clears the field so the next tap can open a new popup.
                if (popView == null) {
                    popView = new MyWithdrawTipView(mContext, 2);
                    new XPopup.Builder(mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onDismiss() {
                                    popView = null;
                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }

                                @Override
                                public void beforeShow() {
                                }

                                @Override
                                public void onCreated() {
                                }

                            })
                            .enableDrag(false)
                            .asCustom(popView)
                            .show();
                }
            }
            break;
            // Type 1 takes the withdrawal path in setupVerifyData.
            case R.id.btn_withdraw: {//提现
                setupVerifyData(1);
            }
            break;
            // Type 2 runs the same checks, then opens the card page.
            case R.id.rl_card: {
                setupVerifyData(2);
            }
            break;
        }
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return typeList == null ? 0 : typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(typeList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black50));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black90));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the position directly, since setCurrentItem also fires
                        // onPageSelected, which sets the same value.
                        currentPosition = index;
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                // MODE_EXACTLY draws the line at the fixed 40dp width set above, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.black90));
                return indicator;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection changes to the indicator, so swiping
        // moves the tab line.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(currentPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        String eventName = event.getName();
        String type = "MyWithdrawResultActivity";
        // Uses a substring match: any event name containing this text reloads both the balance and
        // the card list.
        if (eventName.contains(type)) {
            this.loadData();
        }
    }

    /**
     * Checks run in a fixed order: real-name certification, signature state (0 opens the signing
     * steps, 3 opens the failure page, any other value passes), then a non-empty card list, then
     * the action type. The first check that fails opens its own screen and returns.
     */
    private void setupVerifyData(int type) {
        if (!UserCenter.getInstance().getUserCertification()) {//是否实名认证
            ToastUtils.showLong("您的账号尚未绑定支付宝，请去实名认证！");
            UserCenter.getInstance().pushCertificationVC(this);
            return;
        }
        //是否签署
        if (UserCenter.getInstance().getUserSignature() == 0) {
            UserCenter.getInstance().pushSignatureStepVC(this);
            return;
        }
        if (UserCenter.getInstance().getUserSignature() == 3) {
            UserCenter.getInstance().pushSignatureFailVC(this);
            return;
        }
        //是否绑卡
        if (FunctionUtils.isBlankArray(cardListArr)) {
            ToastUtils.showLong("您的账号尚未绑定银行卡，请去绑卡！");
            startActivity(new Intent(this, MyCardActivity.class));
            return;
        }
        //提现
        if (type == 1) {
            // Starts a fresh balance request and stops here, so the user has to tap again once the
            // data arrives.
            if (detailResponse == null) {
                ToastUtils.showLong("当前数据有误,正在重新获取数据！");
                this.requestWalletBalanceData();
                return;
            }
            // Amounts are whole hundredths of a yuan, as the toast's 3 yuan minimum shows: 299
            // shows the toast, 300 opens the withdraw screen.
            if (detailResponse.getAvailable_withdrawable_int() >= 300) {
                Intent intent = new Intent(this, MyWithdrawActivity.class);
                intent.putExtra("isBalance", false);
                startActivity(intent);
            } else {
                ToastUtils.showLong("最小退款金额3元");
            }
        } else {
            startActivity(new Intent(this, MyCardActivity.class));
        }
    }

    private void requestWalletBalanceData() {
        showLoading();
        // TreeMap keeps the keys sorted. With only the token here, order has no effect yet.
        Map<String, String> postParams = new TreeMap<>();
        postParams.put("token", UserCenter.getInstance().getUserToken());
        // The reply has three branches: success caches the data and fills the header, a token
        // failure calls backToLogin, and any other code shows the server message.
        KAppNetWork.getInstance().sendPostRequest(postParams, "https://app-host.example/api/UserDgIntegral/getAmount", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                MyBalanceResponse response = gson.fromJson(result, MyBalanceResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = response.getData();
                    // The integer amount becomes a string by concatenation before
                    // XLStringUtils.changeF2Y formats it. The refundable line wraps the same
                    // formatting as "可退款 ¥…(元)".
                    tv_amount.setText(XLStringUtils.changeF2Y(MyCouponActivity.this, detailResponse.getAvailable_int() + ""));
                    tv_balance.setText("可退款 ¥" + XLStringUtils.changeF2Y(MyCouponActivity.this, detailResponse.getAvailable_withdrawable_int() + "") + "(元)");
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
     * 获取银行卡列表
     */
    private void requestBankInfoData() {
        // Runs alongside the balance request. Each one shows and hides the loading state on its
        // own, and the replies can arrive in either order.
        showLoading();
        Map<String, String> postParams = new TreeMap<>();
        postParams.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(postParams, "https://app-host.example/api/User/getBankInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                MyCardResponse response = gson.fromJson(result, MyCardResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    List<MyCardResponse.DataBean.BankInfoBean> bankInfoBean = response.getData().getBank_info();
                    // Clearing first makes each reload replace the cards, so a reload triggered by
                    // an event never leaves duplicates.
                    cardListArr.clear();
                    for (int i = 0; i < bankInfoBean.size(); i++) {
                        MyCardResponse.DataBean.BankInfoBean myCardBean = bankInfoBean.get(i);
                        // Cards replace the contents of cardListArr, the list setupVerifyData
                        // checks for an empty card set.
                        cardListArr.add(myCardBean);
                    }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
