/*
 * Drives the app's main screen under Robolectric through the My tab, profile, notice, service,
 * update, settings and subscription flows, plus the WeChat pay result and pending-order jobs, and
 * checks both what the screens show and what the server in server.Server records afterwards. setUp
 * starts that server, clears sticky EventBus events and the static notice and update pollers, and
 * signs an account in, so each test begins logged in with no leftover timer. Tests move between
 * screens with AppDriver (tap or click, then nextStarted or follow) and wait on network results
 * with waitUntil. They confirm server-side effects by calling the API through Accounts with the
 * session token from session(). Tests that publish a newer release set 1.0.5 back in a finally
 * block, so later tests are not offered an update.
 */
package com.brivotra.yb.activity;

import static com.brivotra.yb.AppDriver.fragment;
import static com.brivotra.yb.AppDriver.text;
import static com.brivotra.yb.AppDriver.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.yb.Accounts;
import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNoticeTool;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.fragment.MyFragment;
import com.brivotra.yb.fragment.SubscribeFragment;
import com.brivotra.yb.payapi.WXPayEntryEvent;
import com.brivotra.yb.popup.XLUpdateAPPView;
import com.brivotra.yb.service.DownloadService;
import com.brivotra.yb.utils.FileUtil;
import com.brivotra.yb.utils.MapSortUtil;
import com.brivotra.yb.utils.UserCenter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Jobs 40-49 (the My tab, profile, notices, customer service, the notice popup, the update, the
 * settings, the photo viewer, the subscription goods images, the developer sign tool) and the
 * background jobs of section H (WeChat pay results, the pending-order recheck, the events), from
 * the main screen against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * The account signed in by setUp; tests compare its nickname, phone and id with what the
     * screens and the server return.
     */
    private LoginResponse.DataBean user;

    /**
     * The order matters: the server must be running before Accounts.signedIn calls it, and the
     * pollers are cleared before any MainActivity starts, so no timer from an earlier test shows
     * its dialog on a screen built in this one.
     */
    @Before
    public void setUp() throws Exception {
        server.Server.start();
        // Resets this UserCenter flag, since the same UserCenter instance is shared by every test
        // in the run.
        UserCenter.getInstance().isLoginVC = false;
        // Sticky events outlive the test that posted them; without this, a pay-result or profile
        // event from an earlier test could be delivered to new subscribers here.
        EventBus.getDefault().removeAllStickyEvents();
        freshPollers();
        user = Accounts.signedIn();
    }

    // ---------------------------------------------------------------------------------------
    // 40: the My tab

    @Test
    public void myTabShowsProfilePointsAndWalletAndOpensEachEntryOnlyWhenLoggedIn() throws Exception {
        // Amounts go in as hundredths: the first figure, 12345, must come out as "¥123.45" in the
        // balance field, and 30 comes out as the points figure.
        server.Server.credit(user.getUsername(), 12345, 500, 30);
        MainActivity main = startMain();
        View my = myTab(main);
        // Balance and points arrive through an asynchronous user-info request, so the test polls
        // both fields together for up to ten seconds.
        assertTrue(AppDriver.waitUntil(() -> text(my, R.id.tv_balance).equals("¥123.45") && text(my, R.id.tv_integral).equals("30"), 10000));
        assertEquals("5", text(my, R.id.tv_coupon));
        assertEquals(user.getNickname(), text(my, R.id.tv_name));
        String phone = user.getUsername();
        // Masks the middle of an 11-digit phone by keeping the first three and the last four
        // characters: "abcdefghijk" becomes "abc****hijk".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(my, R.id.tv_phone));

        // rows and screens are parallel arrays: the row at index i must start the activity at
        // index i, so the two arrays must keep the same order and length.
        int[] rows = {R.id.rl_photoView, R.id.rl_balanceView, R.id.rl_couponView, R.id.rl_Lading, R.id.rl_assignment,
                R.id.rl_address, R.id.rl_integralView, R.id.rl_service, R.id.rl_notice, R.id.rl_suggest, R.id.rl_set};
        Class<?>[] screens = {MyInfoActivity.class, MyBalanceActivity.class, MyCouponActivity.class, MyLadingRecordActivity.class,
                MyAssignmentActivity.class, MyAddressManageActivity.class, MyIntegralActivity.class, MyServiceActivity.class,
                MyNoticeActivity.class, MySuggestActivity.class, MySetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.tap(my.findViewById(rows[i]));
            // Each tap only records a started intent; nextStarted takes it off the queue, so the
            // loop checks exactly one start per row.
            Intent next = AppDriver.nextStarted();
            // The simple class name is the failure message, so a row that opens nothing is named
            // in the failure.
            assertNotNull(screens[i].getSimpleName(), next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // logged out, the tab itself (and so every entry) leads to the login screen
        UserCenter.getInstance().logout();
        // Switching to Home first means the following tap on My really changes the tab and runs
        // the login check again.
        AppDriver.click(main, R.id.rbHome);
        AppDriver.click(main, R.id.rbMy);
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        // The guard both opens login and leaves the Home tab checked, so the logged-out user never
        // sees the My tab.
        assertEquals(R.id.rbHome, ((RadioGroup) main.findViewById(R.id.rgTab)).getCheckedRadioButtonId());
    }

    // ---------------------------------------------------------------------------------------
    // 41: edit the profile

    @Test
    public void pickedPhotoIsCroppedSquareUploadedAndBecomesTheAvatar() throws Exception {
        MainActivity main = startMain();
        View my = myTab(main);
        Activity info = infoScreen(my);
        // rl_testView stays hidden for ordinary accounts; only the phone used in the sign-tool
        // test makes it visible.
        assertEquals(View.GONE, info.findViewById(R.id.rl_testView).getVisibility()); // not a test phone

        // the user allows the gallery, taps the photo and picks a landscape picture
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppDriver.click(info, R.id.iv_photo);
        // The tap on the photo starts the picker activity; follow launches it so its fragments can
        // be reached.
        FragmentActivity picker = (FragmentActivity) AppDriver.follow();
        // A 600 by 400 landscape picture, so the square result proves the crop and not the source
        // shape.
        File photo = galleryPhoto(600, 400);
        PictureCommonFragment gallery = null;
        // The loop keeps the last PictureCommonFragment in the manager's list, which is then
        // driven directly in place of a tap on the grid.
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureCommonFragment) {
                gallery = (PictureCommonFragment) f;
            }
        }
        assertNotNull(gallery);
        // in the picker: a tap on the photo's cell (what its grid calls) and the done button
        gallery.confirmSelect(LocalMedia.generateLocalMedia(picker, photo.getPath()), false);
        AppDriver.tap(picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select));

        // crop, compression, the upload and User/edit; then the screen closes
        assertTrue(AppDriver.waitUntil(info::isFinishing, 20000));
        String avatar = userInfo().get("avatar").getAsString();
        // The avatar URL the server stores must carry the user's id after android_, followed by a
        // further suffix.
        assertTrue(avatar, avatar.startsWith("https://static.shop.example/avatar/android_" + user.getUser_id() + "_"));
        try (InputStream in = new URL(avatar).openStream()) {
            Bitmap served = BitmapFactory.decodeStream(in);
            // The served file is decoded and must be square, proving the 600 by 400 picture was
            // cropped 1:1 before upload.
            assertEquals(served.getWidth(), served.getHeight()); // cut 1:1
        }
        // The local copy of the avatar in UserCenter is updated after the server, so it is waited
        // for separately.
        assertTrue(AppDriver.waitUntil(() -> avatar.equals(UserCenter.getInstance().getUserAvatar()), 10000));
    }

    @Test
    public void newNicknameIsConfirmedSavedAndShownOnTheProfileAndTheMyTab() throws Exception {
        MainActivity main = startMain();
        View my = myTab(main);
        Activity info = infoScreen(my);
        Activity edit = nicknameScreen(info);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("银杏果");
        AppDriver.click(edit, R.id.btn_submit);
        // Submitting first shows a confirmation dialog; nothing is saved until its own submit
        // button is tapped.
        Dialog confirm = dialogWith(R.id.tv_title, "确定要修改吗？");
        AppDriver.tap(confirm.findViewById(R.id.btn_submit));

        // The edit screen closes only after the save succeeds, so this wait also orders the server
        // check that follows.
        assertTrue(AppDriver.waitUntil(edit::isFinishing, 10000));
        assertEquals("银杏果", userInfo().get("nickname").getAsString());
        // the event reaches the profile screen and the My tab, which ask again
        assertTrue(AppDriver.waitUntil(() -> text(info, R.id.tv_nickname).equals("银杏果") && text(my, R.id.tv_name).equals("银杏果"), 10000));
    }

    @Test
    public void nicknameShorterThanTwoIsRefusedBeforeAnyQuestion() throws Exception {
        MainActivity main = startMain();
        Activity edit = nicknameScreen(infoScreen(myTab(main)));
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("银");
        AppDriver.click(edit, R.id.btn_submit);
        // A one-character nickname is refused with a toast, before the confirmation dialog and
        // before any request.
        assertEquals("昵称长度最短2位，最长12位！", toastText());
        assertNull(findDialog(R.id.tv_title, "确定要修改吗？"));
        assertFalse(edit.isFinishing());
        // The server still holds the original nickname, so no save request was made.
        assertEquals(user.getNickname(), userInfo().get("nickname").getAsString());
    }

    // ---------------------------------------------------------------------------------------
    // 42: notices

    @Test
    public void openingANoticeShowsItsTextAndMarksItRead() throws Exception {
        MainActivity main = startMain();
        AppDriver.tap(myTab(main).findViewById(R.id.rl_notice));
        Activity notices = AppDriver.follow();
        RecyclerView list = notices.findViewById(R.id.rv_data);
        // Three notices are expected from the server's data; each row starts with the unread dot
        // visible.
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() == 3, 10000));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.iv_dot).getVisibility());
        }
        // The first row's text is kept to check that, after reloading, the same notice is still
        // first rather than the list being reordered.
        String title = text(list.getChildAt(0), R.id.tv_content);

        AppDriver.tap(list.getChildAt(0));
        Intent next = AppDriver.nextStarted();
        assertEquals("公告通知", next.getStringExtra("titleStr"));
        // The notice page is started by hand from the recorded intent, since AppDriver only
        // records it.
        Activity page = AppDriver.start(next);
        assertTrue(page instanceof LoginAgreeActivity);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        // The page must load the notice's HTML from the htmlStr extra into the WebView through
        // loadDataWithBaseURL.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(next.getStringExtra("htmlStr")));

        // read on the server, and the list reloaded without the mark
        assertTrue(AppDriver.waitUntil(() -> list.getChildAt(0).findViewById(R.id.iv_dot).getVisibility() == View.GONE, 10000));
        assertEquals(title, text(list.getChildAt(0), R.id.tv_content));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_dot).getVisibility());
        Map<String, String> p = session();
        p.put("page", "1");
        JsonArray rows = Accounts.call("Announcement/getUserList", p).getAsJsonObject("data").getAsJsonArray("list");
        // Reads the first page of notices straight from the API and checks the server's is_read
        // flag for the opened notice.
        assertEquals(1, rows.get(0).getAsJsonObject().get("is_read").getAsInt());
    }

    // ---------------------------------------------------------------------------------------
    // 43: help and customer service; 47: the photo viewer

    @Test
    public void serviceCopiesTheWechatIdAndSavesTheQrCodeAfterThePermission() throws Exception {
        Activity service = serviceScreen();
        RecyclerView list = service.findViewById(R.id.rv_data);
        View wechat = list.getChildAt(0);
        assertEquals("微信号: store-service", text(wechat, R.id.tv_account));
        assertEquals("复制微信", text(wechat, R.id.btn_copy));
        AppDriver.tap(wechat.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts just the account, without the label prefix, on the clipboard.
        assertEquals("store-service", clipboard.getText().toString());
        assertEquals("复制成功！", toastText());

        View qr = list.getChildAt(1);
        assertEquals("搜索: 商城客服", text(qr, R.id.tv_account));
        assertEquals("保存", text(qr, R.id.btn_copy));
        AppDriver.tap(qr.findViewById(R.id.btn_copy));
        // Saving the QR code first asks for WRITE_EXTERNAL_STORAGE only; the request is read back
        // from the shadow.
        ShadowActivity.PermissionsRequest asked = shadowOf(service).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer the request itself, so the test grants the permission and
        // then calls the result callback with the same request code.
        service.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppDriver.waitUntil(() -> "图片已保存到相册".equals(toastText()), 10000));
        // Exactly one row is inserted into the external images collection, so the picture is saved
        // once.
        assertEquals(1, shadowOf(AppDriver.app().getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
    }

    @Test
    public void serviceIconOpensThePhotoFullScreenAndBackClosesIt() throws Exception {
        Activity service = serviceScreen();
        View qr = ((RecyclerView) service.findViewById(R.id.rv_data)).getChildAt(1);
        AppDriver.tap(qr.findViewById(R.id.iv_icon));
        Activity viewer = AppDriver.follow();
        assertTrue(viewer instanceof XLShowPhotoActivity);
        // The viewer opens on a single image, so its page counter reads 1/1.
        assertEquals("1/1", text(viewer, R.id.tvPage));
        View progress = viewer.findViewById(R.id.progressBar);
        // The progress bar hides once the image has loaded; the screenshot is taken after that, so
        // it shows the loaded picture.
        assertTrue(AppDriver.waitUntil(() -> progress.getVisibility() == View.GONE, 10000));
        AppDriver.screenshot(viewer, "profile-photo-viewer");
        AppDriver.click(viewer, R.id.ivBack);
        assertTrue(viewer.isFinishing());
    }

    // ---------------------------------------------------------------------------------------
    // 44: the notice popup

    @Test
    public void noticePopupOpensTheNoticePageAndIsReadOnTheServer() throws Exception {
        // Starts MainActivity directly instead of through startMain, so the user's popup notices
        // stay unread and the popup appears.
        MainActivity main = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        // The notice popup is told apart from other dialogs by having both a submit button and the
        // iv_bg image; both lookups run on each poll.
        assertTrue(AppDriver.waitUntil(() -> findDialog(R.id.btn_submit, null) != null
                && findDialog(R.id.btn_submit, null).findViewById(R.id.iv_bg) != null, 10000));
        Dialog popup = findDialog(R.id.btn_submit, null);
        AppDriver.tap(popup.findViewById(R.id.btn_submit));
        // Tapping the button dismisses the popup before the notice page opens.
        assertFalse(popup.isShowing());

        Intent next = AppDriver.nextStarted();
        Activity page = AppDriver.start(next);
        assertTrue(page instanceof XLWebViewActivity);
        assertEquals("公告通知", next.getStringExtra("titleStr"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains(next.getStringExtra("webH5Str")));
        // The server's list of popup notices empties once the shown one is marked read.
        assertTrue(AppDriver.waitUntil(() -> popupNotices().size() == 0, 10000));
        assertFalse(main.isFinishing());
    }

    // ---------------------------------------------------------------------------------------
    // 45: update the app

    @Test
    public void optionalUpdateCanBeSkippedAndOnlyANewerOneIsOfferedAgain() throws Exception {
        // The finally block sets the release back to 1.0.5, so a failure here does not leave an
        // update offered to later tests.
        try {
            server.Server.release("1.0.6", 0, "修复若干问题");
            startMain();
            XLUpdateAPPView offer = updateDialog();
            assertEquals("V 1.0.6", text(offer, R.id.tv_version));
            assertEquals("修复若干问题", text(offer, R.id.tv_content));
            // Closing an optional offer records 1.0.6 as skipped.
            AppDriver.tap(offer.findViewById(R.id.ivClose));
            assertFalse(offer.isShowing());

            // the next start of the app: 1.0.6 was skipped
            freshPollers();
            startMain();
            // There is nothing to wait for here, so the test lets a fixed 1.5 seconds pass and
            // then checks that no update dialog is showing.
            AppDriver.settle(1500);
            assertNull(shownUpdateDialog());

            server.Server.release("1.0.7", 0, "新功能");
            freshPollers();
            startMain();
            // A release newer than the skipped one is offered again.
            assertEquals("V 1.0.7", text(updateDialog(), R.id.tv_version));
        } finally {
            server.Server.release("1.0.5", 0, "");
        }
    }

    @Test
    public void forcedUpdateDownloadsThePackageWithProgressAndAsksToInstallIt() throws Exception {
        try {
            server.Server.release("2.0.0", 1, "重要更新");
            startMain();
            XLUpdateAPPView offer = updateDialog();
            // A forced release (second argument 1) hides the close button, so the offer cannot be
            // dismissed.
            assertEquals(View.GONE, offer.findViewById(R.id.ivClose).getVisibility());
            AppDriver.tap(offer.findViewById(R.id.btn_update));
            // The tap shows the progress text at 0% before any download has run.
            assertEquals("已下载0%", text(offer, R.id.tvProgress));

            // Android runs the service the app asked for
            Intent download = shadowOf(AppDriver.app()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            // Robolectric records started services without running them, so the test runs
            // DownloadService on the recorded intent itself and destroys it afterwards.
            Robolectric.buildIntentService(DownloadService.class, download).create().startCommand(0, 1).destroy();
            assertTrue(AppDriver.waitUntil(() -> "已下载100%".equals(text(offer, R.id.tvProgress)), 15000));

            // When the download ends, the app starts a VIEW intent for a package-archive type
            // through a FileProvider with that authority.
            Intent install = AppDriver.nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.suibeili.ysd.provider", install.getData().getAuthority());
            // The file is looked up in the app's disk cache under the filename extra that was
            // passed to the service.
            File apk = new File(FileUtil.getDiskCachePath(AppDriver.app()), download.getStringExtra("filename"));
            assertTrue(apk.getPath(), apk.isFile());
            // The downloaded file is opened as a ZIP; its first entry must be the version file,
            // and its text must name 2.0.0.
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(apk.toPath()))) {
                ZipEntry entry = zip.getNextEntry();
                assertEquals("assets/version.txt", entry.getName());
                assertTrue(new String(zip.readAllBytes(), "UTF-8").startsWith("versionName=2.0.0"));
            }
            assertEquals("下载完成", toastText());
        } finally {
            server.Server.release("1.0.5", 0, "");
        }
    }

    @Test
    public void failedDownloadBringsThePromptBackAndLeavesARetryNotification() throws Exception {
        // An optional release, but nothing skips it here, so the offer is shown.
        server.Server.release("2.0.0", 0, "重要更新");
        startMain();
        XLUpdateAPPView offer = updateDialog();
        AppDriver.tap(offer.findViewById(R.id.btn_update));
        // The failure area of the dialog starts hidden, so its later visibility proves the failure
        // path ran.
        assertEquals(View.GONE, offer.findViewById(R.id.rlAlertMsg).getVisibility());
        Intent download = shadowOf(AppDriver.app()).getNextStartedService();

        // Stopping the server makes the download fail; the existing comment notes that the server
        // reloads its data file on start.
        server.Server.stop(); // the network goes away (the stand-in starts again from its data file)
        try {
            Robolectric.buildIntentService(DownloadService.class, download).create().startCommand(0, 1).destroy();
        } finally {
            // The server is restarted in finally even if the service throws, so the rest of the
            // run has a server.
            server.Server.start();
        }
        // Lets the main looper run the failure callbacks that the service posted before the toast
        // and views are read.
        AppDriver.idle(0);
        assertEquals("下载失败,请您重试", toastText());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.rlAlertMsg).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.rlUpdate).getVisibility());
        NotificationManager nm = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The retry notification is looked up with id 0; its content intent must restart the
        // download service with the same URL.
        Notification retry = shadowOf(nm).getNotification(0);
        assertEquals(download.getStringExtra("url"), shadowOf(retry.contentIntent).getSavedIntent().getStringExtra("url"));
        assertTrue(shadowOf(retry.contentIntent).isServiceIntent());
    }

    @Test
    public void aRotatedMainScreenIsMadeAgainAndTheNoticeAndUpdatePollersShowOnTheNewOne() throws Exception {
        String token = UserCenter.getInstance().getUserToken();
        // An empty token counts as logged out, so the notice poll does not show its popup on the
        // first screen.
        UserCenter.getInstance().saveUserToken(""); // logged out: the notice poll stops
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(AppDriver.app(), MainActivity.class)).setup();
        MainActivity before = screen.get();
        AppDriver.settle(500);
        // recreate destroys the activity and builds a new instance, while the static pollers keep
        // running in the same process.
        screen.recreate(); // as on a rotation: the process lives on with a new screen
        MainActivity after = screen.get();
        assertNotSame(before, after);
        AppDriver.settle(500);

        UserCenter.getInstance().saveUserToken(token); // logged in again, back on the main screen
        // Putting the token back and cycling the screen through pause, stop, restart and resume
        // lets the notice poll run again while logged in.
        screen.pause().stop().restart().resume();
        assertTrue(AppDriver.waitUntil(() -> findDialog(R.id.btn_submit, null) != null
                && findDialog(R.id.btn_submit, null).findViewById(R.id.iv_bg) != null, 10000));
        // The popup must be attached to the new MainActivity, not the destroyed one the poller
        // first saw.
        assertSame(after, screenOf(findDialog(R.id.btn_submit, null)));

        try {
            server.Server.release("1.0.6", 0, "修复若干问题");
            // the update poll's next minute
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getStaticField(XLUpdateAPPView.class, "client"), "getVersionUpdateData");
            assertSame(after, screenOf(updateDialog()));
        } finally {
            server.Server.release("1.0.5", 0, "");
        }
    }

    // ---------------------------------------------------------------------------------------
    // 46: settings

    @Test
    public void settingsClearTheCacheAndAskBeforeTurningTheSwitchesOff() throws Exception {
        File cached = new File(AppDriver.app().getCacheDir(), "profile-test.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 * 1024 = 307,200 bytes in the cache directory, so the cache size shown cannot be
            // 0K.
            out.write(new byte[300 * 1024]);
        }
        MainActivity main = startMain();
        AppDriver.tap(myTab(main).findViewById(R.id.rl_set));
        Activity set = AppDriver.follow();
        assertTrue(set instanceof MySetActivity);
        assertFalse(text(set, R.id.tv_cache).equals("0K"));

        AppDriver.click(set, R.id.rl_cacheView);
        // Clearing the cache needs a confirmation; the submit button of that dialog is tapped.
        AppDriver.tap(dialogWith(R.id.tv_title, "是否清除缓存？").findViewById(R.id.btn_submit));
        assertEquals("清除缓存成功", toastText());
        // Clearing deletes the cache directory's files and then shows 0K.
        assertFalse(cached.exists());
        assertEquals("0K", text(set, R.id.tv_cache));

        // the unsubscribe hint: turned off once confirmed
        AppDriver.click(set, R.id.quitBtn);
        // Confirming the unsubscribe-hint dialog turns the setting off in UserCenter.
        AppDriver.tap(dialogWith(R.id.tv_title, "关闭退订弹窗后因误触造成的订单退订，后果将由自己承担哦～").findViewById(R.id.btn_submit));
        assertFalse(UserCenter.getInstance().getUserOrderUnsubscribeHint());
        // personal recommendation: kept on when the user thinks again
        AppDriver.click(set, R.id.recommendBtn);
        // Cancelling the recommendation dialog leaves personal recommendation on.
        AppDriver.tap(dialogWith(R.id.tv_title, "确定关闭个性化推荐吗？").findViewById(R.id.btn_cancel));
        assertTrue(UserCenter.getInstance().getUserRecommend());

        AppDriver.click(set, R.id.rl_aboutView);
        Activity about = AppDriver.follow();
        // The About screen shows the installed version, which matches the 1.0.5 the server offers
        // by default.
        assertEquals("V1.0.5", text(about, R.id.tv_version));
    }

    // ---------------------------------------------------------------------------------------
    // 48: subscription goods images

    @Test
    public void moreOnASubscriptionGoodsStacksItsImagesAtFullWidth() throws Exception {
        MainActivity main = startMain();
        AppDriver.click(main, R.id.rbSubscribe);
        SubscribeFragment subscribe = fragment(main, SubscribeFragment.class);
        RecyclerView goods = subscribe.getView().findViewById(R.id.rv_data1);
        // The subscription goods list loads asynchronously; more than one row must appear before
        // it is searched.
        assertTrue(AppDriver.waitUntil(() -> goods.getChildCount() > 1, 10000));
        View silver1000 = null;
        for (int i = 0; i < goods.getChildCount(); i++) {
            // The goods row whose title contains 1000g is used; if several match, the last one
            // wins.
            if (text(goods.getChildAt(i), R.id.tv_title).contains("1000g")) {
                silver1000 = goods.getChildAt(i);
            }
        }
        AppDriver.tap(silver1000.findViewById(R.id.rl_more));
        Intent next = AppDriver.nextStarted();
        // The detail screen receives its images as a comma-separated URL list; at least two are
        // needed to test stacking.
        String[] urls = next.getStringExtra("detailUrl").split(",");
        assertTrue(urls.length > 1);
        Activity detail = AppDriver.start(next);
        assertTrue(detail instanceof SubscribeGoodsActivity);
        LinearLayout images = detail.findViewById(R.id.rl_detailView);
        // One ImageView is added per URL, in a vertical LinearLayout.
        assertEquals(urls.length, images.getChildCount());
        // Images load asynchronously, so the test waits until every ImageView has a drawable.
        assertTrue(AppDriver.waitUntil(() -> {
            for (int i = 0; i < images.getChildCount(); i++) {
                if (((ImageView) images.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        }, 10000));
        int screen = detail.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < images.getChildCount(); i++) {
            ImageView image = (ImageView) images.getChildAt(i);
            int w = image.getDrawable().getIntrinsicWidth();
            int h = image.getDrawable().getIntrinsicHeight();
            assertEquals(screen, image.getLayoutParams().width);
            // Height is scaled to keep the aspect ratio at screen width, with integer division: a
            // 750 by 1500 image on a 1080-pixel screen gets height 1500 * 1080 / 750 = 2160.
            assertEquals(h * screen / w, image.getLayoutParams().height);
        }
    }

    // ---------------------------------------------------------------------------------------
    // 49: the developer sign tool

    @Test
    public void testPhoneSeesTheSignToolWhichSignsAsTheApp() throws Exception {
        // Registers and signs in with the test phone number, the only account for which the
        // profile screen shows the sign tool.
        signInAs("13800000001");
        MainActivity main = startMain();
        Activity info = infoScreen(myTab(main));
        AppDriver.click(info, R.id.rl_testView);
        Activity tool = AppDriver.follow();
        assertTrue(tool instanceof MyTestActivity);

        ((EditText) tool.findViewById(R.id.et_content)).setText("page:1,size:20");
        // btn_sub adds the session token to the parameters before they are signed.
        AppDriver.click(tool, R.id.btn_sub); // with the token
        AppDriver.click(tool, R.id.btn_sign);
        String shown = text(tool, R.id.tv_params);
        // The shown parameters are JSON once the line breaks are removed; a TreeMap keeps the keys
        // sorted.
        TreeMap<String, String> params = new Gson().fromJson(shown.replace("\n", ""), new TypeToken<TreeMap<String, String>>() { }.getType());
        assertEquals(UserCenter.getInstance().getUserToken(), params.get("token"));
        assertEquals("1", params.get("page"));
        assertEquals("20", params.get("size"));
        String sign = params.remove("sign");
        // Removes sign and signs the remaining parameters with the app's own
        // MapSortUtil.mapFormat; the results must match.
        assertEquals(MapSortUtil.mapFormat(params), sign);

        AppDriver.click(tool, R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the displayed text, line breaks included, on the clipboard.
        assertEquals(shown, clipboard.getText().toString());
    }

    // ---------------------------------------------------------------------------------------
    // section H: WeChat pay results, pending orders

    @Test
    public void wechatPayResultShowsItsMessageAndPostsTheResult() throws Exception {
        // codes and messages are parallel arrays: each WeChat error code is paired with the toast
        // shown for it.
        int[] codes = {0, -2, -4, -1};
        String[] messages = {"支付成功", "您已取消支付", "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等。", "支付失败"};
        for (int i = 0; i < codes.length; i++) {
            // Sticky events are cleared before each code, so a previous code's result cannot
            // satisfy this code's check.
            EventBus.getDefault().removeAllStickyEvents();
            Activity entry = AppDriver.start(wechatPayResult(codes[i]));
            assertEquals(messages[i], toastText());
            assertTrue(entry.isFinishing());
            WXPayEntryEvent posted = EventBus.getDefault().getStickyEvent(WXPayEntryEvent.class);
            // For -4 the screen shows its toast and closes but posts no WXPayEntryEvent; every
            // other code posts one carrying that code.
            if (codes[i] == -4) {
                assertNull(posted);
            } else {
                assertEquals(codes[i], posted.getPayResult());
            }
        }
    }

    @Test
    public void pendingOrdersAreAskedAboutNewestFirstAndDroppedOnTheServersReply() throws Exception {
        String mallOrder = placeMallOrder();
        // Registers two pending orders locally: a real unpaid mall order, and a subscribe order
        // number that the server has no record of.
        KAppReplacementOrderTool.saveOrderDiskDataKey(mallOrder, Constant.MallOrderType);
        KAppReplacementOrderTool.saveOrderDiskDataKey("S" + System.currentTimeMillis(), Constant.SubscribeOrderType);
        KAppReplacementOrderTool tool = KAppReplacementOrderTool.getInstance();

        // After the first scan only the mall order remains in the local list.
        tool.runScanChange();
        assertTrue(AppDriver.waitUntil(() -> KAppReplacementOrderTool.userOrderInfoFrowLocal().size() == 1, 10000));
        assertEquals(mallOrder, KAppReplacementOrderTool.userOrderInfoFrowLocal().get(0).getOrderNo());
        // A second scan removes the mall order as well, leaving the local list empty.
        tool.runScanChange();
        assertTrue(AppDriver.waitUntil(() -> KAppReplacementOrderTool.userOrderInfoFrowLocal().isEmpty(), 10000));
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    /**
     * Each test starts as a new process would: the notice and update pollers are singletons whose
     * first MainActivity and timer would otherwise outlive the test that made them.
     */
    private static void freshPollers() throws Exception {
        // Both poller classes keep a static client field holding the instance, and that instance
        // has a timer field.
        for (Class<?> type : new Class<?>[]{KAppNoticeTool.class, XLUpdateAPPView.class}) {
            Field client = type.getDeclaredField("client");
            client.setAccessible(true);
            Object old = client.get(null);
            if (old != null) {
                Field timer = type.getDeclaredField("timer");
                timer.setAccessible(true);
                // The old timer is cancelled before the client is cleared; otherwise its thread
                // would keep firing against the MainActivity of an earlier test.
                if (timer.get(old) != null) {
                    ((Timer) timer.get(old)).cancel();
                }
            }
            // Setting the client to null makes the next MainActivity create a new poller.
            client.set(null, null);
        }
    }

    /** The main screen, for a user who has already read the popup notices. */
    private MainActivity startMain() throws Exception {
        // Marks every popup notice read first, so the notice popup does not cover the screen and
        // is not mistaken for another dialog.
        for (JsonElement e : popupNotices()) {
            Map<String, String> p = session();
            p.put("id", e.getAsJsonObject().get("id").getAsString());
            Accounts.call("Announcement/readVersion2", p);
        }
        return (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
    }

    private JsonArray popupNotices() {
        try {
            // Wraps the checked exception so popupNotices can be called inside waitUntil lambdas.
            return Accounts.call("Announcement/getUserListVersion2", session()).getAsJsonObject("data").getAsJsonArray("list");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> session() {
        // A TreeMap keeps parameters in key order; callers add their own fields to this map.
        Map<String, String> p = new TreeMap<>();
        p.put("token", UserCenter.getInstance().getUserToken());
        return p;
    }

    private static JsonObject userInfo() throws Exception {
        return Accounts.call("User/getUserInfo", session()).getAsJsonObject("data");
    }

    /** Taps the My tab and returns its view. */
    private static View myTab(MainActivity main) {
        AppDriver.click(main, R.id.rbMy);
        // Returns the view of MyFragment after the tab tap has shown it.
        return fragment(main, MyFragment.class).getView();
    }

    private Activity infoScreen(View my) throws Exception {
        AppDriver.tap(my.findViewById(R.id.rl_photoView));
        Activity info = AppDriver.follow();
        assertTrue(info instanceof MyInfoActivity);
        String nickname = UserCenter.getInstance().getUserNickname();
        // The profile screen fills the nickname asynchronously; it is ready once it matches the
        // nickname saved in UserCenter.
        assertTrue(AppDriver.waitUntil(() -> text(info, R.id.tv_nickname).equals(nickname), 10000));
        return info;
    }

    private Activity nicknameScreen(Activity info) throws Exception {
        AppDriver.click(info, R.id.rl_nicknameView);
        Intent next = AppDriver.nextStarted();
        // The edit screen gets the current nickname as an extra and must prefill the text field
        // with it.
        assertEquals(user.getNickname(), next.getStringExtra("nickname"));
        Activity edit = AppDriver.start(next);
        assertEquals(user.getNickname(), ((EditText) edit.findViewById(R.id.et_nickname)).getText().toString());
        return edit;
    }

    private Activity serviceScreen() throws Exception {
        MainActivity main = startMain();
        AppDriver.tap(myTab(main).findViewById(R.id.rl_service));
        Activity service = AppDriver.follow();
        assertTrue(service instanceof MyServiceActivity);
        RecyclerView list = service.findViewById(R.id.rv_data);
        // The service list has two rows: the WeChat ID at position 0 and the QR code at position
        // 1.
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() == 2, 10000));
        return service;
    }

    /** A photo in the phone's gallery: noise, so that it is well above the picker's 100 KB minimum. */
    private static File galleryPhoto(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fixed seed of 7 gives the same pixels on every run.
        Random random = new Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Random RGB noise barely compresses, so a 600 by 400 PNG stays far above the
                // picker's minimum size.
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        // The picture goes in the app's external Pictures directory; mkdirs makes it if missing.
        File dir = AppDriver.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static XLUpdateAPPView shownUpdateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs stay in Robolectric's shown list after they are dismissed, so isShowing is
            // checked as well.
            if (d instanceof XLUpdateAPPView && d.isShowing()) {
                return (XLUpdateAPPView) d;
            }
        }
        return null;
    }

    /** The activity a dialog's window belongs to. */
    private static Context screenOf(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps ContextWrapper layers until an Activity is reached; a base context that is
        // neither ends the loop and is returned as it is.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static XLUpdateAPPView updateDialog() {
        // Waits up to ten seconds for an update dialog and fails the test if none appears.
        assertTrue(AppDriver.waitUntil(() -> shownUpdateDialog() != null, 10000));
        return shownUpdateDialog();
    }

    /** The newest showing dialog with that view (and that text in it, when text is given), or null. */
    private static Dialog findDialog(int id, String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the end of the shown list, so the most recently shown match is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Dismissed dialogs are skipped; text is compared only when given, and the view must
            // then be a TextView.
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null && (text == null || ((TextView) v).getText().toString().equals(text))) {
                return d;
            }
        }
        return null;
    }

    private static Dialog dialogWith(int id, String text) {
        Dialog d = findDialog(id, text);
        // The failure message names the expected text.
        assertNotNull("no dialog " + text, d);
        return d;
    }

    /** A registered account with that phone, signed in as LoginActivity saves the session. */
    private static void signInAs(String phone) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("phone", phone);
        // Requesting a registration code makes the server generate the SMS code that smsCode reads
        // back for registration.
        Accounts.call("User/getRegCode", p);
        p.clear();
        p.put("username", phone);
        p.put("pwd", Accounts.PASSWORD);
        p.put("code", server.Server.smsCode(phone));
        Accounts.call("User/userReg", p);
        // Login takes the same username and password without the SMS code, plus agreement to the
        // terms.
        p.remove("code");
        p.put("is_assent_agreement", "1");
        LoginResponse.DataBean u = new Gson().fromJson(Accounts.call("User/userLogin", p), LoginResponse.class).getData();
        // Saves the same session fields that the login screen stores, so the app sees this user as
        // logged in.
        UserCenter.getInstance().saveUserAvatar(u.getAvatar());
        UserCenter.getInstance().saveUserNickname(u.getNickname());
        UserCenter.getInstance().saveUserPhone(u.getUsername());
        UserCenter.getInstance().saveUserToken(u.getToken());
        UserCenter.getInstance().saveUserID(u.getUser_id());
        UserCenter.getInstance().saveUserName(u.getName());
    }

    /** What the WeChat app hands the app's pay-result screen: a PayResp with WeChat's message checksum. */
    private static Intent wechatPayResult(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The prepay id is taken from the current time, so each call gives a different id.
        resp.prepayId = "wx" + System.currentTimeMillis();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // The checksum is computed by the SDK's own class, taking the content, the SDK version and
        // the WeChat package name, and is sent as the _mmessage_checksum extra.
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdk, "com.tencent.mm");
        Intent intent = new Intent().setClassName(AppDriver.app(), "com.brivotra.ysd.wxapi.WXPayEntryActivity");
        // WXPayEntryActivity is declared as an alias in the manifest; the intent is pointed at the
        // activity it resolves to.
        String target = AppDriver.app().getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity;
        intent.setClassName(AppDriver.app(), target);
        intent.putExtras(extras);
        // These extras follow the message format the SDK reads, so it treats the intent as a reply
        // from WeChat.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", checksum);
        return intent;
    }

    /** An unpaid mall order of the signed-in user, placed through the stand-in's API. */
    private static String placeMallOrder() throws Exception {
        int[] region = new int[3];
        Map<String, String> p = new TreeMap<>();
        JsonArray level = Accounts.call("Region/getProvinceList", p).getAsJsonObject("data").getAsJsonArray("list");
        // Walks the region tree by taking the first entry at each level: i=0 takes a province and
        // loads its cities, i=1 takes a city and loads its districts, i=2 takes the district
        // without loading more.
        for (int i = 0; i < 3; i++) {
            region[i] = level.get(0).getAsJsonObject().get("id").getAsInt();
            if (i < 2) {
                p.put("pid", String.valueOf(region[i]));
                level = Accounts.call("Region/getSublist", p).getAsJsonObject("data").getAsJsonArray("list");
            }
        }
        p = session();
        p.put("contacts", "张三");
        p.put("contact_phone", "13912345678");
        p.put("address", "人民路1号");
        p.put("province", String.valueOf(region[0]));
        p.put("city", String.valueOf(region[1]));
        p.put("region", String.valueOf(region[2]));
        // Adds a delivery address built from those three region ids and keeps the id the server
        // returns.
        String address = Accounts.call("Address/add", p).getAsJsonObject("data").get("id").getAsString();
        p = session();
        // Buys goods 101 directly (is_cart 0) with pay type 1; the order is placed but not paid.
        p.put("ids", "101");
        p.put("address_id", address);
        p.put("pay_type_id", "1");
        p.put("is_cart", "0");
        JsonObject order = Accounts.call("ShoppingCart/buy", p);
        // Returns the order number from local_order_info in the server's reply.
        return order.getAsJsonObject("data").getAsJsonObject("local_order_info").get("order_no").getAsString();
    }
}
