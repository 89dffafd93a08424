/*
 * Drives the main guide screen and the details screen under Robolectric, reached from the start
 * screen through the status screen's Skip. The tests cover the eight guide buttons with and
 * without the interstitial, the fallback from the native template and interstitial ads to the Mrec
 * and StartApp, the store and games links, the in-app update listener with its downloaded notice
 * and restart, and the page each details screen loads. The helpers come from StartSideTest; next
 * takes started intents off the activity one at a time, so a null means nothing further was
 * started.
 */
package com.torlalor.xenderfiletransferguide;

import static com.torlalor.xenderfiletransferguide.StartSideTest.PACKAGE;
import static com.torlalor.xenderfiletransferguide.StartSideTest.assertMrecFallback;
import static com.torlalor.xenderfiletransferguide.StartSideTest.assertOpens;
import static com.torlalor.xenderfiletransferguide.StartSideTest.assertStorePage;
import static com.torlalor.xenderfiletransferguide.StartSideTest.click;
import static com.torlalor.xenderfiletransferguide.StartSideTest.find;
import static com.torlalor.xenderfiletransferguide.StartSideTest.idle;
import static com.torlalor.xenderfiletransferguide.StartSideTest.next;
import static com.torlalor.xenderfiletransferguide.StartSideTest.open;
import static com.torlalor.xenderfiletransferguide.StartSideTest.openStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.InterstitialAd;
import com.torlalor.xenderfiletransferguide.ui.DetailsActivity;
import com.torlalor.xenderfiletransferguide.ui.DownloadWhatsStatusActivity;
import com.torlalor.xenderfiletransferguide.ui.MainActivity;
import com.torlalor.xenderfiletransferguide.ui.StartActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.DetailsAdListener;
import app.ads.MainInterstitialAdListener;
import app.ads.MainMrecAdListener;
import app.ads.MainUpdateListener;
import d.e.b.f.a.a.c_2;
import d.e.b.f.a.a.n;
import d.e.b.f.a.a.r;

@RunWith(RobolectricTestRunner.class)
public class MainSideTest {
    /**
     * Guide buttons in guide order, so guide n is at index n - 1.
     */
    private static final int[] NOTICES = {R.id.notice1, R.id.notice2, R.id.notice3, R.id.notice4,
            R.id.notice5, R.id.notice6, R.id.notice7, R.id.notice8};
    /**
     * The update notice's text; find returns null while it is not shown.
     */
    private static final String DOWNLOADED = "An update has just been downloaded.";

    /**
     * Created afresh for each test by openMain.
     */
    private MainActivity main;

    /** From the start: Next, then Skip on the status screen. */
    @Before
    public void openMain() throws ClassNotFoundException {
        // openStatus goes through the StartApp path, so the status screen opens without waiting
        // for an ad to close.
        DownloadWhatsStatusActivity status = openStatus((StartActivity) AppStart.launch());
        click(status, "Skip");
        main = open(MainActivity.class, next(status));
    }

    private Intent clickGuide(int number) {
        // performClick returns true only when a click listener ran, so a button without one fails
        // here.
        assertTrue(main.findViewById(NOTICES[number - 1]).performClick());
        // Null when the click only showed the interstitial and the details screen is still
        // pending.
        return next(main);
    }

    private static void assertGuide(int number, Intent intent) {
        assertOpens(DetailsActivity.class, intent);
        // The guide number travels in the extra named "url"; 0 is read back when it is missing.
        assertEquals(number, intent.getIntExtra("url", 0));
    }

