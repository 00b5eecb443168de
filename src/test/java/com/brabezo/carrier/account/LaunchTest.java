/*
 * Drives GuideActivity as the launcher starts it and checks the first-run path. That path runs
 * through the privacy dialog, its agreement link, the consent flag kept in shared preferences, the
 * banner filled from the server, and the countdown that hands over to LoginActivity. Each test
 * brings up the shared server through launch(). The stored consent flag decides whether the dialog
 * appears at all, so the third test writes it before launching. Timed steps are driven by idling
 * the main looper for set durations instead of waiting in real time.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.GuideActivity;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.mine.AgreementActivity;
import com.brabezo.carrier.utils.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.security.Permission;
import java.time.Duration;

/** The guide screen the launcher opens, privacy consent, banner, countdown, then login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The server is started before the activity is built so that its first requests are answered.
     * The MAIN/LAUNCHER intent gives the activity the same start as a tap on the home screen, and
     * setup() takes it through create, start, resume and visible.
     */
    private GuideActivity launch() {
        server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(GuideActivity.class, launcher).setup().get();
    }

    @Test
    public void consentThenCountdownOpensLogin() {
        GuideActivity guide = launch();
        // dialog() returns the latest dialog Robolectric recorded, which here is the privacy
        // dialog shown while the guide screen was created.
        Dialog privacy = dialog();
        assertTrue(privacy.isShowing());

        // the 用户协议 link in the dialog opens the agreement page shipped with the app
        TextView links = privacy.findViewById(R.id.mAgreementPrivacy);
        // The link text is a Spanned, and the test takes the first ClickableSpan as the agreement
        // link, so it depends on that span coming first in the text.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        // TestSupport.startedActivity yields the AgreementActivity that the click asked to start,
        // so its WebView can be inspected.
        AgreementActivity agreement = TestSupport.startedActivity(guide, AgreementActivity.class);
        WebView page = agreement.findViewById(R.id.wb);
        assertEquals("file:///android_asset/agreement.html", Shadows.shadowOf(page).getLastLoadedUrl());

        // agreeing needs the box ticked first
        privacy.findViewById(R.id.positiveButton_tv).performClick();
        // The toast asks the user to read and tick the agreement, and the dialog staying up shows
        // that nothing was stored yet.
        assertEquals("请查看勾选同意用户协议与隐私政策", toast());
        assertTrue(privacy.isShowing());
        // ivProtocol is the tick box; once it is ticked, the same positive click dismisses the
        // dialog.
        privacy.findViewById(R.id.ivProtocol).performClick();
        privacy.findViewById(R.id.positiveButton_tv).performClick();
        assertFalse(privacy.isShowing());
        // Consent is stored under the key PRIVACY with the same string as its value, and launches
        // that find it skip the dialog, as the last test shows.
        assertEquals("PRIVACY", Utils.readConfigFromSharedPreferences(guide, "PRIVACY"));

        // the server's banner pictures
        BGABanner banner = guide.findViewById(R.id.banner_splash_pager);
        // Banner pictures come back from the server asynchronously, so the test polls until the
        // banner holds the three items it expects from the server's data.
        TestSupport.waitUntil(() -> banner.getItemCount() == 3);

        // Idling 1.1 s of looper time lets the countdown tick at least once, so the label ends in
        // the seconds unit while no next screen has been started.
        Shadows.shadowOf(guide.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView time = guide.findViewById(R.id.tvTime);
        assertTrue(time.getText().toString().endsWith("秒"));
        assertNull(Shadows.shadowOf(guide).peekNextStartedActivity());
        // Another 5 s, 6.1 s in all, runs the countdown out; the guide then starts LoginActivity
        // and finishes itself.
        Shadows.shadowOf(guide.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(TestSupport.startedActivity(guide, LoginActivity.class));
        assertTrue(guide.isFinishing());
    }

    /** Declining closes every screen and ends the process (System.exit is caught here so the test JVM lives). */
    @Test
    public void declineEndsTheApp() {
        GuideActivity guide = launch();
        Dialog privacy = dialog();
        // The current manager is kept so the finally block can put it back; otherwise every later
        // System.exit in this JVM would keep turning into an exception.
        SecurityManager before = System.getSecurityManager();
        try {
            // checkExit throws, so System.exit comes back as a SecurityException that carries the
            // status. checkPermission is left empty so that installing this manager, and restoring
            // the old one, are not refused.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }

                @Override
                public void checkPermission(Permission perm) {
                }
            });
        } catch (UnsupportedOperationException e) {
            // JVMs that forbid setting a security manager throw UnsupportedOperationException. The
            // assumption then marks the test as skipped, instead of letting the exit end the test
            // run.
            Assume.assumeNoException("this JVM has no SecurityManager to catch System.exit", e);
        }
        try {
            // The negative button should reach System.exit, and fail reports it if the click
            // returns normally.
            privacy.findViewById(R.id.negativeButton_tv).performClick();
            fail("System.exit expected");
        } catch (SecurityException e) {
            // checkExit puts the status into the message, so this checks that the exit code was 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The guide is finished before the exit, and no consent flag was written.
        assertTrue(guide.isFinishing());
        assertNull(Utils.readConfigFromSharedPreferences(guide, "PRIVACY"));
    }

    @Test
    public void storedConsentSkipsTheDialogAndSkipOpensLogin() {
        // Writing the flag before launch makes the guide skip the privacy dialog; the test relies
        // on the activity reading it back from the same preferences.
        Utils.writeConfig2SharedPreferences(org.robolectric.RuntimeEnvironment.getApplication(), "PRIVACY", "PRIVACY");
        GuideActivity guide = launch();
        // No dialog was recorded at all in this test, so the result is null rather than a hidden
        // dialog.
        assertNull(dialog());
        // With consent already known, the countdown label shows straight away, and tvSkip opens
        // login without waiting for it to finish.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tvTime).getVisibility());
        guide.findViewById(R.id.tvSkip).performClick();
        assertNotNull(TestSupport.startedActivity(guide, LoginActivity.class));
    }
}
