package server;

import java.lang.reflect.Method;

import server.State.Asset;
import server.State.CustomOrder;
import server.State.MallOrder;
import server.State.TradeOrder;
import server.State.User;

/**
 * Test-only: marks an order paid as its payment channel would report it. The stand-in's payment
 * channels never pay (billing rule); this lies among the tests alone. Like Server, a copy loaded in
 * a Robolectric sandbox hands the call on to the copy of the system class loader, which holds the
 * running state.
 */
public final class Payments {

    private Payments() {
    }

    /** Marks a mall, custom (deposit or balance), subscription, delivery or asset order paid by its number. */
    public static boolean markPaid(String orderNo) {
        try {
            Class<?> home = Class.forName(Payments.class.getName(), true, ClassLoader.getSystemClassLoader());
            if (home != Payments.class) {
                Method m = home.getMethod("markPaid", String.class);
                return (Boolean) m.invoke(null, orderNo);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        State s = Server.state();
        if (s == null) {
            return false;
        }
        synchronized (s) {
            return markPaidIn(s, orderNo);
        }
    }

    private static boolean markPaidIn(State s, String no) {
        MallOrder m = s.mallOrders.get(no);
        if (m != null) {
            if (m.status != 2) {
                return false;
            }
            m.status = 1;
            m.status_des = "已付款";
            m.logistics_order_status = 0;
            m.logistics_order_status_des = "待发货";
            long points = m.amount_int / 100 * s.data.get("integral_per_yuan").getAsLong();
            if (points > 0) {
                m.owner.integral += points;
                m.owner.integralLog.add(State.record("购物奖励", "订单" + no, true, String.valueOf(points)));
            }
            return true;
        }
        for (CustomOrder c : s.customOrders.values()) {
            if (no.equals(c.preNo) && c.all_status == 1) {
                c.all_status = 10;
                c.all_status_des = "待补款";
                c.actual_payment_amount_int = c.preAmount;
                c.actual_payment_amount_float = State.yuan(c.preAmount);
                c.endDeadline = System.currentTimeMillis() + s.data.get("custom_days").getAsLong() * State.DAY;
                c.end_time_expire = State.time(c.endDeadline);
                return true;
            }
            if (no.equals(c.endNo) && (c.all_status == 10 || c.all_status == 12)) {
                c.all_status = 20;
                c.all_status_des = "待发货";
                c.actual_payment_amount_int = c.preAmount + c.endAmount;
                c.actual_payment_amount_float = State.yuan(c.actual_payment_amount_int);
                c.buy_end_time = State.now();
                return true;
            }
        }
        TradeOrder t = s.tradeOrders.get(no);
        if (t != null && t.stage == 0) {
            t.stage = 1;
            return true;
        }
        for (TradeOrder d : s.tradeOrders.values()) {
            if (no.equals(d.deliveryNo) && d.deliveryStatus == 0) {
                d.deliveryStatus = 1;
                return true;
            }
        }
        for (User u : s.users.values()) {
            for (Asset a : u.assets) {
                if (no.equals(a.pay_order_no) && a.is_pay == 0) {
                    a.is_pay = 1;
                    a.is_th = 1;
                    return true;
                }
            }
        }
        return false;
    }

}
