/*
 * Drives the pick-up screen for order 2001 as the driver. Confirming with no cargo photo is
 * refused; a photo then goes through the camera-and-crop path, and confirming succeeds.
 * Robolectric starts no real activities, so the test writes the image file itself and hands each
 * result back through the screen's shadow, in the order the screen launches them. The server's
 * copy of the order is then checked for its status and its stored image.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lanritor.huoyunsiji.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Job 2: pick up (待接货) - refused without a cargo photo; with one taken by the camera and cropped, status 2. */
public class PickUpTest extends OrderTest {

    @Test
    public void pickUpWithCargoPhoto() throws Exception {
        loginAs(DRIVER);
        DaijiehuoActivity a = open(DaijiehuoActivity.class, "order_id", "2001");
        // The order details load asynchronously, so waiting for the company name keeps the confirm
        // tap from acting on an empty screen.
        waitUntil(() -> !text(a, R.id.text_cname).isEmpty());
        tap(a, R.id.queren);
        assertToast("请上传货物图片");

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a, R.id.image_layout1);
        waitUntil(() -> dialogWith(R.id.takePhotoBtn) != null);
        tap(dialogWith(R.id.takePhotoBtn), R.id.takePhotoBtn);
        // the camera, then the crop, write the picture to the file the screen names
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), "headerImage.jpg"));
        ShadowActivity screen = shadowOf(a);
        // Each getNextStartedActivity takes the next launch off the queue. The camera comes first
        // and is answered with no data. The crop launch exists only after that answer, so these
        // two lines cannot swap.
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, null);
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        // The second photo slot becoming visible is the sign that the first photo was accepted.
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_layout2).getVisibility());

        tap(a, R.id.queren);
        waitUntil(a::isFinishing);
        assertEquals("2", server.order("2001").get("status").getAsString());
        assertEquals(1, server.order("2001").getAsJsonArray("cargo_img").size());
    }
}
