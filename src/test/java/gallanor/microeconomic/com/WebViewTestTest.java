/*
 * Checks the page screen by reaching it as a user would. tapRow clicks a home-screen row and
 * captures the intent it starts, openRow launches WebViewTest with that intent, and assertRowLoads
 * compares the loaded URL and reads the matching asset file. The other tests drive the loading
 * dialog through the WebViewClient callback or the activity lifecycle, and check that back
 * finishes the screen.
 */
package gallanor.microeconomic.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTestTest {

    /** Returns the intent the home screen starts when the row at the given position is tapped. */
    private Intent tapRow(int position) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.chapterListView.getAdapter().getView(position, null, home.chapterListView).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the page screen as the home screen does, by tapping the row at the given position. */
    private WebViewTest openRow(int position) {
        return Robolectric.buildActivity(WebViewTest.class, tapRow(position)).setup().get();
    }

    /** Asserts that the row at the given position loads the given page, and that its asset holds the heading. */
    private WebViewTest assertRowLoads(int position, String url, String heading) throws Exception {
        WebViewTest activity = openRow(position);
        assertEquals(url, shadowOf(activity.htmlWebView).getLastLoadedUrl());
        String path = url.replace("file:///android_asset/", "").replaceFirst("#.*", "");
        // The \A delimiter makes next() return the whole file as one token, so the heading may sit
        // anywhere in it.
        assertTrue(new Scanner(activity.getAssets().open(path)).useDelimiter("\\A").next().contains(heading));
        return activity;
    }

    @Test
    public void indexPositionLoadsItsAnchorInIndexHtml() throws Exception {
        WebViewTest activity = assertRowLoads(9, "file:///android_asset/www/index.html#page10", "<h2 id=\"page10\">Problem 10</h2>");
        assertTrue(activity.findViewById(R.id.mAddView) instanceof AdView);
    }

    @Test
    public void separateFilePositionLoadsItsOwnPage() throws Exception {
        assertRowLoads(3, "file:///android_asset/www/1.html", "<h2>Problem 4</h2>");
    }

    @Test
    public void loadingDialogShowsUntilThePageFinishes() {
        WebViewTest activity = openRow(0);
        // This is the dialog most recently shown, which is the one opened while the activity was
        // set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ShadowWebView webView = shadowOf(activity.htmlWebView);
        // Robolectric renders no pages, so the test calls the client's onPageFinished itself to
        // simulate the load completing.
        webView.getWebViewClient().onPageFinished(activity.htmlWebView, webView.getLastLoadedUrl());

        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogClosesWhenTheScreenIsDestroyedBeforeThePageFinishes() {
        ActivityController<WebViewTest> controller = Robolectric.buildActivity(WebViewTest.class, tapRow(0)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Destroying without ever calling onPageFinished checks that teardown dismisses the
        // dialog, not the page load.
        controller.destroy();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void backFinishesThePageScreen() {
        WebViewTest activity = openRow(0);

        // Both the down and up events are sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
    }
}
