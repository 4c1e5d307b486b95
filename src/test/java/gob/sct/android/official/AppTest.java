package gob.sct.android.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import gob.sct.android.utils.Data;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.StubServer;

/**
 * Runs the app under Robolectric with its downloads sent to the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static HttpServer server;

    @Before
    public void pointAtStub() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        proxy(server.getAddress().getPort());
        Data.cleanData();
        Data.cleanDirectory();
        Data.FEED_Carousel.clear();
        Data.FEED_URL_Carousel.clear();
        Data.FEED_Type.clear();
    }

    static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Sends the downloads to a port where nothing listens. */
    static void proxyNowhere() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            proxy(socket.getLocalPort());
        }
    }

    /** Taps an entry of the menu and starts the screen that it asks for. */
    static <T extends Activity> T open(int entry, Class<T> screen) {
        return start(tap(Robolectric.setupActivity(MenuActivity.class), entry), screen);
    }

    static Intent tap(Activity activity, int view) {
        activity.findViewById(view).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        return launch(intent, screen).get();
    }

    /** Starts the screen that an intent asks for, keeping its controller to take it through its life. */
    static <T extends Activity> ActivityController<T> launch(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the dialog that tells that nothing could be downloaded. */
    static void awaitNoInternetDialog(Activity screen) throws InterruptedException {
        String noInternet = screen.getString(R.string.txt_dialog_no_internet);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && noInternet.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    /** Waits for the list that a download screen shows in its fragment_container. */
    static ListView awaitList(FragmentActivity screen) throws InterruptedException {
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return ((ListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getListView();
    }

    /** The texts of a list's rows, each one text view, as the list shows them. */
    static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return texts;
    }
}
