/*
 * Tests the store-rating flow: the periodic rating popup, the float and Mine-row entries to the
 * store, the popup activity, the request dialog, and how the server's scene config is stored. The
 * class starts its own stub server and sets the domainUrl system property to it before its tests
 * run. Methods run in name order because they share the stored preferences: a_rate must run before
 * b_popup saves a rating, and d_sceneConfig expects the values the first config left. Store
 * launches are checked by request code and market URI, and whether a rating was saved is read back
 * through getIsDelay.
 */
package com.elnetec.szbsgd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.fragment.MyFragment;
import com.elnetec.szbsgd.marketUtil.HttpUtils;
import com.elnetec.szbsgd.marketUtil.IsDelayEntity;
import com.elnetec.szbsgd.marketUtil.MarketCommentActivity;
import com.elnetec.szbsgd.marketUtil.MarketCommentEvent;
import com.elnetec.szbsgd.marketUtil.MarketCommentRemoveAdEvent;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Name order runs a_looper, a_rate, b_popup, c_dialog and d_sceneConfig in that sequence, which
 * the shared stored state depends on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RatingTest extends MineBase {
    private static StubServer own;
    /**
     * Set by the event bus subscriber when the ad-removal event arrives; as an instance field it
     * starts false in each test instance.
     */
    private boolean removed;

    @BeforeClass
    public static void ownServer() {
        own = StubServer.start(0);
        System.setProperty("domainUrl", own.baseUrl());
    }

    @AfterClass
    public static void stopOwn() {
        own.stop();
    }

    // rating looper: a scene config that arrives after MainActivity brings the popup once its 60 s have passed; none while the scene is off; 3 at most
    @Test
    public void a_looper() {
        SPUtils sp = SPUtils.getInstance();
        // Waits for the first config to turn the scene on, then resets the status and looper
        // seconds, so only the config fetched after MainActivity can turn it back on.
        waitFor(() -> sp.getAdSceneStatus() == 1);
        sp.setAdSceneStatus(0);
        sp.setAdSceneLooperSecond(0);
        MainActivity m = main();
        HttpUtils.getInstance().sceneConfig(m);
        waitFor(() -> sp.getAdSceneStatus() == 1);
        // After 59 s there is no popup; one more second reaches the 60 s interval and the popup
        // appears.
        idle(59_000);
        assertFalse(popup());
        idle(1_000);
        assertTrue(popup());
        sp.setAdSceneStatus(0);
        idle(60_000);
        // While the scene is off, another 60 s adds no showing, so the count stays at 1.
        assertEquals(1, sp.getMarketCommentShownNum());
        sp.setAdSceneStatus(1);
        idle(120_000);
        // With the scene back on, 120 s bring two more showings and reach the cap of 3; popup()
        // then drains those starts so the final check sees only new ones.
        assertEquals(3, sp.getMarketCommentShownNum());
        popup();
        idle(120_000);
        assertFalse(popup());
    }

    /** Drains the started activities; true when the rating popup is among them. */
    private static boolean popup() {
        boolean found = false;
        // Loops until getNextStartedActivity returns null, consuming every queued start; |= keeps
        // draining after a match.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            found |= MarketCommentActivity.class.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    // job 16 (before b_popup saves): Home float and Mine row open the store; back, xiaomi too soon gets a toast and no save, other brands save
    @Test
    public void a_rate() {
        SPUtils sp = SPUtils.getInstance();
        waitFor(() -> sp.getAdSceneFixedStatus() == 1 && sp.getAdSceneFloatStatus() == 1);
        // Kept in the inherited field so pause and resume can be driven on the same controller
        // later.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = main.get();
        // The brand is set before the store result is delivered; with Xiaomi and a cancelled
        // result the test expects a toast and no saved rating.
        ShadowBuild.setBrand("Xiaomi");
        View f = m.findViewById(R.id.layout_market);
        assertEquals(View.VISIBLE, f.getVisibility());
        // A down and an up at the same point (1,1) with event time 0 make a tap on the float
        // layout, and that tap is what opens the store.
        f.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        f.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Delivers a cancelled result for the request that store() captured; store() also checks
        // request code 1001 and the market URI.
        shadowOf(m).receiveResult(store(m), Activity.RESULT_CANCELED, null);
        assertEquals("还没有给好评哦!", ShadowToast.getTextOfLatestToast());
        assertFalse(commented(m));
        ShadowBuild.setBrand("vivo");
        m.binding.bottomBar.getTabLayout().getChildAt(1).performClick();
        View row = m.findViewById(R.id.ll_recomment);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        store(m);
        // Pausing and then resuming stand for coming back from the store; under the vivo brand
        // this is expected to save the rating, which commented polls for.
        main.pause().resume();
        waitFor(() -> commented(m));
    }

    // job 16 popup: MarketCommentEvent opens MarketCommentActivity; rating there saves, removes the ads and closes it
    @Test
    public void b_popup() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registers this instance so onRemoved sees MarketCommentRemoveAdEvent.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new MarketCommentEvent());
        // The start is expected straight after posting, so posting the event opens the popup from
        // the main activity synchronously.
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(MarketCommentActivity.class.getName(), i.getComponent().getClassName());
        // Built from the captured intent so the popup receives the same extras.
        ActivityController<MarketCommentActivity> p = Robolectric.buildActivity(MarketCommentActivity.class, i).setup();
        p.get().findViewById(R.id.comment_iv).performClick();
        store(p.get());
        p.pause().resume();
        waitFor(() -> removed);
        assertTrue(p.get().isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRemoved(MarketCommentRemoveAdEvent e) {
        removed = true;
    }

    // DialogRequest: request opens the store and closes the dialog, cancel only closes it
    @Test
    public void c_dialog() {
        MainActivity m = mine();
        // Finds the Mine fragment by type rather than by index and reads its private dialogRequest
        // field by reflection.
        Object f = m.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof MyFragment).findFirst().get();
        Dialog d = ReflectionHelpers.getField(f, "dialogRequest");
        d.show();
        d.findViewById(R.id.tvRequest).performClick();
        assertFalse(d.isShowing());
        assertEquals("market://details?id=com.elnetec.szbsgd", next().getDataString());
        d.show();
        d.findViewById(R.id.tvCancel).performClick();
        assertFalse(d.isShowing());
        // Cancel is expected to start nothing, so no next intent is queued.
        assertNull(next());
    }

    // HttpUtils.sceneConfig: type 1 scenes are stored; other types, a non-zero code and a bad body change nothing
    @Test
    public void d_sceneConfig() throws Exception {
        SPUtils sp = SPUtils.getInstance();
        // Values the earlier config left, in the order config() joins them: config id, scene
        // status, benefit, show count, looper seconds, display time and fixed status.
        String stored = "101,1,24,3,60,5,1";
        waitFor(() -> config(sp).equals(stored) && sp.getAdSceneFloatStatus() == 1);
        // A one-element array so the handler lambda serves whatever body the loop set last.
        String[] body = {null};
        AtomicInteger served = new AtomicInteger();
        HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request gets the current body with status 200 and its exact byte length; served
        // counts finished answers so the loop can wait for each one.
        h.createContext("/", ex -> {
            byte[] b = body[0].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
            served.incrementAndGet();
        });
        h.start();
        // Points the app's domainUrl field at this local server, so the following sceneConfig
        // calls reach it.
        MyApplication.domainUrl = "http://127.0.0.1:" + h.getAddress().getPort();
        // The last body holds a type 1 scene with sceneType 2 and status 7, another with sceneType
        // 4, then six scenes: i/3 gives types 2,2,2,3,3,3 and i%3 gives sceneTypes 1,2,3,1,2,3.
        StringBuilder last = new StringBuilder("{\"code\":0,\"data\":[" + scene(1, 2, 7) + "," + scene(1, 4, 0));
        for (int i = 0; i < 6; i++) {
            last.append(",").append(scene(2 + i / 3, 1 + i % 3, 0));
        }
        // Three bodies in turn: HTML that is not JSON, code 1 with a type 1 scene, and the valid
        // last body; each call waits until the server has answered it.
        for (String a : new String[]{"<html>", "{\"code\":1,\"data\":[" + scene(1, 1, 0) + "]}", last + "]}"}) {
            body[0] = a;
            int n = served.get();
            HttpUtils.getInstance().sceneConfig(MyApplication.getInstance());
            waitFor(() -> served.get() > n);
        }
        // Float status becoming 7 shows the last body was applied, since only its sceneType 2
        // scene carries status 7.
        waitFor(() -> sp.getAdSceneFloatStatus() == 7);
        h.stop(0);
        // The bad bodies and the other scenes are expected to leave the joined config as it was.
        assertEquals(stored, config(sp));
    }

    private static String config(SPUtils sp) {
        return sp.getAdSceneConfigId() + "," + sp.getAdSceneStatus() + "," + sp.getMarketCommentBenefit() + ","
                + sp.getMarketCommentShowCount() + "," + sp.getAdSceneLooperSecond() + "," + sp.getMarketCommentDisTime()
                + "," + sp.getAdSceneFixedStatus();
    }

    /**
     * Builds one scene as JSON in which only type, sceneType and status vary; id is fixed at 9 and
     * the other fields at 1.
     */
    private static String scene(int type, int sceneType, int status) {
        return String.format("{\"id\":\"9\",\"type\":%d,\"sceneType\":%d,\"status\":%d,\"benefit\":1,"
                + "\"frequency\":1,\"intervalTime\":1,\"remainTime\":1}", type, sceneType, status);
    }

    /**
     * Takes the next activity started for a result, checks request code 1001 and this package's
     * market page, and returns the intent so callers can deliver a result for it.
     */
    private static Intent store(Activity a) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1001, r.requestCode);
        assertEquals("market://details?id=com.elnetec.szbsgd", r.intent.getDataString());
        return r.intent;
    }

    /**
     * Asks the app through getIsDelay and waits until either callback has run; an error counts as
     * not commented, and null in the array means no answer yet.
     */
    private static boolean commented(Context c) {
        Boolean[] r = {null};
        MyApplication.getInstance().getIsDelay(c, new MyApplication.OnEvaListener() {
            @Override
            public void onSuccess(IsDelayEntity e) {
                r[0] = e.getData();
            }

            @Override
            public void onError(Throwable t) {
                r[0] = false;
            }
        });
        waitFor(() -> r[0] != null);
        return r[0];
    }
}
