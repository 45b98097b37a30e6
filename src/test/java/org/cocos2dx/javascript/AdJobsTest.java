/*
 * Calls WebInter's ad entry points the way the game's script does, then checks two things through
 * the log: what the stub ad SDKs did, and which scripts went back to the game. The stubs fill a
 * load only when the main looper is idled. So a test opens an ad once before idle() to see the
 * failure script, and again after idle() to see the ad shown. Ad state sits in static fields, so a
 * test that needs the state of a fresh run resets those fields first.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdJobsTest extends JobTest {
    /**
     * The scripts that one fully watched rewarded video sends back, in this order.
     */
    private static final List<String> VIDEO_WATCHED = asList("AdCtr.vedioShow()", "AdCtr.videoSuc()");

    private static List<String> ironSourceStarts() {
        // Keeps only the init lines, so the load and banner lines that the IronSource stub logs
        // under the same tag are not counted.
        return logs("IronSource").stream().filter(m -> m.startsWith("init")).collect(Collectors.toList());
    }

    @Test
    public void ironSourceStartsOnTheFirstUserIdAndOnEverySetAd() {
        // Cleared so that the next setUserId counts as the first of the run, whatever an earlier
        // test set.
        WebInter.userIdSet = false;
        WebInter.setUserId("first");
        // A second user id must not start IronSource again: the first assert expects exactly one
        // init line.
        WebInter.setUserId("second");
        String units = " [OFFERWALL, REWARDED_VIDEO, INTERSTITIAL, BANNER]";
        String key = "init appKey=" + AdIds.ironSourceAppKey;
        assertEquals(asList(key + " userId=first" + units), ironSourceStarts());
        assertSame(activity.findViewById(android.R.id.content), IronSourceBanner.bannerView.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) IronSourceBanner.bannerView.getLayoutParams()).gravity);
        // The banner's load callback is posted, so it reaches the log only after idling.
        idle();
        assertEquals(asList("onBannerAdLoaded"), logs("IronBnaner  "));

        // setAd with "is" starts IronSource again with the given id, even though a user id has
        // already started it.
        WebInter.setAd("is", "third");
        assertEquals(asList(key + " userId=first" + units, key + " userId=third" + units), ironSourceStarts());
    }

    @Test
    public void ironSourceVideoPlaysWhenAvailable() {
        WebInter.setAd("is", "player");
        // Right after setAd the stub has only posted the video's availability, so this open finds
        // nothing and sends viedioFail.
        WebInter.openIronSourceVedioAd();
        idle();
        assertEquals(asList("AdCtr.viedioFail()"), scripts());

        // Each round plays a video that the previous idle() made available. The stub loads a new
        // video after every show, which is what lets the next round play.
        for (Runnable open : new Runnable[]{WebInter::openIronSourceVedioAd, WebInter::openRewardVedioAd, WebInter::openApplovinVedio}) {
            // Clearing the log first means scripts() holds only the output of this round.
            ShadowLog.clear();
            open.run();
            idle();
            assertEquals(VIDEO_WATCHED, scripts());
        }
    }

    @Test
    public void ironSourceInterstitialShowsWhenReadyAndLoadsAnother() {
        WebInter.setAd("is", "player");
        WebInter.openIronSourceInters();
        idle();
        assertEquals(asList("AdCtr.intersFail()"), scripts());

        // The test expects all three calls to show the IronSource interstitial. After each show
        // the app requests the next interstitial, which is the single IronSource log line left
        // after the clear.
        for (Runnable open : new Runnable[]{WebInter::openIronSourceInters, WebInter::openInterstitialAd, WebInter::openApplovinInters}) {
            ShadowLog.clear();
            open.run();
            idle();
            assertEquals(asList("AdCtr.intersShow()"), scripts());
            assertEquals(asList("load interstitial"), logs("IronSource"));
        }
    }

    @Test
    public void bannerOpensAndCloses() {
        WebInter.setAd("is", "player");
        // Lets the banner load before it is hidden and shown again. Closing makes the banner
        // INVISIBLE, so it keeps its place in the layout.
        idle();
        WebInter.closeBannerAd();
        assertEquals(View.INVISIBLE, IronSourceBanner.bannerView.getVisibility());
        WebInter.openBannerAd();
        assertEquals(View.VISIBLE, IronSourceBanner.bannerView.getVisibility());
    }

    /** What the offerwall listener prints while the call runs. */
    private static String printed(Runnable call) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The autoflushing stream puts each print into the buffer as it happens. Restoring
        // System.out in finally keeps a failing call from leaving later tests printing into the
        // buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void ironSourceOfferwallShowsOnlyWhenAvailable() {
        WebInter.setAd("is", "player");
        // Before idle() the offerwall is not yet available, so the opened callback's print must
        // not appear. The print text is matched exactly as the listener writes it.
        assertFalse(printed(WebInter::openIronSourceWall).contains("InrononOfferwallOpened"));
        idle();
        assertTrue(printed(WebInter::openIronSourceWall).contains("InrononOfferwallOpened"));
    }

    @Test
    public void admobVideosPlayOnceLoadedAndReloadOnClose() {
        for (Runnable open : new Runnable[]{WebInter::openAdmobVedioAd, WebInter::openAdmobXVedioAd}) {
            ShadowLog.clear();
            open.run();
            // Of two opens made before the looper runs, one fails and one plays. A third open
            // after idle() plays again, which shows that the ad reloads once it closes.
            open.run();
            idle();
            assertEquals(asList("AdCtr.viedioFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()"), scripts());
            ShadowLog.clear();
            open.run();
            idle();
            assertEquals(VIDEO_WATCHED, scripts());
        }
    }

    @Test
    public void admobInterstitialsShowOnceLoadedAndLoadAgain() {
        for (Runnable open : new Runnable[]{WebInter::openAdmobIntersAd, WebInter::openAdmobXIntersAd}) {
            ShadowLog.clear();
            open.run();
            open.run();
            idle();
            assertEquals(asList("AdCtr.intersFail()", "AdCtr.intersShow()"), scripts());
            // Counts the AdMob lines logged in this round without checking their text.
            assertEquals(2, logs("AdMob").size());
        }
    }

    @Test
    public void facebookVideoPlaysAfterSetAdAndReloadsASecondAfterClose() {
        FacebookRewardedVideoAd.rewardedVideoAd = null; // as in a run where setAd("fb") never came
        WebInter.openFaceBookVedioAd();
        WebInter.setAd("fb", "");
        WebInter.openFaceBookVedioAd();
        idle();
        // Both opens fail: before setAd there is no ad object, and after it the load has not run
        // yet.
        assertEquals(asList("AdCtr.viedioFail()", "AdCtr.viedioFail()"), scripts());

        ShadowLog.clear();
        WebInter.openFaceBookVedioAd();
        idle();
        assertEquals(VIDEO_WATCHED, scripts());
        // Showing used the ad up. The app's reload completes only after a second of main-looper
        // time, which idleFor advances.
        assertFalse(FacebookRewardedVideoAd.rewardedVideoAd.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(FacebookRewardedVideoAd.rewardedVideoAd.isAdLoaded());
    }

    @Test
    public void facebookInterstitialShowsAfterSetAdOnceLoaded() {
        FacebookInterstitialAd.interstitialAd = null; // as in a run where setAd("fb") never came
        WebInter.openFaceBookIntersAd();
        WebInter.setAd("fb", "");
        WebInter.openFaceBookIntersAd();
        assertEquals(asList("AdCtr.intersFail()", "AdCtr.intersFail()"), scripts());
        String load = "load InterstitialAd " + AdIds.facebookInterstitialId;
        // Only the load lines are compared; two load requests are expected across the two failed
        // opens and setAd.
        assertEquals(asList(load, load), logs("AudienceNetwork").stream().filter(load::equals).collect(Collectors.toList()));

        idle();
        ShadowLog.clear();
        WebInter.openFaceBookIntersAd();
        idle();
        assertEquals(asList("AdCtr.intersShow()"), scripts());
    }

    @Test
    public void tapjoyOfferwallShowsReadyContentAndRequestsMore() {
        ShadowLog.clear();
        WebInter.openTapjoyWall();
        WebInter.openTapjoyWall();
        // The first open shows content that was ready since launch and requests more. The second
        // open finds nothing ready and only requests.
        assertEquals(asList("onContentShow: ", "onContentDismiss: ", "showContent: ", "requestContent: "),
                logs("TapjoyOfferWall"));
        assertEquals(asList("show StageFailed", "request StageFailed", "request StageFailed"), logs("Tapjoy"));
        idle();
        // The requested content becomes ready only once the posted work has run.
        assertTrue(TapjoyOfferwall.offerwallPlacement.isContentReady());
    }

    @Test
    public void setAdIdAppliesToTheNextLoads() {
        // The argument order is: IronSource app key, AdMob X video, AdMob video, Facebook video,
        // Facebook interstitial, as the asserts below map them. The ids apply only to inits and
        // loads that come later, which is why setAd and the opens follow this call.
        WebInter.setAdId("isKey", "adxVideo", "adVideo", "fbVideo", "fbInters");
        WebInter.setAd("is", "player");
        WebInter.setAd("fb", "");
        WebInter.openAdmobVedioAd();
        WebInter.openAdmobXVedioAd();
        assertTrue(ironSourceStarts().get(0).startsWith("init appKey=isKey "));
        assertTrue(logs("AdMob").containsAll(asList("load rewarded adVideo", "load rewarded adxVideo")));
        assertTrue(logs("AudienceNetwork").containsAll(asList("load RewardedVideoAd fbVideo", "load InterstitialAd fbInters")));
    }
}
