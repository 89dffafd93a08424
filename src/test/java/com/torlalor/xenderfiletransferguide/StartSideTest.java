/*
 * Drives the start, status, exit-rating and web-page screens under Robolectric, and holds the
 * view, intent and looper helpers that MainSideTest imports. Each test begins from the manifest's
 * launcher activity, created afresh in launch. The start screen shows its Next button only after
 * 3.3 seconds of main-looper time, so most tests idle that long first; idle(0) then runs work
 * already posted, such as an interstitial's close. Started intents are read with next, which
 * removes them one at a time, so a null shows that nothing else was started.
 */
package com.torlalor.xenderfiletransferguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.torlalor.xenderfiletransferguide.ui.DownloadWhatsStatusActivity;
import com.torlalor.xenderfiletransferguide.ui.MainActivity;
import com.torlalor.xenderfiletransferguide.ui.StartActivity;
import com.torlalor.xenderfiletransferguide.ui.SureToExitActivity;
import com.torlalor.xenderfiletransferguide.ui.TrustedWebActivity;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.IgnoreSslErrorClient;
import app.ads.StartInterstitialAdListener;
import app.ads.StartMrecAdListener;
import app.ads.TrustedWebChromeClient;

@RunWith(RobolectricTestRunner.class)
public class StartSideTest {
    /**
     * The package name that the store links and the update restart carry.
     */
    static final String PACKAGE = "com.torlalor.xenderfiletransferguide";

    private StartActivity start;

    @Before
    public void launch() throws ClassNotFoundException {
        start = (StartActivity) AppStart.launch();
    }

    /** The visible view whose text is the given one, under root. */
    static View find(View root, String text) {
        // Only the whole text counts, and a hidden view with that text is skipped.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order, so the first visible match wins; null when none
                // matches.
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, String text) {
        // A missing view throws a NullPointerException; a view without a click listener fails the
        // assertion, with the text as its message.
        assertTrue(text, find(activity.getWindow().getDecorView(), text).performClick());
    }

    static Intent next(Activity activity) {
        // Each call consumes one started intent, oldest first, and gives null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Names are compared because the intent's component holds a class name, not a class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void idle(long millis) {
        // Advances the main looper clock and runs every task due by then; 0 runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The mail that a chooser carries: recipient, subject and the device text. */
    static void assertDeviceMail(Intent chooser, String recipient) {
        // The chooser wraps the mail intent, whose text is trimmed and split into one device
        // detail per line.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(recipient, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback/Contact Developer", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String[] device = mail.getStringExtra(Intent.EXTRA_TEXT).trim().split("\n");
        assertEquals(Build.MANUFACTURER, device[0]);
        assertEquals(Build.MODEL, device[1]);
        assertEquals("VANILLA_ICE_CREAM", device[2]); // sdk=35
    }

    /** The template shows the native ad; when the template ad fails, the Mrec shows instead. */
    static void assertMrecFallback(Activity screen, Consumer<LoadAdError> templateListener) {
        View template = screen.findViewById(R.id.my_template);
        // The native ad arrives through a posted callback that setup has already run, so "Ad" is
        // showing.
        assertTrue(find(template, "Ad").isShown());
        templateListener.accept(new LoadAdError());
        // After the failure the Mrec is visible and the template is gone, not merely invisible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mrec).getVisibility());
        assertEquals(View.GONE, template.getVisibility());
    }

    static void assertStorePage(String page, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(page, intent.getDataString());
    }

    @Test
    public void appStartSetsUpPushAndStartAppBeforeTheFirstScreen() {
        // These values are set when the application is created, before any screen exists.
        assertSame(RuntimeEnvironment.getApplication(), OneSignal.started.context);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.started.display);
        assertTrue(OneSignal.started.unsubscribeWhenNotificationsAreDisabled);
        assertSame(RuntimeEnvironment.getApplication(), StartAppSDK.context);
        assertFalse(StartAppSDK.testAdsEnabled);
    }

