/*
 * Hosts the main screen: a toolbar with a navigation drawer, banner ads, an interstitial ad that
 * is loaded but not shown here, and a content frame whose fragment is swapped from the drawer.
 * onCreate wires the views and puts a HomeFragment in flContent on first creation. Drawer
 * selections either replace that fragment, pushing a back-stack entry each time, or start outside
 * activities for the store and sharing. onBackPressed relies on that back stack: once it is empty,
 * the activity finishes. Picking a place in HomeFragment calls onFragmentInteraction, which opens
 * PlayerActivity on that place's track.
 */
package com.sytania;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.sytania.places.PlaceRegistry.Place;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Receives drawer clicks through the navigation listener and place picks through HomeFragment's
 * callback interface.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeFragment.FragmentListener {

    private FirebaseAnalytics analytics;
    /**
     * Created and loaded once in onCreate; no code here calls show() on it.
     */
    private InterstitialAd interstitialAd;
    private int adDelayMillis = 30000;

    @Override
    public void onFragmentInteraction(Place place) {
        // Place ids are the playlist positions "0" to "11".
        Intent intent = new Intent(this, PlayerActivity.class);
        // The id is parsed to an int and sent as the "audio" extra, which PlayerActivity uses as a
        // playlist position. For example, id "3" gives 3, the fourth track. A non-numeric id makes
        // parseInt throw NumberFormatException.
        intent.putExtra("audio", Integer.parseInt(place.id));
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because those views come from this layout.
        setContentView(R.layout.activity_main);



        analytics = FirebaseAnalytics.getInstance(this);



        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        interstitialAd.loadAd(new AdRequest.Builder().build());


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On recreation the fragment manager restores its fragments and back stack by itself.
        // Adding HomeFragment again would stack a second copy.
        if (savedInstanceState == null) {
            HomeFragment home = new HomeFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.flContent, home)
                    .addToBackStack(null)
                    .commit();
        }



        final AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        final AdView myBannerAdView = findViewById(R.id.myBannerAdView);
        myBannerAdView.loadAd(new AdRequest.Builder().build());






        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the toolbar's drawer icon and opens or closes the drawer. The two
        // strings are the accessibility descriptions for each state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Called after the listener is added so the icon matches the drawer's current open or
        // closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        // The drawer state at GravityCompat.START is checked first. Only when that check fails
        // does the default Back handling run; it returns to the previous screen, and finish()
        // follows once no screen is left.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // Every fragment is added with addToBackStack, so a count of 0 means flContent is now
            // empty. For example, after Home then Camera the count is 2: one Back press returns to
            // Home with 1 left, and a second reaches 0 and finishes.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        Intent browserIntent;
        String url;
        if(id == R.id.nav_home){
            HomeFragment home = new HomeFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.flContent, home)
                    .addToBackStack(null)
                    .commit();
        }else if (id == R.id.nav_camera) {
            CameraFragment cameraFragment = new CameraFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.flContent, cameraFragment)
                    .addToBackStack(null)
                    .commit();
        } else if (id == R.id.nav_gallery) {
            GalleryFragment galleryFragment = new GalleryFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.flContent, galleryFragment)
                    .addToBackStack(null)
                    .commit();
        } else if (id == R.id.nav_slideshow) {
            url = "https://play.google.com/store/apps/developer?id=SampleStudio&hl=pt_BR";
            // ACTION_VIEW with an https URI lets the system choose an app to open the developer
            // page.
            browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else if (id == R.id.propaganda) {
            url = "https://play.google.com/store/apps/details?id=com.samplestudio_canto_do_trinca_ferro_hd_pro";
            browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else if (id == R.id.nav_share) {
            // The share text, which carries a store link, goes in EXTRA_TEXT and a title in
            // EXTRA_SUBJECT.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody =
                    "Esse aplicativo dos cantos de pássaros eu uso e recomendo, é incrível!: "
                            +
                            "https://play.google.com/store/apps/details?id=com.samplestudio_cantos_do_curio";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhando aplicativo");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser asks the user to pick a target every time, with no saved default app.
            startActivity(Intent.createChooser(sharingIntent, "Compartilhando aplicativo incrível"));
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Runs after every branch, including unmatched ids, so the drawer never stays open after a
        // tap.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }


}
