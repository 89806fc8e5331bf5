/*
 * Checks the home screen under Robolectric: what its first start shows and opens, the exit dialog
 * behind back, and how coming back from the first-run notice decides whether its music plays
 * again. setUp resets TestHost's player list and media sources before each test. As a result, the
 * last entry in TestHost.players is always a player made by the test that is running.
 */
package com.fenrafen.qianziwen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Before
    public void setUp() {
        // This must run before the home screen is built, or its music player is not recorded and
        // the asset it plays cannot be matched.
        TestHost.playAssets();
    }

    @Test
    public void startShowsExpiryToastOpensFirstRunScreenAndLoopsMusic() throws Exception {
        // setup() runs create, start and resume, so the toast, the finish and the started
        // first-run screen are all in place when it returns.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();

        assertEquals("请下载最新版本！", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        // next checks that the activity the app started is the first-run notice, then builds that
        // notice from the same intent.
        TestHost.next(FirststartPAActivity.class);
        assertTrue(TestHost.assertPlaying("bgmusic_gate.mp3").isLooping());
    }

    @Test
    public void exitDialogCancelStaysAndConfirmEndsTheApp() {
        HomePageActivity home = TestHost.home();

        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定要退出吗？", shadowOf(dialog).getMessage());
        // The negative button only dismisses; idling the main looper lets the dismissal run before
        // the dialog and process are checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming ends the process, which ShadowProcess records instead of performing, so the
        // test itself keeps running.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void returningFromFirstRunScreenResumesMusicOnlyOnceAgreed() throws Exception {
        // The controller is kept so pause, stop and restart can be driven by hand, as when leaving
        // for the notice and coming back.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        FirststartPAActivity firstRun = TestHost.next(FirststartPAActivity.class);
        // Stopping first means the later restart() runs onRestart, where the home screen reads the
        // flag.
        home.pause().stop();
        // Disagreeing leaves the FirstStart flag true, so after restart the last player made must
        // not be playing.
        firstRun.findViewById(R.id.btn_disagree).performClick();
        home.restart();
        assertFalse(TestHost.players.get(TestHost.players.size() - 1).isPlaying());

        home.pause().stop();
        // Agreeing commits the flag as false before finishing, so this restart reads it and plays
        // the gate music again.
        firstRun.findViewById(R.id.btn_agree).performClick();
        home.restart();
        TestHost.assertPlaying("bgmusic_gate.mp3");
    }
}
