/*
 * Drives the More menu and the screens behind it the way a user reaches them: a fresh home screen,
 * a click, then the started intent built into the next activity. The tests check which screen or
 * toast each row gives and the store link for rating. They also check how a stored login response
 * is shown once and then removed, and the feedback mail. Last come the privacy page's in-page
 * links and back handling, and that each static text screen closes from its back button.
 */
package com.fenrafen.qianziwen;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.fenrafen.qianziwen.more.LatestFeaturesActivity;
import com.fenrafen.qianziwen.more.MoreActivity;
import com.fenrafen.qianziwen.more.ProtectionChildrenActivity;
import com.fenrafen.qianziwen.more.SettingAppActivity;
import com.fenrafen.qianziwen.more.set_privacy_policyActivity;
import com.fenrafen.qianziwen.more.set_service_agreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * Starts from a new home screen with its first-run notice set aside, then opens the menu
     * through its button.
     */
    private static MoreActivity more() {
        return TestHost.open(TestHost.home(), R.id.more_page_btn, MoreActivity.class);
    }

    /**
     * Reads the latest toast, so it proves something only when the click itself shows one;
     * otherwise an older toast would be read.
     */
    private static void assertToast(Activity screen, int viewId, String toast) {
        screen.findViewById(viewId).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuRowsOpenTheirScreensAndToasts() {
        MoreActivity more = more();
        // rows and screens are parallel arrays: the row at index i must open the screen at index
        // i.
        int[] rows = {R.id.btn_latest_features, R.id.btn_set_service, R.id.btn_set_privacypolicy,
                R.id.btn_protection_children, R.id.btn_setting};
        Class<?>[] screens = {LatestFeaturesActivity.class, set_service_agreementActivity.class,
                set_privacy_policyActivity.class, ProtectionChildrenActivity.class, SettingAppActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // asSubclass is needed because the array holds Class<?>; open fails here if the
            // started activity is not the expected class.
            TestHost.open(more, rows[i], screens[i].asSubclass(Activity.class));
        }
        // These two rows answer with a toast and open nothing; under Robolectric the login row
        // finds no messaging client installed.
        assertToast(more, R.id.btn_check_version, "已是最新版本！");
        assertToast(more, R.id.btn_set_weixin_load, "您的设备未安装微信客户端");
        more.findViewById(R.id.iv_more_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        MoreActivity more = more();
        more.findViewById(R.id.btn_to_score).performClick();
        // By default Robolectric's package manager lets the start succeed with no handler, so the
        // store intent is simply recorded.
        Intent store = TestHost.nextIntent();
        assertEquals("market://details?id=com.fenrafen.qianziwen", store.getDataString());

        // With checkActivities on, an intent that nothing resolves throws
        // ActivityNotFoundException, and the screen shows this toast in its place.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertToast(more, R.id.btn_to_score, "您的手机没有安装Android应用市场");
    }

    @Test
    public void storedLoginResponseIsShownOnce() {
        // Built directly rather than through home, so the controller can drive pause and resume;
        // with nothing stored, the button keeps its default label.
        ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
        Button login = controller.get().findViewById(R.id.btn_set_weixin_load);
        assertEquals("微信登录", login.getText().toString());

        // commit() writes at once, so the onResume that follows reads the response.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Activity.MODE_PRIVATE).edit()
                .putString("responseInfo", "{\"nickname\":\"小明\",\"headimgurl\":\"http://img.example/a.png\"}").commit();
        controller.pause().resume();
        assertEquals("昵称：小明\n头像：http://img.example/a.png", login.getText().toString());
        // Once shown, the response is removed, leaving the userInfo preferences empty.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Activity.MODE_PRIVATE).getAll().isEmpty());

        // Resetting the label and resuming again proves the response is not read a second time.
        login.setText("微信登录");
        controller.pause().resume();
        assertEquals("微信登录", login.getText().toString());
    }

    @Test
    public void settingsClearDataToastAndFeedbackMail() {
        SettingAppActivity settings = TestHost.open(more(), R.id.btn_setting, SettingAppActivity.class);
        assertToast(settings, R.id.btn_clear_data, "注册30日后可清除数据！");

        settings.findViewById(R.id.btn_Feedback).performClick();
        // Feedback wraps a SENDTO mail intent in a chooser; the mail intent is read back from the
        // chooser's EXTRA_INTENT.
        Intent chooser = TestHost.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("反馈投诉", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void privacyPolicyLoadsItsPageAndBackGoesBackInHistoryFirst() throws Exception {
        set_privacy_policyActivity privacy = TestHost.open(more(), R.id.btn_set_privacypolicy, set_privacy_policyActivity.class);
        WebView web = privacy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        // The \A delimiter makes next() return the whole asset, which must contain the policy's
        // heading.
        try (InputStream page = privacy.getAssets().open("privacy.html")) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("隐私政策"));
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        String link = "file:///android_asset/privacy.html#more";
        // The screen's WebViewClient takes over a link inside the page, returns true and loads it
        // in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView keeps no history of its own: it is given the two pages loaded.
        shadowOf(web).pushEntryToHistory("file:///android_asset/privacy.html");
        shadowOf(web).pushEntryToHistory(link);
        // With two history entries, back goes back one page and the key is consumed.
        assertTrue(privacy.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // One entry is left after going back, so this press must not call goBack a second time.
        privacy.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        privacy.findViewById(R.id.iv_sprivacy_policy_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void staticScreensShowTheirTextAndCloseFromBack() {
        MoreActivity more = more();
        // ParentsActivity is built on its own rather than through a menu row.
        Activity[] screens = {
                TestHost.open(more, R.id.btn_latest_features, LatestFeaturesActivity.class),
                TestHost.open(more, R.id.btn_set_service, set_service_agreementActivity.class),
                TestHost.open(more, R.id.btn_protection_children, ProtectionChildrenActivity.class),
                Robolectric.buildActivity(ParentsActivity.class).setup().get()};
        int[] backs = {R.id.latest_features_back, R.id.iv_user_agreement_back,
                R.id.iv_protection_children_back, R.id.about_train_introduction_window_quit};
        String[] words = {"最新功能", "服务协议", "儿童个人信息保护", "致家长"};
        for (int i = 0; i < screens.length; i++) {
            View back = screens[i].findViewById(backs[i]);
            // The body text is taken as the second child of the back button's parent, so this
            // relies on that layout order.
            TextView body = (TextView) ((android.view.ViewGroup) back.getParent()).getChildAt(1);
            // Only the leading words are compared, so the rest of each text can change without
            // breaking the test.
            assertTrue(body.getText().toString().startsWith(words[i]));
            back.performClick();
            assertTrue(screens[i].isFinishing());
        }
    }
}
