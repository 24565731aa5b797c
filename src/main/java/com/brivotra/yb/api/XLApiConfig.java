/*
 * Holds the hosts and full endpoint addresses the app calls, all built by string concatenation
 * from a few private host constants. Most user-center and mall endpoints are appended to BASE_URL,
 * the newer trade and product endpoints to BASE_Java_URL, and the agreement pages and images to
 * the static host. It also defines the chart page addresses, the chart WebSocket address and the
 * result codes that responses are compared against. Every field is a static final String built
 * only from constants, so these are compile-time constants that Java inlines into the classes
 * using them, and those classes must be recompiled when a value here changes.
 */
package com.brivotra.yb.api;

public class XLApiConfig {
    //正式地址
    private static final String WEBSOCKET_URL = "price.store.example:7052";
    /**
     * Feeds BASE_URL and, through it, MALL_SUBSCRIBE, so changing this host moves every endpoint
     * built from either.
     */
    private static final String USER_URL = "mall.store.example";//商城用户中心
    private static final String MALL_URL = "mall.store.example";

    //正式地址
    private static final String KLINE_URL = "kline.store.example";

    private static final String QIN_URL = "mallstatic.store.example";//商城图片地址

    //请求基地址
    //用户中心基础URL
    public static final String BASE_URL = "https://" + USER_URL + "/api/";
    /**
     * BASE_URL already ends in /api/, so each path added to it starts without a slash; this one
     * becomes BASE_URL followed by OtherConf/getQiNiuToken.
     */
    public static final String QINIU_TOKEN = BASE_URL + "OtherConf/getQiNiuToken";
    /**
     * Ends in a slash, so a relative path can be appended directly.
     */
    public static final String QiNiu_BASE_URL = "https://" + QIN_URL + "/";
    /**
     * The chart notice, stop notice, chart config and no-buy-time endpoints sit on the user-center
     * host, not on the chart host.
     */
    public static final String Kline_notice_url = BASE_URL + "Conf/getKlineNotice";
    public static final String Kline_stop_url = BASE_URL + "Conf/getKlineStopNotice";
    public static final String Kline_config_url = BASE_URL + "OtherConf/lineCodeConfig";
    public static final String not_buytime_url = BASE_URL + "OtherConf/notBuyTime";
    //K线图URL
    public static final String kline_base_url = "https://" + KLINE_URL;
    /**
     * Each contract has two chart pages that differ only by the isCny=true flag. The part after #
     * is a fragment, which browsers do not send to the server, so the page itself reads contract
     * and isCny.
     */
    public static final String kline_US_XCU_url = kline_base_url + "/#/kline?contract=XCU";
    public static final String kline_CN_XCU_url = kline_base_url + "/#/kline?contract=XCU&isCny=true";
    public static final String kline_US_XAG_url = kline_base_url + "/#/kline?contract=XAG";
    public static final String kline_CN_XAG_url = kline_base_url + "/#/kline?contract=XAG&isCny=true";
    public static final String kline_US_XAP_url = kline_base_url + "/#/kline?contract=XAP";
    public static final String kline_CN_XAP_url = kline_base_url + "/#/kline?contract=XAP&isCny=true";
    //APP_kline_URL k线WebSocket地址
    public static final String APP_kline_URL = "ws://" + WEBSOCKET_URL + "/ws?";
    /**
     * Ends in a slash like BASE_URL, so trade and product paths are appended without a leading
     * slash.
     */
    public static final String BASE_Java_URL = "https://api.store.example/";
    /**
     * 请求返回结果
     */
    public static final String NET_SUCCESS = "200";
    /**
     * Result codes are kept as strings, so they must be compared with equals against the response
     * code text, not with ==.
     */
    public static final String NET_ERROR = "-100";//网络错误
    public static final String NET_TOKEN_FAIL = "401";//token失效
    /**
     * This code is separate from 401, so a caller that treats both as a lost session has to
     * compare against both strings.
     */
    public static final String NET_TOKEN_UNLOGIN_Java = "617";//token未登录或登出
    public static final String KAPPWeChatMiniType = "1";
    public static final String KAPPBuySignKey = "YOUR_BUY_SIGN_KEY";

    /**
     * Same value as BASE_URL. Pointing it at another host would move only the custom-product
     * endpoints built from it.
     */
    private static final String MALL_SUBSCRIBE = BASE_URL;

