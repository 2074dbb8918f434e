/*
 * Checks the home screen under Robolectric. One test builds MainActivity and reads its chapter
 * list adapter row by row. The other clicks a row and inspects the intent the activity then
 * starts. Each test sets up its own activity, so they share no state.
 */
package gallanor.microeconomic.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsOneRowPerLineOfTheChapterList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListAdapter adapter = activity.chapterListView.getAdapter();

        assertEquals(20, adapter.getCount());
        for (int i = 0; i < 20; i++) {
            TextView row = adapter.getView(i, null, activity.chapterListView).findViewById(R.id.txtChapterName);
            // Rows are numbered from one, so position 0 shows Problem 1 and position 19 shows
            // Problem 20.
            assertEquals("Problem " + (i + 1), row.getText().toString());
        }
        assertTrue(activity.findViewById(R.id.mAdView) instanceof AdView);
    }

    @Test
    public void tappingARowOpensItsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.chapterListView.getAdapter().getView(9, null, activity.chapterListView).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewTest.class.getName(), started.getComponent().getClassName());
        assertEquals("Problem 10", started.getStringExtra("tittle"));
        // The position extra is the zero-based index as a string, so the tenth row passes "9"
        // while its title says Problem 10.
        assertEquals("9", started.getStringExtra("position"));
    }
}
