/*
 * Exercises the mall screens against the fixed catalogue the local server returns, so the counts,
 * titles, ids and prices asserted here are that data's. Tests start MainActivity afresh, find its
 * Home and Shopping fragments with AppDriver.fragment and read ViewPager pages through the pager's
 * FragmentPagerAdapter. List rows come from AppDriver.row, which scrolls to them when needed.
 * Login is set with Accounts.signedIn before the screens that need it, and cart contents are
 * seeded or checked by calling the server API directly. Checks that wait on a reply run the main
 * looper through AppDriver.waitUntil.
 */
package com.brivotra.yb.activity;

import static com.brivotra.yb.AppDriver.count;
import static com.brivotra.yb.AppDriver.fragment;
import static com.brivotra.yb.AppDriver.row;
import static com.brivotra.yb.AppDriver.text;
import static com.brivotra.yb.AppDriver.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivotra.yb.Accounts;
import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.fragment.HomeFragment;
import com.brivotra.yb.fragment.ShoppingFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.bingoogolapple.bgabanner.BGABanner;

/** Jobs 8-13: browsing the mall from the Home tab, hot list, search, goods detail, adding to and editing the cart. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowsingJobsTest {

    @Before
    public void setUp() {
        server.Server.start();
    }

    /**
     * Walks the Home tab in order: banner and notices, paging of the first goods list, switching
     * tabs, opening goods logged out and in, the search and activity entries, and recovery after a
     * failed load.
     */
    @Test
    public void homeShowsBannerNoticesAndThreeGoodsTabsOpensGoodsOnlyWhenLoggedInAndReloadsAfterAFailure() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        BGABanner banner = home.getView().findViewById(R.id.banner);
        ViewGroup marquee = home.getView().findViewById(R.id.marqueeView);
        // Waits for both the banner to show and the notice marquee to hold three child views
        // before reading either.
        assertTrue(AppDriver.waitUntil(() -> banner.getVisibility() == View.VISIBLE && marquee.getChildCount() == 3, 10000));
        assertEquals("商城上线公告", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals(2, banner.getItemCount());
        banner.setCurrentItem(1); // swiped to the second, of type 2: it opens its link
        AppDriver.idle(500);
        // Tapping the second banner image opens XLWebViewActivity with a link ending in the user
        // agreement page.
        AppDriver.tap(banner.getItemImageView(1));
        Intent link = AppDriver.nextStarted();
        assertEquals(XLWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertTrue(link.getStringExtra("webURl").endsWith("static/html/userAgreement.html"));

        // 优选好货: ten a page; scrolled to the end and pulled up, the next page
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // Reads the view of the fragment the adapter gives for page 0; it is null if that fragment
        // has no view yet.
        View selected = page(pager, 0);
        RecyclerView goods = selected.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(goods) == 10, 10000));
        // Scrolls to row 9, the last of the first ten, so the pull-up that follows reaches the
        // list's end.
        goods.scrollToPosition(9);
        drag(selected.findViewById(R.id.refreshLayout), -600); // the header folds away
        drag(selected.findViewById(R.id.refreshLayout), -600);
        // Eleven rows means the second page brought exactly one more goods.
        assertTrue(AppDriver.waitUntil(() -> count(goods) == 11, 10000));

        // the tabs: 尊贵铂金 is page 1, 辉煌白银 page 2
        AppDriver.tap(textView(home.getView().findViewById(R.id.magicIndicator), "辉煌白银"));
        assertEquals(2, pager.getCurrentItem());
        RecyclerView silver = page(pager, 2).findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(silver) == 3, 10000));
        assertEquals("银条 100g", titleAt(silver, 2));
        AppDriver.tap(textView(home.getView().findViewById(R.id.magicIndicator), "尊贵铂金"));
        RecyclerView platinum = page(pager, 1).findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(platinum) == 2, 10000));

        // a logged-out tap on a goods leads to login, a logged-in one to its detail
        AppDriver.tap(row(platinum, 0));
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        Accounts.signedIn();
        AppDriver.tap(row(platinum, 1));
        Intent detail = AppDriver.nextStarted();
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(202, detail.getIntExtra("product_id", 0));

        // the search bar and the activity entry
        AppDriver.click(main, R.id.rl_search);
        assertEquals(HomeSearchActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        AppDriver.click(main, R.id.iv_activeImg);
        Intent active = AppDriver.nextStarted();
        assertEquals(HomeHotActivity.class.getName(), active.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so the assertion also fails if the isHot extra is
        // missing.
        assertTrue(!active.getBooleanExtra("isHot", true));
        RecyclerView activeList = AppDriver.start(active).findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(activeList) > 0, 10000));
        assertEquals("", text(row(activeList, 0), R.id.tv_origin)); // set by nothing: shows nothing

        // a start with the back end out of reach: the empty view, whose reload button retries
        server.Server.stop();
        MainActivity offline = startMain();
        View first = page(fragment(offline, HomeFragment.class).getView().findViewById(R.id.viewPager), 0);
        View reload = first.findViewById(R.id.tv_reload);
        assertTrue(AppDriver.waitUntil(reload::isShown, 15000));
        // The server is back before the tap, so the reload fetches the ten goods and hides
        // rl_emptyData.
        server.Server.start();
        AppDriver.tap(reload);
        assertTrue(AppDriver.waitUntil(() -> count(first.findViewById(R.id.rv_data)) == 10, 10000));
        assertEquals(View.GONE, first.findViewById(R.id.rl_emptyData).getVisibility());
    }

    @Test
    public void hotListShowsTheHotGoodsAndOpensOne() throws Exception {
        // Signed in first, so tapping a hot goods opens its detail and not login.
        Accounts.signedIn();
        MainActivity main = startMain();
        AppDriver.click(main, R.id.iv_hotImg);
        Activity hot = AppDriver.follow();
        assertTrue(hot instanceof HomeHotActivity);
        RecyclerView list = hot.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(list) == 2, 10000));
        assertEquals("足银999 如意手镯", titleAt(list, 0));
        assertEquals("铂金Pt950 素圈戒指", titleAt(list, 1));

        // Row 1 is the platinum ring, product 201; the back button then finishes the hot list.
        AppDriver.tap(row(list, 1));
        Intent detail = AppDriver.nextStarted();
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(201, detail.getIntExtra("product_id", 0));
        AppDriver.click(hot, R.id.btn_back);
        assertTrue(hot.isFinishing());
    }

    @Test
    public void searchChecksTheQueryShowsResultsOrTheEmptyViewAndKeepsItsHistory() throws Exception {
        Accounts.signedIn();
        MainActivity main = startMain();
        AppDriver.click(main, R.id.rl_search);
        Activity search = AppDriver.follow();
        EditText field = search.findViewById(R.id.et_search);

        // An empty query is refused with a toast before any search.
        AppDriver.click(search, R.id.btn_search);
        assertEquals("请输入搜索内容", toastText());
        // Twenty characters (ten repeats of a two-character word) is over the limit: a toast shows
        // and the field is cleared.
        field.setText("足银足银足银足银足银足银足银足银足银足银");
        AppDriver.click(search, R.id.btn_search);
        assertEquals("输入搜索内容太长，请重新输入！", toastText());
        assertEquals("", field.getText().toString());

        // A query with no matches shows rl_emptyData; the next query matches seven goods, the
        // first being product 101.
        field.setText("黄金");
        AppDriver.click(search, R.id.btn_search);
        View empty = search.findViewById(R.id.rl_emptyData);
        assertTrue(AppDriver.waitUntil(empty::isShown, 10000));
        field.setText("足银");
        AppDriver.click(search, R.id.btn_search);
        RecyclerView results = search.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> results.isShown() && count(results) == 7, 10000));
        assertEquals("足银999 如意手镯", titleAt(results, 0));
        AppDriver.tap(row(results, 0));
        assertEquals(101, AppDriver.nextStarted().getIntExtra("product_id", 0));

        // the history is kept: the next search screen shows both queries, newest first; a tag searches again
        AppDriver.click(search, R.id.btn_back);
        AppDriver.click(main, R.id.rl_search);
        Activity again = AppDriver.follow();
        ViewGroup tags = again.findViewById(R.id.tagsView);
        assertEquals(2, tags.getChildCount());
        assertEquals("足银", ((TextView) tags.getChildAt(0)).getText().toString().trim());
        assertEquals("黄金", ((TextView) tags.getChildAt(1)).getText().toString().trim());
        // Tapping a tag puts its text in the field and searches at once, so the empty view shows
        // again.
        AppDriver.tap(tags.getChildAt(1));
        assertEquals("黄金", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        assertTrue(AppDriver.waitUntil(again.findViewById(R.id.rl_emptyData)::isShown, 10000));

        // cleared: the next search screen shows no tags
        AppDriver.click(again, R.id.btn_back);
        AppDriver.click(main, R.id.rl_search);
        Activity third = AppDriver.follow();
        ViewGroup kept = third.findViewById(R.id.tagsView);
        // The tag search made that query the newest, so it now comes first.
        assertEquals("黄金", ((TextView) kept.getChildAt(0)).getText().toString().trim());
        // Deleting clears the tags at once, and the next search screen confirms the empty history
        // was kept.
        AppDriver.click(third, R.id.btn_delete);
        assertEquals(0, kept.getChildCount());
        AppDriver.click(third, R.id.btn_back);
        AppDriver.click(main, R.id.rl_search);
        assertEquals(0, ((ViewGroup) AppDriver.follow().findViewById(R.id.tagsView)).getChildCount());
    }

    @Test
    public void goodsDetailShowsItsFieldsHandsTheWebViewItsHtmlAndOpensThePhotos() throws Exception {
        Accounts.signedIn();
        // openGoods reaches the detail through the Home list, so it also depends on the list's
        // order.
        Activity detail = openGoods(0, 0); // 优选好货, first: 足银999 如意手镯
        assertTrue(AppDriver.waitUntil(() -> "足银999 如意手镯".equals(text(detail, R.id.tv_name)), 10000));
        assertEquals("￥459.00", text(detail, R.id.tv_price));
        assertEquals("积分最高可抵20.00元", text(detail, R.id.tv_integral));
        assertEquals("品牌:本店自营   材质:足银999   重量:30克", text(detail, R.id.tv_material));
        WebView web = detail.findViewById(R.id.webview);
        // The detail's description is handed to the WebView through loadDataWithBaseURL, so the
        // shadow's last call holds its HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>足银999 如意手镯，约30克，附鉴定证书。</p>"));
        View tab = detail.findViewById(R.id.tv_type1); // the scroll nav's line sits under its first tab
        View line = detail.findViewById(R.id.line1);
        assertTrue(tab.getWidth() > 0);
        // Both centres are in the nav's coordinates: for a parent at x 0, a tab at x 40 of width
        // 100 is centred at 90, so a line of width 60 must sit at x 60, within 1 px.
        assertEquals(((View) tab.getParent()).getX() + tab.getX() + tab.getWidth() / 2f, line.getX() + line.getWidth() / 2f, 1f);

        BGABanner banner = detail.findViewById(R.id.iv_banner);
        // Tapping the first banner image opens XLShowPhotoActivity with a one-image list.
        AppDriver.tap(banner.getItemImageView(0));
        Activity photos = AppDriver.follow();
        assertTrue(photos instanceof XLShowPhotoActivity);
        assertEquals(1, ((List<?>) photos.getIntent().getSerializableExtra("imageList")).size());
    }

    @Test
    public void addingToTheCartChecksStockAndSaysAdded() throws Exception {
        String token = Accounts.signedIn().getToken();
        // Product 999 is not in the catalogue, so the detail shows the not-found toast and has
        // nothing to buy.
        Activity gone = AppDriver.start(new Intent(AppDriver.app(), HomeGoodsDetailActivity.class).putExtra("product_id", 999));
        assertTrue(AppDriver.waitUntil(() -> "商品不存在或已下架".equals(toastText()), 10000));
        AppDriver.click(gone, R.id.btn_buy); // no detail to buy from: the taps do nothing
        AppDriver.click(gone, R.id.btn_add);
        assertNull(AppDriver.nextStarted());
        Activity soldOut = openGoods(1, 1); // 尊贵铂金, second: 铂金Pt990 转运珠, none left
        assertTrue(AppDriver.waitUntil(() -> "铂金Pt990 转运珠".equals(text(soldOut, R.id.tv_name)), 10000));
        // A sold-out goods is refused by the screen with a stock toast, and the server's cart
        // stays empty.
        AppDriver.click(soldOut, R.id.btn_add);
        assertEquals("当前商品库存不足！", toastText());
        assertEquals(0, cart(token).getAsJsonObject("data").getAsJsonArray("list").size());
        // Closes the sold-out detail before openGoods starts another MainActivity.
        soldOut.onBackPressed();

        Activity ring = openGoods(1, 0); // 铂金Pt950 素圈戒指
        assertTrue(AppDriver.waitUntil(() -> "铂金Pt950 素圈戒指".equals(text(ring, R.id.tv_name)), 10000));
        AppDriver.click(ring, R.id.btn_add);
        // The added toast follows the server's reply; the server's cart then holds product 201
        // once.
        assertTrue(AppDriver.waitUntil(() -> "已添加".equals(toastText()), 10000));
        JsonObject item = cart(token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("201", item.get("id").getAsString());
        assertEquals(1, item.get("buy_num").getAsInt());
        // The add button's container starts at or right of the cart button's right edge, so the
        // two do not overlap sideways.
        assertTrue(((View) ring.findViewById(R.id.btn_add).getParent()).getLeft() >= ring.findViewById(R.id.btn_cart).getRight());
        AppDriver.click(ring, R.id.btn_cart);
        assertEquals(HomeShoppingCartActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cartSelectsCountsChangesQuantitiesWithinStockDeletesAndChecksOut() throws Exception {
        String token = Accounts.signedIn().getToken();
        // Seeded through the API: two of 103 at 890.00 each, with three in stock, and one of 102
        // at 128.00.
        add(token, 103, 2); // 银条 100g, 890.00, 3 left
        add(token, 102, 1); // 足银999 平安扣吊坠, 128.00

        MainActivity main = startMain();
        // rbClassify is the tab that shows ShoppingFragment, whose list and tool bar are read from
        // its view.
        AppDriver.click(main, R.id.rbClassify);
        ShoppingFragment shop = fragment(main, ShoppingFragment.class);
        View page = shop.getView().findViewById(R.id.toolView);
        RecyclerView rows = shop.getView().findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(rows) == 2, 10000));

        // Selecting row 0 counts its two items: 2 x 890.00 = 1780.00.
        AppDriver.tap(row(rows, 0).findViewById(R.id.rl_check));
        assertEquals("共2件", text(page, R.id.tv_num));
        assertEquals("￥1780.00", text(page, R.id.tv_price));
        AppDriver.tap(row(rows, 0).findViewById(R.id.btn_add));
        // One more of 103 makes three: 3 x 890.00 = 2670.00; the count updates after the server
        // answers.
        assertTrue(AppDriver.waitUntil(() -> "共3件".equals(text(page, R.id.tv_num)), 10000));
        assertEquals("￥2670.00", text(page, R.id.tv_price));
        // Stock is three, so a fourth is refused with a toast naming what is left.
        AppDriver.tap(row(rows, 0).findViewById(R.id.btn_add)); // 3 of 3 left
        assertEquals("库存不足，还剩3件", toastText());
        AppDriver.tap(row(rows, 0).findViewById(R.id.btn_sub));
        assertTrue(AppDriver.waitUntil(() -> "共2件".equals(text(page, R.id.tv_num)), 10000));

        // Select-all adds 102: 2 + 1 = 3 items, 2 x 890.00 + 128.00 = 1908.00.
        AppDriver.tap(page.findViewById(R.id.btn_check)); // all
        assertEquals("共3件", text(page, R.id.tv_num));
        assertEquals("￥1908.00", text(page, R.id.tv_price));
        AppDriver.tap(page.findViewById(R.id.btn_submit));
        Intent confirm = AppDriver.nextStarted();
        assertEquals(HomeConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The selected ids go to the confirm screen in row order, joined by commas, with isCart 1.
        assertEquals("103,102", confirm.getStringExtra("ids"));
        assertEquals(1, confirm.getIntExtra("isCart", 0));

        // a row opens its goods; the detail's cart screen: edit mode deletes the selected goods
        AppDriver.tap(row(rows, 1));
        Activity detail = AppDriver.follow();
        assertEquals(102, detail.getIntent().getIntExtra("product_id", 0));
        AppDriver.click(detail, R.id.btn_cart);
        Activity cartScreen = AppDriver.follow();
        RecyclerView cartRows = cartScreen.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> count(cartRows) == 2, 10000));
        // Row 1 here is 102; tvRight switches to edit mode, turning the submit button into delete.
        AppDriver.tap(row(cartRows, 1).findViewById(R.id.rl_check));
        AppDriver.click(cartScreen, R.id.tvRight);
        assertEquals("删除", text(cartScreen.findViewById(R.id.toolView), R.id.btn_submit));
        AppDriver.click(cartScreen, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> count(cartRows) == 1, 10000));
        // The server's cart now holds only 103.
        assertEquals("103", cart(token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
    }

    // ---------------------------------------------------------------------------------------

    private static MainActivity startMain() throws Exception {
        return (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
    }

    /** Opens a goods from a Home tab (0 优选好货, 1 尊贵铂金, 2 辉煌白银) by its row. */
    private static Activity openGoods(int tab, int position) throws Exception {
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // Page 0 is shown at start, so only tabs 1 and 2 need a tap; any tab other than 0 or 1
        // taps the third tab's title.
        if (tab != pager.getCurrentItem()) {
            AppDriver.tap(textView(home.getView().findViewById(R.id.magicIndicator), tab == 1 ? "尊贵铂金" : "辉煌白银"));
        }
        RecyclerView list = page(pager, tab).findViewById(R.id.rv_data);
        // Waits until the list holds more rows than position, so row can find that one.
        assertTrue(AppDriver.waitUntil(() -> count(list) > position, 10000));
        AppDriver.tap(row(list, position));
        return AppDriver.follow();
    }

    /** A finger drawn up (dy < 0) or down (dy > 0) from low on the view, then lifted. */
    private static void drag(View view, int dy) {
        // The touch starts at 80% of the view's height and moves in ten steps 16 ms apart; for dy
        // -600 each step is -60 px, ending 600 px higher, lifted at 200 ms.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Two seconds of looper time let the pull's animation and any load it started run.
        AppDriver.idle(2000);
    }

    private static View page(ViewPager pager, int index) {
        // The fragment the adapter gives for that index; its view is null if it has not been
        // created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static String titleAt(RecyclerView list, int position) {
        // Reads the title of a row, scrolling the list to it first through AppDriver.row.
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static TextView textView(View root, String text) {
        // Breadth first, returning the first TextView whose whole text equals the given text;
        // fails when none does.
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no text " + text);
    }

    private static void add(String token, int productId, int num) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", token);
        p.put("product_id", String.valueOf(productId));
        p.put("num", String.valueOf(num));
        // Adds goods to the cart on the server directly and fails unless it answers code 200.
        assertEquals("200", Accounts.call("ShoppingCart/add", p).get("code").getAsString());
    }

    private static JsonObject cart(String token) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", token);
        // Returns the raw reply; callers read the goods from data.list.
        return Accounts.call("ShoppingCart/getList", p);
    }
}