    //用户登录
    public static final String user_login_url = BASE_URL + "User/userLogin";
    //获取版本信息
    public static final String get_Version_url = BASE_URL + "conf/getVersion";
    //获取前端所需验证码
    public static final String user_get_code_url = BASE_URL + "User/getRegCode";
    //用户注册
    public static final String user_register_url = BASE_URL + "User/userReg";
    //身份认证信息
    public static final String user_auth_url = BASE_URL + "User/getIdCardInfo";
    //详细信息
    public static final String user_info_url = BASE_URL + "User/getUserInfo";
    public static final String user_check_url = BASE_URL + "User/checkUserInfo";
    //编辑
    public static final String user_edit_url = BASE_URL + "User/edit";
    //获取重置密码验证码
    public static final String user_reset_code_url = BASE_URL + "User/getResetPwdCode";
    //重置密码
    public static final String user_reset_psw_url = BASE_URL + "User/resetPwd";
    //退出登录
    public static final String user_logout_url = BASE_URL + "User/loginOut";
    /**
     * These Version2 announcement endpoints are separate from the older Announcement/read and
     * Announcement/getUserList constants further down, and each pair has its own URL.
     */
    public static final String notice_read_url = BASE_URL + "Announcement/readVersion2";
    public static final String notice_user_list_url = BASE_URL + "Announcement/getUserListVersion2";

    /**
     * Not the same endpoint as wallet_balance_url: both use getAmount, but under UserIntegral here
     * and UserDgIntegral there.
     */
    public static final String user_integral_url = BASE_URL + "UserIntegral/getAmount";
    //充值、提金、转增记录
    public static final String user_integral_record_url = BASE_URL + "UserIntegral/getAllList";
    //积分
    public static final String integral_transfer_url = BASE_URL + "UserDgIntegral/transferList";//转出转入记录
    public static final String integral_income_url = BASE_URL + "UserDgIntegral/incomeList";//收益
    public static final String integral_use_url = BASE_URL + "UserDgIntegral/usedList";
    public static final String get_service_url = BASE_URL + "user/customerService";
    public static final String get_serviceTel_url = BASE_URL + "OtherConf/sysOnline";

    public static final String get_black_url = BASE_URL + "UserSign/isDeviceBlack";

    //用户零钱
    public static final String wallet_balance_url = BASE_URL + "UserDgIntegral/getAmount";//获取零钱余额
    public static final String wallet_balance_record_url = BASE_URL + "UserDgIntegral/amountList";//零钱明细
    public static final String wallet_withdraw_url = BASE_URL + "UserDgIntegral/transfer";//提现
    public static final String wallet_bank_withdraw_url = BASE_URL + "UserDgIntegral/transferSbl";//银行卡提现
    /**
     * Integral withdrawals go through PaySys, while wallet withdrawals go through UserDgIntegral,
     * so the two flows use different controllers.
     */
    public static final String integral_withdraw_url = BASE_URL + "PaySys/integral";
    /**
     * Shares the transferSbl name with wallet_bank_withdraw_url and adds a Query suffix.
     */
    public static final String integral_bank_state_url = BASE_URL + "UserDgIntegral/transferSblQuery";
    public static final String integral_bank_withdraw_url = BASE_URL + "PaySys/integralSbl";

    public static final String announcement_read_url = BASE_URL + "Announcement/read";
    public static final String announcement_user_list_url = BASE_URL + "Announcement/getUserList";

    //银行卡绑定
    public static final String user_bank_bind_url = BASE_URL + "User/bindBank";//绑定银行卡
    public static final String user_bank_unbind_url = BASE_URL + "User/unbindBank";//解绑银行卡
    public static final String user_bank_info_url = BASE_URL + "User/getBankInfo";//银行卡详情
    public static final String user_bank_nonsupport_url = BASE_URL + "bank/getBlack";//不支持银行

    //协议
    public static final String user_agreement_url = "https://" + QIN_URL + "/static/html/userAgreement.html";//服务协议
    /**
     * Points to an image, not an HTML page like the other agreement links, so it has to be shown
     * as a picture.
     */
    public static final String user_agreementInstitutions_url = "https://" + QIN_URL + "/static/image/lyzd.png";//服务协议（机构）
    /**
     * Goes to the API host, not the static host, although it sits among the agreement pages.
     */
    public static final String user_extract_edit_url = BASE_URL + "User/setAgreementInfo";//提交补充协议个人信息
    public static final String user_privacyAgreement_url = "https://" + QIN_URL + "/static/html/privacyAgreement.html";//隐私协议
    public static final String user_integra_url = "https://" + QIN_URL + "/static/image/shop-integral.png";//积分
    public static final String user_signature_url = "https://" + QIN_URL + "/static/html/h5/Electronic-Signature-Use-Agreement-zp.html";//电子签约用户协议
    /**
     * This and the next constant differ only by page name, giving one version of the page with a
     * button and one without.
     */
    public static final String user_subscribeAgreement_url = "https://" + QIN_URL + "/static/html/sbl-syxy-zp.html";//积分使用协议(赠品地址)
    public static final String user_subscribeAgreement_noBtn_url = "https://" + QIN_URL + "/static/html/sbl-syxy-nobutton.html";//积分使用协议(无按钮地址)

