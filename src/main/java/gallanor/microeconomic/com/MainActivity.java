/*
 * Shows a scrolling list of titles read from a bundled text asset, one title per line, above a
 * banner ad, and opens WebViewTest for the row that is tapped. onCreate loads the ad, reads the
 * asset into one string and splits it into chapterListTittle. It then attaches the inner adapter,
 * which reads that same array for the row count, the row text and the extras it sends on. The row
 * index travels as a decimal string, and WebViewTest uses it to choose which page to show.
 */
package gallanor.microeconomic.com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {


    ListView chapterListView;
    /**
     * Holds this activity so the anonymous click listener in the adapter can build its Intent.
     */
    Context context;

    /**
     * Filled once in onCreate before the adapter is attached, and the adapter indexes it directly,
     * so it must be set before the list first draws.
     */
    String []chapterListTittle;

    

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context = this;

        BannerrAddDisplay();


        String   Data= getDataFronAssetFolder("problem_list.txt");
        // Splits only on a carriage return followed by a newline, so an asset saved with bare
        // newlines gives one element holding all the text. A trailing "\r\n" adds no empty last
        // row, because split drops trailing empty strings.
        chapterListTittle   = Data.split("\r\n");
        chapterListView = findViewById(R.id.chapterListView);
        chapterListView.setAdapter(new ChapterDisplayAdepter());

    }

    /**
     * Starts the Mobile Ads SDK with an empty completion callback, then requests a banner for the
     * view in activity_main without waiting for initialization to finish.
     */
    public void BannerrAddDisplay()
    {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.mAdView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Reads the whole asset into memory and decodes it with the platform default charset. Any
     * IOException is rethrown unchecked, so a missing asset stops onCreate.
     */
    public String getDataFronAssetFolder(String fileName)
    {

        try {
            InputStream is = getAssets().open(fileName);

            // The buffer is sized by available(), the byte count the stream reports as readable
            // now, and a single read() fills it.
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            return new String(buffer);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public class ChapterDisplayAdepter extends BaseAdapter {

        @Override
        public int getCount() {
            return chapterListTittle.length;
        }

        @Override
        public Object getItem(int position) {
            return chapterListTittle[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Inflates a fresh row on every call rather than reusing convertView, so each row gets
            // its own listener bound to its own position.
            View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.row_item, null);

            TextView txtChapterName = v.findViewById(R.id.txtChapterName);

            // Keeps the text view from taking the tap, so the click reaches the RelativeLayout
            // listener below.
            txtChapterName.setClickable(false);

            RelativeLayout relativeLayout = v.findViewById(R.id.itemList);

            final String chapterName = chapterListTittle[position];

            txtChapterName.setText(chapterName);

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent i = new Intent(context, WebViewTest.class);
                    // The keys "tittle" and "position" must match what WebViewTest reads. The
                    // position goes as a string because WebViewTest compares it against string
                    // literals.
                    i.putExtra("tittle",chapterListTittle[position]);
                    i.putExtra("position",Integer.toString(position));
                    startActivity(i);

                }
            });

            return v;
        }
    }

}