    @Test
    public void startScreenShowsTheSplashThenNextAndTheBox() {
        // During the 3.3 second splash the progress and welcome show while Next and the box stay
        // hidden.
        assertEquals(View.VISIBLE, start.findViewById(R.id.pbStartAct).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.tvStartWelcome).getVisibility());
        assertFalse(start.findViewById(R.id.btnNextTitle).isShown());
        assertFalse(start.findViewById(R.id.cvStartBox).isShown());
        assertEquals("Version: 3.3", ((TextView) start.findViewById(R.id.versionName)).getText().toString());
        // After 3300 ms of looper time the splash views are gone and Next and the box are shown.
        idle(3300);
        assertTrue(start.findViewById(R.id.btnNextTitle).isShown());
        assertTrue(start.findViewById(R.id.cvStartBox).isShown());
        assertEquals(View.GONE, start.findViewById(R.id.pbStartAct).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.tvStartWelcome).getVisibility());
    }

    @Test
    public void startScreenAdsFallBackToMrecAndStartApp() {
        assertMrecFallback(start, new StartMrecAdListener(start)::onAdFailedToLoad);
        assertFalse("the interstitial loaded at start", start.useStartAppAd);
        StartInterstitialAdListener listener = new StartInterstitialAdListener(start);
        // A failure with code 3 toasts the code as text and switches to StartApp; a later load
        // switches back.
        listener.onAdFailedToLoad(3);
        assertTrue(start.useStartAppAd);
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        listener.onAdLoaded();
        assertFalse(start.useStartAppAd);
    }

    @Test
    public void nextOpensTheStatusScreenOnceThroughStartApp() {
        idle(3300);
        start.useStartAppAd = true;
        click(start, "Next");
        assertOpens(DownloadWhatsStatusActivity.class, next(start));
        // Running posted work starts nothing more, and the unshown interstitial stays loaded.
        idle(0);
        assertNull(next(start));
        assertTrue("the interstitial was not shown", start.interstitialAd.isLoaded());
    }

    @Test
    public void nextShowsTheInterstitialThenOpensTheStatusScreenOnClose() {
        idle(3300);
        click(start, "Next");
        assertNull("nothing opens while the ad shows", next(start));
        // The ad is being shown, so it no longer counts as loaded until its close reloads it.
        assertFalse(start.interstitialAd.isLoaded());
        // Runs the posted close, which starts the status screen exactly once.
        idle(0);
        assertOpens(DownloadWhatsStatusActivity.class, next(start));
        assertNull(next(start));
        assertTrue("closing the ad reloads it", start.interstitialAd.isLoaded());
    }

    @Test
    public void nextOpensTheStatusScreenOnceWhenNoAdIsLoaded() {
        idle(3300);
        // A fresh, unloaded ad makes Next open the status screen directly.
        start.interstitialAd = new InterstitialAd(start);
        click(start, "Next");
        assertOpens(DownloadWhatsStatusActivity.class, next(start));
        assertNull(next(start));
    }

    @Test
    public void startScreenLinksOpenTheirPages() {
        idle(3300);
        click(start, "More apps");
        assertStorePage("https://play.google.com/store/apps/developer?id=Sample Studio", next(start));
        click(start, "Rate us");
        assertStorePage("market://details?id=" + PACKAGE, next(start));
        click(start, "Contact developer");
        Intent contact = next(start);
        // Contact developer wraps the mail in a chooser rather than starting a mail app directly.
        assertEquals(Intent.ACTION_CHOOSER, contact.getAction());
        assertDeviceMail(contact, "developer@mail.example");
        click(start, "Share");
        Intent share = next(start);
        assertEquals("Share app to", share.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the app name on its own line.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(start.getString(R.string.app_name) + "\n"));
        click(start, "Privacy policy");
        assertStorePage("http://samplestudio.example/SampleStudio/FileLets/privacy_policy.html", next(start));
    }

    @Test
    public void startScreenLinksWithoutAnAppToOpenThemDoNotCrash() {
        idle(3300);
        // From here on, starting an intent that no installed activity handles throws, as on a
        // device without such an app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(start, "Contact developer");
        // The screen catches that failure and says so in a toast instead of crashing.
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        click(start, "Privacy policy");
        // The privacy link fails quietly: no toast is checked and nothing is started.
        assertNull(next(start));
    }

    @Test
    public void backOnTheStartScreenOpensTheExitScreen() {
        start.onBackPressed();
        assertOpens(SureToExitActivity.class, next(start));
        // Back both starts the exit screen and finishes the start screen.
        assertTrue(start.isFinishing());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Next on the start screen, through the StartApp path. */
    static DownloadWhatsStatusActivity openStatus(StartActivity start) {
        idle(3300);
        // With the flag set, Next starts the status screen at once, with no ad to close first.
        start.useStartAppAd = true;
        click(start, "Next");
        return open(DownloadWhatsStatusActivity.class, next(start));
    }

    @Test
    public void statusScreenInstallsSkipsAndGoesBack() {
        DownloadWhatsStatusActivity status = openStatus(start);
        click(status, "Install");
        assertStorePage("https://play.google.com/store/apps/details?id=com.samplestudio.whatswebmanager", next(status));
        click(status, "Skip");
        assertOpens(MainActivity.class, next(status));
        // Back on the status screen also starts the exit screen and finishes.
        status.onBackPressed();
        assertOpens(SureToExitActivity.class, next(status));
        assertTrue(status.isFinishing());
    }

    @Test
    public void statusScreenInstallWithoutAStoreDoesNotCrash() {
        DownloadWhatsStatusActivity status = openStatus(start);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(status, "Install");
        // The failed store intent is caught, and nothing is recorded as started.
        assertNull(next(status));
    }

    private SureToExitActivity openExit() {
        start.onBackPressed();
        return open(SureToExitActivity.class, next(start));
    }

    @Test
    public void highRatingOpensTheStorePageAndThanks() {
        SureToExitActivity exit = openExit();
        ((RatingBar) exit.findViewById(R.id.ratingBar)).setRating(4);
        assertStorePage("market://details?id=" + PACKAGE, next(exit));
        assertEquals(exit.getString(R.string.thank_you_for_feedback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowRatingOpensTheFeedbackMail() {
        SureToExitActivity exit = openExit();
        ((RatingBar) exit.findViewById(R.id.ratingBar)).setRating(3);
        assertDeviceMail(next(exit), "feedback@developer.example");
        assertEquals(exit.getString(R.string.tell_us_how_can_we_improve_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowRatingWithoutAMailAppSaysSo() {
        SureToExitActivity exit = openExit();
        // Both toasts appear: showedToast finds the no-client message, while the latest toast is
        // the one shown after it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((RatingBar) exit.findViewById(R.id.ratingBar)).setRating(1);
        assertTrue(ShadowToast.showedToast("There is no email client installed."));
        assertEquals(exit.getString(R.string.tell_us_how_can_we_improve_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageScreenLoadsItsAddressAndFollowsTheLoad() {
        String address = "https://samplestudio.example/page.html";
        TrustedWebActivity web = open(TrustedWebActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        WebView webView = web.findViewById(R.id.webView);
        // The address comes from the intent's data and is loaded unchanged.
        assertEquals(address, shadowOf(webView).getLastLoadedUrl());

        TrustedWebChromeClient chrome = (TrustedWebChromeClient) shadowOf(webView).getWebChromeClient();
        ProgressBar progress = web.findViewById(R.id.progressBar);
        // Below 100 the bar takes the value and stays visible; 100 hides it, and a later, lower
        // value shows it again.
        chrome.onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        chrome.onProgressChanged(webView, 10);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The handler records whether the client cancelled the load; the error itself is passed as
        // null.
        boolean[] cancelled = {false};
        ((IgnoreSslErrorClient) shadowOf(webView).getWebViewClient()).onReceivedSslError(webView,
                new SslErrorHandler() {
                    @Override
                    public void cancel() {
                        cancelled[0] = true;
                    }
                }, null);
        assertTrue(cancelled[0]);
    }
}