    //签到
    public static final String user_sign_info_url = BASE_URL + "UserSign/userSignInfo";//签到详情
    public static final String user_sign_url = BASE_URL + "UserSign/doSign";//签到

    public static final String user_income_list_url = BASE_URL + "SysMsg/getUserIncomeExpenditure";

    //消息公告
    public static final String user_announcement_list_url = BASE_URL + "Announcement/getList";
    public static final String user_extract_detail_url = BASE_URL + "UserAgreement/getThOrderDetail";

    /**
     * Written out in full on the same host as BASE_Java_URL instead of being built from it, so
     * changing BASE_Java_URL does not move this endpoint.
     */
    public static final String subscribe_all_history = "https://api.store.example/trade/order/history/queryForShow";
    public static final String user_extract_product_url = BASE_URL + "UserAgreement/getUserProduct";//用户待提货列表
    public static final String user_extract_productDetail_url = BASE_URL + "UserAgreement/getProductDetail";//商品详情
    public static final String user_extract_check_url = BASE_URL + "UserAgreement/getPayStatus";//检查支付状态
    public static final String user_extract_confirm_url = BASE_URL + "UserAgreement/UserTh";//用户提货

    //收货地址
    public static final String user_province_list_url = BASE_URL + "Region/getProvinceList";
    public static final String user_province_sublist_url = BASE_URL + "Region/getSublist";

    public static final String user_address_list_url = BASE_URL + "Address/userList";
    public static final String user_address_add_url = BASE_URL + "Address/add";
    public static final String user_address_edit_url = BASE_URL + "Address/setAddress";
    public static final String user_address_del_url = BASE_URL + "Address/del";
    public static final String user_sell_url = BASE_URL + "User/checkPwdSell";//检测是否设置交易密码

    //商城
    public static final String mall_top_url = BASE_URL + "MallIndex/top";//置顶排行
    public static final String mall_topTheme_url = BASE_URL + "MallIndex/topTheme";//置顶排行主题
    public static final String mall_topDetail_url = BASE_URL + "MallIndex/topThemeDetail";//置顶排行详情
    public static final String mall_hot_url = BASE_URL + "MallIndex/hot";//热门排行
    public static final String mall_category_url = BASE_URL + "MallIndex/categoryIndex";//分类首页
    /**
     * Uses the lowercase path category/getlist, unlike the camel-case paths around it; paths are
     * sent exactly as written.
     */
    public static final String mall_category_list_url = BASE_URL + "category/getlist";//分类列表
    public static final String mall_banner_url = BASE_URL + "Banner/getIndex";//商城轮播图
    public static final String mall_activity_url = BASE_URL + "MallIndex/activity";//商城活动
    public static final String mall_search_url = BASE_URL + "MallIndex/search";//商城搜索
    public static final String mall_selected_url = BASE_URL + "MallIndex/selected";//商城精选
    public static final String mall_silver_url = BASE_URL + "MallIndex/silver";//银楼
    public static final String mall_platinum_url = BASE_URL + "MallIndex/platinum";//铂王
    public static final String mall_goods_detail_url = BASE_URL + "MallIndex/detail";//商品详情

    /**
     * Two payment-status endpoints exist: ShoppingCart/getStatus here and PaySys/getStatus in
     * order_pay_status. Callers pick one by constant name.
     */
    public static final String check_order_url = BASE_URL + "ShoppingCart/getStatus";//支付状态
    /**
     * Resolves to the same path as shopCart_list_url, ShoppingCart/getList.
     */
    public static final String confirm_order_url = BASE_URL + "ShoppingCart/getList";//确认订单
    public static final String confirm_BuyOrder_url = BASE_URL + "ShoppingCart/getBuyList";//确认订单-立即购买

    public static final String shopCart_add_url = BASE_URL + "ShoppingCart/add";//添加购物车
    public static final String shopCart_remove_url = BASE_URL + "ShoppingCart/remove";//购物车数量设置
    public static final String buy_order_url = BASE_URL + "ShoppingCart/buy";//购物车支付
    public static final String order_pay_status = BASE_URL + "PaySys/getStatus";//支付状态

