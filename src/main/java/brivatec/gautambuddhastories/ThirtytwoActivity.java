/*
 * Renders one story screen with scrollable text, a banner ad and an interstitial that is requested
 * once at creation. The two buttons go to ThirtyoneActivity and ThirtythreeActivity. On a click, a
 * loaded interstitial is shown, and the destination starts from the ad's close callback. An
 * unloaded one is skipped, and the destination starts right away. The same interstitial field
 * serves both buttons.
 */
package brivatec.gautambuddhastories;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ThirtytwoActivity extends AppCompatActivity {
    /**
     * Bound in onCreate after the layout is inflated; unset, and so null, before that.
     */
    Button btnMove;
    Button btnMove1;
    /**
     * Shared by both listeners; it is created and loaded only in onCreate.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout, which must define textView2, adView, btnMove
        // and btnMove1; a missing one returns null, and the following call throws.
        setContentView(R.layout.activity_thirtytwo);

        TextView storyView = findViewById(R.id.textView2);
        // Enables touch scrolling of the story inside the text view, so longer text can be read.
        storyView.setMovementMethod(new ScrollingMovementMethod());

        // Initializes ads before the banner and interstitial are requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerAdRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The sole interstitial load, made once per creation. Clicks made while it is still
        // loading go directly to the target.
        mInterstitialAd.loadAd(adRequest);

        btnMove = findViewById(R.id.btnMove);
        btnMove1 = findViewById(R.id.btnMove1);

        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ThirtyoneActivity is started inside onAdClosed, so the ad finishes and is
                // dismissed before navigation rather than being covered by the next screen.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            Intent intent = new Intent(ThirtytwoActivity.this,
                                    ThirtyoneActivity.class);
                            startActivity(intent);
                        }
                    });
                }

                else {
                    // No ad is available, so navigation is immediate; with no finish call, Back
                    // comes back to this screen.
                    Intent intent = new Intent(ThirtytwoActivity.this,
                            ThirtyoneActivity.class);
                    startActivity(intent);

                }
            }
        });

        btnMove1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the same interstitial as the other button. Each click installs a fresh
                // listener that replaces the old one, so the latest click sets the close-time
                // destination.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            Intent intent = new Intent(ThirtytwoActivity.this,
                                    ThirtythreeActivity.class);
                            startActivity(intent);
                        }
                    });
                }

                else {
                    // Starts ThirtythreeActivity right away when the interstitial is not loaded.
                    Intent intent = new Intent(ThirtytwoActivity.this,
                            ThirtythreeActivity.class);
                    startActivity(intent);

                }
            }
        });

    }
}
