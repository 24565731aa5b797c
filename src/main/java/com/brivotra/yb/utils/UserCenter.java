/*
 * Keeps in-memory session flags and market models on a lazily created singleton, and reads and
 * writes user and app settings through SPUtil preferences on the application instance. Save and
 * get methods pair on a shared key string, and each getter supplies a default for a missing key,
 * so both sides must agree on the key and the stored value type. Login state comes only from the
 * stored token, and logout blanks four of the keys. Three getters derive results from six stored
 * level flags. Three navigation helpers set isSign before opening the certification or signature
 * activities.
 */
package com.brivotra.yb.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.brivotra.yb.activity.MyCertificationActivity;
import com.brivotra.yb.activity.MySignatureStepActivity;
import com.brivotra.yb.base.XLBaseApplication;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.entity.SubscribeMarketResponse;

public class UserCenter {

    /**
     * The public fields below live only in memory on the singleton and return to their defaults
     * when the process restarts, unlike the preference-backed values.
     */
    public boolean isLoginVC = false;
    public boolean marketConnected = false;
    public boolean isMarketToast = false;
    public SubscribeMarketResponse XAG_USModel;
    public SubscribeMarketResponse XAP_USModel;
    public SubscribeMarketResponse XCU_USModel;
    public boolean isAgreement;

    /**
     * All three navigation helpers at the end of this class set this to true just before starting
     * an activity, and nothing in this class sets it back to false.
     */
    public boolean isSign = false;

    public String phoneStr;

    /**
     * These price strings are separate from the persisted XAGbuyPrice and XAPbuyPrice preference
     * keys, and getXAGbuyPrice and getXAPbuyPrice read the preferences, not these fields.
     */
    public String XAGbuyPrice;
    public String XAPbuyPrice;

    public String XCUbuyPrice;

    public WebView uswebView;

    /**
     * Created by getInstance on first use and shared by every caller afterwards.
     */
    private static UserCenter userCenter;

    /**
     * Checks for null a second time inside the class lock, so two threads that both pass the first
     * check still construct only one instance.
     */
    public static UserCenter getInstance() {
        if (userCenter == null) {
            synchronized (UserCenter.class) {
                if (userCenter == null) {
                    userCenter = new UserCenter();
                }
            }
        }
        return userCenter;
    }