    public static final String shopCart_list_url = BASE_URL + "ShoppingCart/getList";//购物车列表
    public static final String shopCart_delete_url = BASE_URL + "ShoppingCart/del";//购物车删除

    public static final String pay_type_url = BASE_URL + "MallPayType/getMallPayList";//支付渠道
    public static final String mall_pay_type_url = BASE_URL + "MallPayType/getMallPayListByShop";//支付渠道

    //我的订单
    public static final String mall_order_wait_list_url = BASE_URL + "MallOrder/getWaitSendList";
    public static final String mall_order_send_list_url = BASE_URL + "MallOrder/getUsedSendList";
    public static final String mall_order_all_list_url = BASE_URL + "MallOrder/getLogList";
    public static final String mall_order_exchange_list_url = BASE_URL + "MallOrder/getExchangeList";

    /**
     * Cancelling an order goes through ShoppingCart, while refunding an order that has not shipped
     * goes through MallOrder.
     */
    public static final String mall_order_cancel_url = BASE_URL + "ShoppingCart/closeOrder";//取消订单
    public static final String mall_order_refund_url = BASE_URL + "MallOrder/refundOrder";//取消订单-待发货
    public static final String mall_order_exchange_url = BASE_URL + "MallOrderExchange/exchangeCommit";
    public static final String mall_order_detail_url = BASE_URL + "MallOrder/logDetail";//订单详情

    public static final String mall_order_update_url = BASE_URL + "MallOrder/updateAddress";//更新

    //定制商品
    public static final String subscribe_custom_list = MALL_SUBSCRIBE + "MallCustomProduct/getList";//定制商品订单
    /**
     * Differs from subscribe_custom_list only by the case of one letter and holds the same URL, so
     * either constant reaches the same endpoint.
     */
    public static final String subscribe_custom_List = MALL_SUBSCRIBE + "MallCustomProduct/getList";

    public static final String subscribe_custom_history_List = MALL_SUBSCRIBE + "MallCustomProduct/getListHistory";
    public static final String subscribe_custom_detail = MALL_SUBSCRIBE + "MallCustomProduct/orderDetail";//定制详情
    public static final String subscribe_custom_productList = MALL_SUBSCRIBE + "MallCustomProduct/getProductList";//定制商品列表
    /**
     * The deposit and the balance are paid through separate endpoints, and getListPre lists the
     * custom orders whose balance is still unpaid.
     */
    public static final String subscribe_custom_prePay = MALL_SUBSCRIBE + "MallCustomProduct/prePay";//定金支付
    public static final String subscribe_custom_endPay = MALL_SUBSCRIBE + "MallCustomProduct/endPay";//尾款支付
    public static final String subscribe_custom_success = MALL_SUBSCRIBE + "MallCustomProduct/getPayStatus";//成功回调

    public static final String subscribe_custom_pre_List = MALL_SUBSCRIBE + "MallCustomProduct/getListPre";//未付尾款的定制订单


    ///预约支付
    public static final String subscribe_delivery_buy = BASE_Java_URL + "trade/delivery/order/buy";//支付
    /**
     * The delivery order endpoints are built on BASE_Java_URL, not BASE_URL, so they follow the
     * trade host.
     */
    public static final String subscribe_delivery_detail = BASE_Java_URL + "trade/delivery/order/findById";//详情
    public static final String subscribe_delivery_pay = BASE_Java_URL + "trade/delivery/order/pay";//状态检测
    public static final String subscribe_delivery_success = BASE_Java_URL + "trade/delivery/order/pay/success";//回调


    //新版本申购
    public static final String subscribe_order_list = BASE_Java_URL + "trade/order/list";//列表
    /**
     * The history list and history detail are built from BASE_Java_URL, while the show-only
     * history query is the separately written subscribe_all_history.
     */
    public static final String subscribe_order_history = BASE_Java_URL + "trade/order/history/query";//历史列表
    public static final String subscribe_history_detail = BASE_Java_URL + "trade/order/history/findById";//历史列表订单详情
    public static final String subscribe_product_list = BASE_Java_URL + "product/list";//首页商品列表
    public static final String subscribe_order_buy = BASE_Java_URL + "trade/order/buy";//申购商品
    public static final String subscribe_pay_success = BASE_Java_URL + "trade/order/pay/success";
    public static final String subscribe_order_modify = BASE_Java_URL + "trade/order/modify";
    /**
     * Single-order selling uses trade/order/sell, and selling everything uses sellAll, which is
     * stored under the name subscribe_order_clean.
     */
    public static final String subscribe_order_sell = BASE_Java_URL + "trade/order/sell";
    public static final String subscribe_order_clean = BASE_Java_URL + "trade/order/sellAll";

}
