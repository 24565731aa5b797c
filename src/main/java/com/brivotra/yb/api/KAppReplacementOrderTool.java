/*
 * Keeps a list of pending order numbers with type strings as JSON in shared preferences under
 * "delay_order", and checks them against the server. runScanChange takes the most recently added
 * entry, picks a payment-status endpoint from its type string, and deletes the entry once the
 * server replies with any code. Adding and removing entries each read the whole stored list,
 * change it and write it back.
 */
package com.brivotra.yb.api;

import com.google.gson.Gson;
import com.brivotra.yb.base.XLBaseApplication;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.KAppReplacementOrderResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.SPUtil;
import com.brivotra.yb.utils.UserCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class KAppReplacementOrderTool {

    private Timer timer;

    private static volatile KAppReplacementOrderTool client;
    public static KAppReplacementOrderTool getInstance() {

        if (client == null) {
            synchronized (KAppReplacementOrderTool.class) {
                if (client == null) {
                    client = new KAppReplacementOrderTool();
                }
            }
        }
        return client;
    }

    /**
     * runScanOrder is empty, so creating the instance starts no scanning.
     */
    public KAppReplacementOrderTool(){
        runScanOrder();
    }


    /**
     * Appends an entry only when no stored order number contains order_no; e.g. with "A123"
     * stored, saving "A12" finds a match and writes nothing.
     */
    public static void saveOrderDiskDataKey(String order_no, String typeStr) {

        //本地有没有数据
        List<KAppReplacementOrderResponse.ListBean> mArrayList = userOrderInfoFrowLocal();

        KAppReplacementOrderResponse.ListBean mListBean = new KAppReplacementOrderResponse.ListBean();
        mListBean.setOrderNo(order_no);
        mListBean.setTypeStr(typeStr);

        if (FunctionUtils.isBlankArray(mArrayList)) {
            mArrayList.add(mListBean);
        } else {
            boolean isInsert = false;

            for (int i=0; i<mArrayList.size(); i++) {
                KAppReplacementOrderResponse.ListBean sbean = mArrayList.get(i);
                if (sbean.getOrderNo().contains(order_no)) {
                    isInsert = true;
                    break;
                }
            }

            if (!isInsert) {
                mArrayList.add(mListBean);
            } else {
                // A duplicate leaves the preferences untouched.
                return;
            }
        }

        KAppReplacementOrderResponse response = new KAppReplacementOrderResponse();
        response.setList(mArrayList);
        Gson userGson = new Gson();
        String json = userGson.toJson(response);
        SPUtil.setParam(XLBaseApplication.getInstance(), "delay_order", json);

    }

    /**
     * Removes every entry whose order number contains order_no; typeStr plays no part in the
     * match.
     */
    public void deleteOrderDiskDataKey(String order_no, String typeStr) {

        //本地有没有数据
        List<KAppReplacementOrderResponse.ListBean> mArrayList = userOrderInfoFrowLocal();
        for (int i=0; i<mArrayList.size(); i++) {
            KAppReplacementOrderResponse.ListBean sbean = mArrayList.get(i);
            if (sbean.getOrderNo().contains(order_no)) {
                // i-- keeps the index on the element that just shifted into slot i, so
                // neighbouring matches aren't skipped.
                mArrayList.remove(i--);
            }
        }

        KAppReplacementOrderResponse response = new KAppReplacementOrderResponse();
        response.setList(mArrayList);
        Gson userGson = new Gson();
        String json = userGson.toJson(response);
        SPUtil.setParam(XLBaseApplication.getInstance(), "delay_order", json);

    }


    public static List<KAppReplacementOrderResponse.ListBean> userOrderInfoFrowLocal() {
        String user_info = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "delay_order", "");


        // A missing or blank preference yields an empty list rather than a parse.
        if (FunctionUtils.isBlankString(user_info)) {
            return new ArrayList<>();
        }


        KAppReplacementOrderResponse mResponse = new Gson().fromJson(user_info, KAppReplacementOrderResponse.class);
        return  mResponse.getList();
    }


    private void addTimer() {
        //开启定时器
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runScanChange();
                }
            };
            // First run has no delay, then one runs every 3,000 ms on the Timer's thread.
            timer.schedule(timerTask, 0, 1000*3);
        }
    }
    private void removeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void runScanChange() {
        if (UserCenter.getInstance().getNotLogin()) {
            // A logged-out user skips this tick but leaves the timer running, while an empty list
            // stops it.
            return;
        }

        List<KAppReplacementOrderResponse.ListBean> orderArray = userOrderInfoFrowLocal();
        if (FunctionUtils.isBlankArray(orderArray)) {
            removeTimer();
            return;
        }

        // Only the last entry, the most recently saved one, is checked per tick.
        KAppReplacementOrderResponse.ListBean listBean = orderArray.get(orderArray.size() - 1);
        // E.g. type "11" doesn't contain "10" but does contain "11", so it goes to
        // requestRawPaySuccess; a type matching none of the four codes is left in the list.
        if (listBean.getTypeStr().contains(Constant.SubscribeOrderType) || listBean.getTypeStr().contains(Constant.SubscribeDeliveryOrderType)) {
            requestRawPaySuccess(listBean.getOrderNo(), listBean.getTypeStr());
        } else if (listBean.getTypeStr().contains(Constant.MallOrderType) || listBean.getTypeStr().contains(Constant.SubscribeCustomOrderType)) {
            requestPaySuccess(listBean.getOrderNo(), listBean.getTypeStr());
        }
    }


    private void requestRawPaySuccess(String order_no, String typeStr) {

        String requestUrl = "";
        if (typeStr.contains(Constant.SubscribeOrderType)) {
            requestUrl = "https://api.service.example/trade/order/pay/success";
        } else if (typeStr.contains(Constant.SubscribeDeliveryOrderType)) {
            requestUrl = "https://api.service.example/trade/delivery/order/pay/success";
        } else {
            return;
        }

        Map<String, String> params = new TreeMap<>();
        params.put("orderNo", order_no);
        params.put("token", UserCenter.getInstance().getUserToken());
        // onSccuess fires for every server code, so any reply deletes the entry; on a transport
        // failure it stays and the next tick sends it again.
        KAppNetWork.getInstance().sendPostJavaRequest(params, requestUrl, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                deleteOrderDiskDataKey(order_no, typeStr);
            }

            @Override
            public void onFailure(XLBaseResponse backError) {

            }
        });

    }

    private void requestPaySuccess(String order_no, String typeStr) {

        String requestUrl = "";
        if (typeStr.contains(Constant.MallOrderType)) {
            requestUrl = "https://mall.service.example/api/ShoppingCart/getStatus";
        } else if (typeStr.contains(Constant.SubscribeCustomOrderType)) {
            requestUrl = "https://mall.service.example/api/MallCustomProduct/getPayStatus";
        } else {
            return;
        }

        Map<String, String> params = new TreeMap<>();
        // This endpoint takes "order_no", where requestRawPaySuccess sends "orderNo".
        params.put("order_no", order_no);
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(params, requestUrl, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                deleteOrderDiskDataKey(order_no, typeStr);
            }

            @Override
            public void onFailure(XLBaseResponse backError) {

            }
        });
    }

    public void runScanOrder() {
    }


}
