/*
 * Shows one HTML page from the app's assets in a WebView under a banner ad, choosing the page by
 * the "position" extra that MainActivity sends. onCreate reads the extras, loads the ad, enables
 * JavaScript and zoom controls, and then calls GetDetails. GetDetails maps the position string to
 * an asset URL, starts loading it and shows a progress dialog that the user cannot cancel. The
 * progressDialog field is shared by three paths: the WebViewClient closes the dialog when a page
 * finishes, and onDestroy closes it when the screen goes away.
 */
package gallanor.microeconomic.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class WebViewTest extends Activity {

    WebView htmlWebView;
    ProgressDialog progressDialog;
    String  positon_Item, tittle_Item;

    private AdView mAddView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view);

        Bundle extras = getIntent().getExtras();
        // Both values are the strings put by MainActivity's row click, and position is the decimal
        // row index.
        positon_Item = extras.getString("position");
        tittle_Item = extras.getString("tittle");


        BannerrAddDisplay();

        htmlWebView = findViewById(R.id.my_webview);

        htmlWebView.getSettings().setJavaScriptEnabled(true);
        // Adds the on-screen zoom buttons on top of pinch zoom for the asset pages.
        htmlWebView.getSettings().setDisplayZoomControls(true);

        GetDetails();
    }

    @Override
    public void onBackPressed()
    {
        // Finishes this activity, which returns to the list below it on the back stack.
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // The dialog is created in GetDetails, which onCreate calls, so it is set by the time
        // onDestroy runs after a normal create.
        progressDialog.dismiss();
        super.onDestroy();
    }

    public void GetDetails()
    {
        // Position strings "0" to "19" each load one asset. Most are fragments of index.html whose
        // page number is the position plus one; for example, "8" loads index.html#page9. Positions
        // 3, 7, 10, 13 and 17 instead load the separate files 1.html to 5.html. The match is on
        // exact digits, so "08" matches none of these.
        if(positon_Item.equalsIgnoreCase("0"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page1");
        }
        else if(positon_Item.equalsIgnoreCase("1"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page2");
        }
        else if(positon_Item.equalsIgnoreCase("2"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page3");
        }
        else if(positon_Item.equalsIgnoreCase("3"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/1.html");
        }
        else if(positon_Item.equalsIgnoreCase("4"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page5");
        }
        else if(positon_Item.equalsIgnoreCase("5"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page6");
        }
        else if(positon_Item.equalsIgnoreCase("6"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page7");
        }
        else if(positon_Item.equalsIgnoreCase("7"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/2.html");
        }
        else if(positon_Item.equalsIgnoreCase("8"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page9");
        }
        else if(positon_Item.equalsIgnoreCase("9"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page10");
        }
        else if(positon_Item.equalsIgnoreCase("10"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/3.html");
        }
        else if(positon_Item.equalsIgnoreCase("11"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page12");
        }
        else if(positon_Item.equalsIgnoreCase("12"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page13");
        }
        else if(positon_Item.equalsIgnoreCase("13"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/4.html");
        }
        else if(positon_Item.equalsIgnoreCase("14"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page15");
        }
        else if(positon_Item.equalsIgnoreCase("15"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page16");
        }
        else if(positon_Item.equalsIgnoreCase("16"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page17");
        }
        else if(positon_Item.equalsIgnoreCase("17"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/5.html");
        }
        else if(positon_Item.equalsIgnoreCase("18"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page19");
        }
        else if(positon_Item.equalsIgnoreCase("19"))
        {
            htmlWebView.loadUrl("file:///android_asset/www/index.html#page20");
        }



        htmlWebView.getSettings().setJavaScriptEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Data Loading");
        progressDialog.setCancelable(false);
        // The user cannot dismiss this dialog; onPageFinished below closes it, or onDestroy if the
        // screen goes first.
        progressDialog.show();





        // loadUrl above only starts the load, so this client, set within the same main-thread
        // call, is in place to receive the finish callback.
        htmlWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try{
                    // Any exception from dismiss is caught and its stack trace printed, so a page
                    // finishing can never crash the activity.
                    progressDialog.dismiss();

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });

    }



    /**
     * Does the same ad setup as MainActivity, but for the mAddView banner in the web_view layout.
     */
    public void BannerrAddDisplay()
    {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAddView = findViewById(R.id.mAddView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAddView.loadAd(adRequest);
    }
}
