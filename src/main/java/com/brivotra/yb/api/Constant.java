/*
 * Holds shared compile-time constants: a platform tag, app codes, order storage keys and
 * order-type codes, WeChat IDs, upload name tags, a file-provider authority, a preference key, and
 * integer codes for settlement and payment methods.
 */
package com.brivotra.yb.api;

public class Constant {


    public static final String APP_TYPE = "android";


    public static final String kApp_XCU = "XCU";
    public static final String kApp_XAG = "XAG";
    public static final String kApp_XAP = "XAP";



    public static final String MallOrderKey = "mallOrder";
    public static final String SubscribeOrderKey = "subscribeOrder";
    public static final String SubscribeCustomOrderKey = "subscribeCustomOrder";

    /**
     * KAppReplacementOrderTool matches these four order-type codes against a stored type string
     * with String.contains, and checks them in a fixed order, so the first code found picks the
     * endpoint.
     */
    public static final String SubscribeOrderType = "10";
    public static final String SubscribeDeliveryOrderType = "11";

    public static final String SubscribeCustomOrderType = "21";
    public static final String MallOrderType = "20";


    //小程序的原始ID
    public static final String WXMini_ID = "YOUR_WX_MINI_ORIGINAL_ID";

    //此为开放平台 APP 的appID
    public static final String WX_ID = "YOUR_WX_APP_ID";

    public static final String QN_HEAD = "avatar";
    public static final String QN_Sign = "signature";
    public static final String QN_Aftermarket = "Aftermarket";


    //文件权限存取
    public static final String FILE_PROVIDER = "com.suibeili.ysd.provider";


    //登录用户SP的key
    public static final String UserLoginKey = "UserLoginKey";


    //清算方式
    public static final int kAp_Settlement = 2;
    /**
     * Several codes share a value, for example kAp_Settlement and kApp_profitVlue are both 2, so a
     * code alone can't tell these constants apart.
     */
    public static final int kApp_profitVlue = 2;
    public static final int kApp_lossVlue = 1;
    public static final int kApp_couponVlue = 1;

    //结算方式
    public static final int kApp_Current = 1;
    public static final int kApp_Custom = 3;


    //支付方式
    public static final int kAppPayAlipayValue = 1;
    public static final int kAppPayWechatValue = 2;
    public static final int kAppPayBalanceValue = 7;
    public static final int kAppPayHFAlipayValue = 8;
    public static final int kAppPayYQAlipayValue = 14;
    public static final int kAppPayYQWechatValue = 17;
    public static final int kAppPayUnionPayValue = 18;
    public static final int kAppPayWechatMiniValue = 11;



    public static final int kAppSLBAlipayH5Value = 19;
    public static final int kAppSLBAlipayValue = 20;
    public static final int kAppSLBUnionPayValue = 22;
    public static final int kAppSLBWeChatH5Value = 23;
}