    private static String loaded(DetailsActivity details) {
        // Null while the details screen has loaded nothing.
        return shadowOf((WebView) details.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void guideButtonsOpenTheirDetailsThroughStartApp() {
        // With the flag set, each click opens its details screen at once and the loaded
        // interstitial is never shown.
        main.useStartAppAd = true;
        for (int number = 1; number <= 8; number++) {
            assertGuide(number, clickGuide(number));
            // Exactly one screen is started for each click.
            assertNull(next(main));
        }
        assertTrue("the interstitial was not shown", main.interstitialAd.isLoaded());
    }

    @Test
    public void guideButtonShowsTheInterstitialThenOpensThePendingDetails() {
        assertFalse("the interstitial loaded at start", main.useStartAppAd);
        // The interstitial loaded during setup, so the click shows it and holds the details screen
        // back.
        assertNull("nothing opens while the ad shows", clickGuide(3));
        // Runs the ad's posted close, which then starts the pending details for guide 3.
        idle(0);
        assertGuide(3, next(main));
        assertNull(next(main));
        assertTrue("closing the ad reloads it", main.interstitialAd.isLoaded());
    }

    @Test
    public void guideButtonOpensDetailsDirectlyWhenNoAdIsLoaded() {
        // A fresh, unloaded ad forces the path that opens details without any ad.
        main.interstitialAd = new InterstitialAd(main);
        assertGuide(5, clickGuide(5));
        assertNull(next(main));
    }

    @Test
    public void mainScreenAdsFallBackToMrecAndStartApp() {
        assertMrecFallback(main, new MainMrecAdListener(main)::onAdFailedToLoad);
        MainInterstitialAdListener listener = new MainInterstitialAdListener(main);
        // A failure with code 2 toasts the code as text and switches to StartApp; a later load
        // switches back.
        listener.onAdFailedToLoad(2);
        assertTrue(main.useStartAppAd);
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        listener.onAdLoaded();
        assertFalse(main.useStartAppAd);
    }

    @Test
    public void mainScreenLinksOpenTheMarketAndTheGamesTab() {
        click(main, "Rate us");
        assertStorePage("market://details?id=" + PACKAGE, next(main));
        click(main, "Play games");
        Intent games = next(main);
        // The games link opens in a custom tab tied to the Chrome package and carrying the orange
        // toolbar colour.
        assertStorePage("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", games);
        assertEquals("com.android.chrome", games.getPackage());
        assertEquals(0xFFFF6F00, games.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void updateCheckRegistersTheListenerAndLogsNoUpdate() {
        // Setup already ran the update check, which registered one install-state listener and
        // logged its no-update branch as an error.
        c_2 manager = MainActivity.getAppUpdateManager(main);
        assertEquals(1, manager.b.listeners.size());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.equals("checkForAppUpdateAvailability: something else")));
    }

    @Test
    public void availableUpdateStartsTheUpdateFlow() {
        PendingIntent flow = PendingIntent.getActivity(main, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Update info that carries a flow intent starts that intent for a result; 201 is the
        // request code it uses.
        new MainUpdateListener<r>(main).a(new r(2, 0, flow));
        assertEquals(201, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void downloadedUpdateShowsRestartWhichCompletesTheUpdate() {
        c_2 manager = MainActivity.getAppUpdateManager(main);
        // Status 11 makes the listener post the notice, so the looper is run before checking it.
        manager.b.listeners.get(0).a(new d.e.b.f.a.d.c_2(11));
        idle(0);
        assertTrue(find(main.getWindow().getDecorView(), DOWNLOADED).isShown());
        // A fresh connection on the manager records what RESTART sends, and its first message
        // names this package.
        manager.a.a = new n.Connection();
        click(main, "RESTART");
        assertEquals(PACKAGE, manager.a.a.sent.get(0).packageName);
    }

    @Test
    public void downloadedUpdateFromTheInfoWithoutAStoreDoesNothingMore() {
        // Status 11 in the update info with no flow intent still shows the notice, but RESTART
        // then starts nothing.
        new MainUpdateListener<r>(main).a(new r(2, 11, null));
        idle(0);
        click(main, "RESTART");
        assertNull(next(main));
        assertNull(shadowOf(main).getLastIntentSenderRequest());
    }

    @Test
    public void otherInstallStatesAreLogged() {
        // Status 2 is only logged and leaves the notice hidden.
        MainActivity.getAppUpdateManager(main).b.listeners.get(0).a(new d.e.b.f.a.d.c_2(2));
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("InstallStateUpdatedListener: state: 2")));
        assertNull(find(main.getWindow().getDecorView(), DOWNLOADED));
    }

    @Test
    public void detailsScreenLoadsTheGuidePageOfItsButton() throws IOException {
        main.useStartAppAd = true;
        for (int number = 1; number <= 8; number++) {
            String page = "index" + number + ".html";
            assertEquals("file:///android_asset/" + page, loaded(open(DetailsActivity.class, clickGuide(number))));
            // Opening the asset throws IOException if the page that was loaded is not in the app's
            // assets.
            main.getAssets().open(page).close();
        }
    }

    @Test
    public void detailsScreenWithoutAGuideNumberLoadsNothingAndFallsBackToMrec() {
        // Without the extra the number reads as 0, and 9 lies beyond the eight guides; neither
        // loads a page.
        DetailsActivity details = open(DetailsActivity.class, new Intent(main, DetailsActivity.class));
        assertNull(loaded(details));
        assertNull(loaded(open(DetailsActivity.class, new Intent(main, DetailsActivity.class).putExtra("url", 9))));
        assertMrecFallback(details, new DetailsAdListener(details)::onAdFailedToLoad);
    }
}