    //用户令牌
    public void saveUserToken(String token) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "token", token);
    }

    public String getUserToken() {
        // Returns an empty string when no token has been saved.
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "token", "");
    }

    // 用户是否登录
    public boolean getNotLogin() {
        // Returns true when the stored token is shorter than two characters, so both the
        // never-saved default and the blank written by logout count as not logged in.
        return (UserCenter.getInstance().getUserToken().length() < 2);
    }

    // 用户退出登录
    public void logout() {
        // Phone, name, certification, signature, agent and the level flags are not touched here
        // and keep their saved values after logout.
        UserCenter.getInstance().saveUserToken("");
        UserCenter.getInstance().saveUserID("");
        UserCenter.getInstance().saveUserNickname("");
        UserCenter.getInstance().saveUserAvatar("");
    }

    //用户id
    public void saveUserID(String userID) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "user_id", userID);
    }

    public String getUserID() {
        // The default is "0", not an empty string, so an ID that was never saved reads differently
        // from the blank ID that logout writes.
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "user_id", "0");
    }

    //用户手机号
    public void saveUserPhone(String phone) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "user_phone", phone);
    }

    //用户手机号
    public String getUserPhone() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "user_phone", "");
    }

    //用户头像
    public void saveUserAvatar(String avatar) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "avatar", avatar);
    }

    public String getUserAvatar() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "avatar", "");
    }

    //用户昵称
    public void saveUserNickname(String nickname) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "nickname", nickname);
    }

    public String getUserNickname() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "nickname", "");
    }

    // 用户姓名
    public void saveUserName(String name) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "name", name);
    }

    public String getUserName() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "name", "");
    }

    // 用户认证状态
    public void saveUserCertification(boolean is_certification) {
        // Stored as a boolean, and the getter casts to boolean, so this key must always be written
        // with a boolean value.
        SPUtil.setParam(XLBaseApplication.getInstance(), "is_certification", is_certification);
    }

    public boolean getUserCertification() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "is_certification", false);
    }

    // 用户签名状态
    public void saveUserSignature(int is_signature) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "sign_status", is_signature);
    }

    public int getUserSignature() {
        // Cast to int, so the save side must store an int under this key.
        return (int) SPUtil.getParam(XLBaseApplication.getInstance(), "sign_status", 0);
    }

    public void saveUserFirstAuth() {
        // Only ever writes true, and no method in this class clears this flag.
        SPUtil.setParam(XLBaseApplication.getInstance(), "first_auth", true);
    }

    public boolean getUserFirstAuth() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "first_auth", false);
    }

    // 新版本功能记录
    public void saveNewVersionFeaturesRecord() {
        // Written as true only, and the getter defaults to false, so it stays false until this
        // method is called.
        SPUtil.setParam(XLBaseApplication.getInstance(), "first_features", true);
    }

    public boolean getNewVersionFeaturesRecord() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "first_features", false);
    }

    //用户版本号
    public void saveVersionUpdating(String version) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "app_version", version);
    }

    public String getVersionUpdating() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "app_version", "0");
    }

    public void saveUserPrivacyAgreement() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "first_PrivacyAgreement", true);
    }

    public boolean getUserPrivacyAgreement() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "first_PrivacyAgreement", false);
    }

    public void saveSubscribeKMarket() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "subscribeMarket", true);
    }

    public boolean getSubscribeKMarket() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "subscribeMarket", false);
    }

    public void saveSubscribeCustom() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "subscribecustom", true);
    }

    public boolean getSubscribeCustom() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "subscribecustom", false);
    }

    public void saveUserSubscribeAgree(boolean isSign) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "is_subscribeAgree", isSign);
    }

    public boolean getUserSubscribeAgree() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "is_subscribeAgree", false);
    }

    public void saveFirstLogin() {
        // Writes false, and the getter defaults to true, so getFirstLogin returns true until this
        // method has been called once.
        SPUtil.setParam(XLBaseApplication.getInstance(), "isFirstLogin", false);
    }

    public boolean getFirstLogin() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "isFirstLogin", true);
    }

    // 用户身份
    public void saveUserService(String agent) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "agent", agent);
    }

    public String getUserService() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "agent", "");
    }

    public void saveXAGbuyPrice(String XAGbuyPrice) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "XAGbuyPrice", XAGbuyPrice);
    }

    public String getXAGbuyPrice() {
        // Returns the text "5000.0" when no price has been saved; the value stays a string and is
        // not parsed here.
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "XAGbuyPrice", "5000.0");
    }

    public void saveXAPbuyPrice(String XAPbuyPrice) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "XAPbuyPrice", XAPbuyPrice);
    }

    public String getXAPbuyPrice() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "XAPbuyPrice", "200.0");
    }

    // 用户止盈百分比值
    public void saveUserProfitPercentValue(double value) {
        // The double is stored as text, so 0.3 becomes "0.3". The getter parses it back with
        // Double.valueOf, so the stored text must stay numeric.
        String str =  String.valueOf(value);
        SPUtil.setParam(XLBaseApplication.getInstance(), "profitPercentValue", str);
    }
    public double getUserProfitPercentValue() {
        // With nothing saved, the default "0.5" parses to 0.5.
        String str = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "profitPercentValue", "0.5");
        return Double.valueOf(str);
    }

    // 用户止盈百分比券值
    public void saveUserCouponProfitPercentValue(double value) {
        String str =  String.valueOf(value);
        SPUtil.setParam(XLBaseApplication.getInstance(), "couponProfitPercentValue", str);
    }
    public double getUserCouponProfitPercentValue() {
        String str = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "couponProfitPercentValue", "0.5");
        return Double.valueOf(str);
    }

    // 用户止损百分比值
    public void saveUserLossPercentValue(double value) {
        String str =  String.valueOf(value);
        SPUtil.setParam(XLBaseApplication.getInstance(), "lossPercentValue", str);
    }
    public double getUserLossPercentValue() {
        String str = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "lossPercentValue", "0.5");
        return Double.valueOf(str);
    }

    // 用户开启退订提示
    public void saveUserOrderUnsubscribeHint(boolean enabled) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "unsubscribe_hint", enabled);
    }

    public boolean getUserOrderUnsubscribeHint() {
        // Negates the stored flag. With nothing saved it returns true, and after saving true it
        // returns false, so it always reports the opposite of the last value passed to the save
        // method.
        return !(boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "unsubscribe_hint", false);
    }

    // 用户推荐
    public void saveUserRecommend(boolean enabled) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "user_recommende", enabled);
    }

    public boolean getUserRecommend() {
        // Negates the stored flag in the same way as getUserOrderUnsubscribeHint, so it returns
        // true until true has been saved.
        return !(boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "user_recommende", false);
    }

    public void saveUserExtractLevel(LoginResponse.DataBean.ConfigBean config) {
        // Writes each of the six config flags under its own key. The three getters below read all
        // six keys, each with a default of 0.
        SPUtil.setParam(XLBaseApplication.getInstance(), "level1", config.getIs_level1());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level2", config.getIs_level2());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level3", config.getIs_level3());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level11", config.getIs_level11());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level12", config.getIs_level12());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level13", config.getIs_level13());
    }

    public int getUserExtractState() {
        int level1 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level1", 0);
        int level2 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level2", 0);
        int level3 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level3", 0);
        int level11 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level11", 0);
        int level12 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level12", 0);
        int level13 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level13", 0);
        // Returns at the first flag that equals 1. Any of level1 to level3 gives 1, any of level11
        // to level13 gives 2, and none gives 0. For example, level3 = 1 and level11 = 1 returns 1,
        // because the first group is checked first.
        if (level1 == 1) return 1;

        if (level2 == 1) return 1;

        if (level3 == 1) return 1;

        if (level11 == 1) return 2;

        if (level12 == 1) return 2;

        if (level13 == 1) return 2;

        return 0;
    }

    public int getUserExtractLevel() {
        int level1 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level1", 0);
        int level2 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level2", 0);
        int level3 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level3", 0);
        int level11 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level11", 0);
        int level12 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level12", 0);
        int level13 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level13", 0);
        // Maps each flag to its position within its group: level1 or level11 gives 1, level2 or
        // level12 gives 2, level3 or level13 gives 3. The first group wins, so level2 = 1 with
        // level11 = 1 returns 2.
        if (level1 == 1) return 1;

        if (level2 == 1) return 2;

        if (level3 == 1) return 3;

        if (level11 == 1) return 1;

        if (level12 == 1) return 2;

        if (level13 == 1) return 3;

        return 0;
    }

    public String getUserExtractStateStr() {
        int level1 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level1", 0);
        int level2 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level2", 0);
        int level3 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level3", 0);
        int level11 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level11", 0);
        int level12 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level12", 0);
        int level13 = (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level13", 0);

        // level1 and level11 are never checked, so they fall through to the final message, the
        // same as all flags at 0. Order matters: with level2 and level3 both at 1, the level2
        // message is returned.
        if (level2 == 1) return "提货完成，等待平台发货。\n您可继续订购中、小规格商品。";
        if (level3 == 1) return "提货完成，等待平台发货。\n您可继续订购小规格商品。";
        if (level12 == 1) return "提货完成，等待平台发货。\n您可继续订购中、小规格商品。";
        if (level13 == 1) return "提货完成，等待平台发货。\n您可继续订购小规格商品。";

        return "提货完成，等待平台发货。\n您可继续订购大、中、小规格商品。";
    }


    /**
     * 身份验证页面
     */
    public void pushCertificationVC(Context context) {
        // Sets isSign with no confirmation dialog, then starts the certification activity through
        // ActivityUtils.
        UserCenter.getInstance().isSign = true;
        ActivityUtils.startActivity(new Intent(context, MyCertificationActivity.class));
    }


    /**
     * 签名页面
     */
    public void pushSignatureStepVC(Context mContext) {
        // Only the right-hand dialog button sets isSign and opens the signature activity; any
        // other result leaves isSign and navigation unchanged.
        DialogBaseUtil.showAlertDialog(mContext, "您的账户当前尚未提交手写签名，为影响用户体验，是否前去签名？", "取消", "去签名", due -> {
            if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                UserCenter.getInstance().isSign = true;
                ActivityUtils.startActivity(new Intent(mContext, MySignatureStepActivity.class));
            }
        });
    }

    /**
     * 签名失败页面
     */
    public void pushSignatureFailVC(Context mContext) {
        // Follows the same flow as pushSignatureStepVC and opens the same activity, with a
        // different prompt.
        DialogBaseUtil.showAlertDialog(mContext, "您提交的手写签名识别失败，请重签！", "取消", "去签名", due -> {
            if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                UserCenter.getInstance().isSign = true;
                ActivityUtils.startActivity(new Intent(mContext, MySignatureStepActivity.class));
            }
        });
    }

}
