/*
 * Drives verification for user 2, a driver who is not yet verified. Each tap on 实名认证 in 我的 leads
 * to a screen chosen by the server's state. The first tap opens the licence photo form, the tap
 * after both photos opens the truck form, and the tap after the truck is saved opens the success
 * screen. A second test checks that taking goods from the list first asks the driver to complete
 * the profile and then leads to the licence form.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.widget.DialogWanshanziliao;
import com.rennonor.common.core.LocationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/** An unverified driver: 202 -> both licence photos uploaded -> 204 -> truck saved -> 200 (verified); 202 from the goods list asks first. */
public class CertificationTest extends MainScreenTest {

    @Test
    public void certifyAndSaveTruck() throws Exception {
        loginAs("2");
        // PermissionX runs one request at a time: the goods list's location request must not stay open.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(5);

        CheliangxinxiActivity licence = start(CheliangxinxiActivity.class);
        photo(licence, R.id.image_zheng);
        photo(licence, R.id.image_fan);
        // Submitting both photos must close the screen and leave a driving licence image stored on
        // the server.
        LoginTest.click(licence, R.id.tijiao);
        waitUntil(licence::isFinishing);
        assertFalse(server.user("2").get("driving_book_f").getAsString().isEmpty());

        InsertCarActivity car = start(InsertCarActivity.class);
        waitUntil(() -> "完善信息".equals(((TextView) car.findViewById(R.id.title)).getText().toString()));
        pick(car, R.id.text_carword, 1);        // 津
        pick(car, R.id.text_cartype, 3);        // 重型货车
        pick(car, R.id.text_caraxisnumber, 2);  // 3轴
        ((EditText) car.findViewById(R.id.edit_carnumber)).setText("B54321");
        // Submitting with the size fields still empty must be refused with the total-weight toast.
        LoginTest.click(car, R.id.btn_tijiao);
        assertEquals("请输入总重量", ShadowToast.getTextOfLatestToast());
        int[] sizes = {R.id.edit_carkg, R.id.edit_cariskg, R.id.edit_carlong, R.id.edit_carwide, R.id.edit_carhigh};
        // Weight and the four size fields are all set to 9, so the second submit passes.
        for (int size : sizes) ((EditText) car.findViewById(size)).setText("9");
        LoginTest.click(car, R.id.btn_tijiao);
        // The saved plate joins the picked prefix 津 and the typed B54321.
        waitUntil(() -> "津B54321".equals(server.user("2").get("car_num").getAsString()));
        assertEquals("重型货车", server.user("2").get("car_name").getAsString());

        // With the truck saved, the same entry must now lead to the success screen.
        start(RenzhengchenggongActivity.class);
    }

    @Test
    public void unverifiedDriverTakingGoodsIsAskedToCertify() {
        // The city is set directly here, not taken from a location fix.
        LocationManager.Companion.getMInstance().setMCity("杭州市");
        loginAs("2");
        open(2);
        ListView list = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getCount() > 0);
        layout(main.getWindow().getDecorView());
        LoginTest.click(list.getChildAt(1).findViewById(R.id.layout));   // after the pull header
        // Tapping a row as an unverified driver opens DialogWanshanziliao, and its yes button must
        // start the licence form.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogWanshanziliao);
        LoginTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertEquals(CheliangxinxiActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps 实名认证 in 我的 and returns the screen the server's answer leads to. */
    private <T extends Activity> T start(Class<T> screen) {
        ShadowActivity shadow = Shadows.shadowOf(main);
        while (shadow.getNextStartedActivity() != null) ;   // the photo intents of the screen before
        LoginTest.click(main, R.id.layout_1);
        // A one-element array lets the lambda hand back the Intent it found.
        Intent[] next = new Intent[1];
        // The target screen depends on the server's answer, so the test waits for the start.
        waitUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Picks a gallery photo for one side, then answers the crop with the cropped file. */
    static void photo(Activity activity, int side) throws Exception {
        LoginTest.click(activity, side);
        LoginTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.pickPhotoBtn));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        // The gallery answers with a content Uri. The screen then asks for a crop, whose
        // EXTRA_OUTPUT names the file to write.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A small real JPEG is written to the path where the crop would have saved its result, so
        // the screen has an image to read once the crop result arrives.
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** Opens one of the form's list pickers and taps a row. */
    static void pick(Activity activity, int field, int row) {
        LoginTest.click(activity, field);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dpv_chexing);
        // The list is measured with unspecified specs, then given a 480 by 2000 box so its rows
        // exist and findViewByPosition can find the picked one. Rows are 0-based, so 1 is the
        // second row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getLayoutManager().findViewByPosition(row).performClick();
        ShadowLooper.idleMainLooper();
    }
}
