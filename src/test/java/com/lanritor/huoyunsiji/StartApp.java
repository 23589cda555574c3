/*
 * Runs the app from its launcher screen under Robolectric against BackendServer. The device
 * supplies only a granted location permission, a GPS fix and a geocoder answer. The test then
 * prints the main screen's visible texts and saves the screen as target/screenshot.png. Native
 * graphics mode and the fixed 360x640dp xhdpi configuration make the drawn bitmap a real picture
 * of a phone-sized screen.
 */
package com.lanritor.huoyunsiji;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanritor.huoyunsiji.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Locale;

import stubserver.BackendServer;

/**
 * README's start: the server stand-in, then the app opened from the launcher under Robolectric (the host), the device
 * playing its part only (location permission granted, a fix in Hangzhou). Prints what the main screen shows and saves
 * target/screenshot.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + BackendServer.get().baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.28);
        fix.setLongitude(120.14);
        Address place = new Address(Locale.CHINA);
        place.setAdminArea("浙江省");
        place.setLocality("杭州市");
        // The app's LocationManager owns its Geocoder, and that Geocoder's shadow returns this
        // single address for any lookup, so the province and city come out as 浙江省 and 杭州市.
        shadowOf(com.rennonor.common.core.LocationManager.Companion.getMInstance().getMGeocoder())
                .setFromLocation(Collections.singletonList(place));
        LocationManager device = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The provider is enabled first, and then the fix is handed to the device's location
        // listeners.
        shadowOf(device).simulateLocation(fix);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView goods = main.findViewById(android.R.id.list);
        // Polls for at most 15 s, pumping the main looper every 50 ms, until the goods list has
        // rows from the server.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (goods.getCount() > 0) break;
        }
        Thread.sleep(1000);   // the avatars
        ShadowLooper.idleMainLooper();

        View screen = main.getWindow().getDecorView();
        print(screen);
        // The bitmap is sized to the decor view, which setup has already laid out for the
        // configured screen.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File out = new File("target/screenshot.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first, skipping hidden subtrees and empty texts, so the output holds
     * only what a user would see.
     */
    private static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
