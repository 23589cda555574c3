/*
 * Edits the logged-in driver's profile from 我的. The name field starts with the seeded name, and a
 * new name plus a picked gallery avatar are submitted. Afterwards 我的 must show the new name, and
 * the server must hold an avatar other than the seeded one.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** 编辑资料: a new name and a gallery avatar are saved, and 我的 shows the new name (EventFlag updateUser). */
public class EditProfileTest extends MainScreenTest {

    @Test
    public void editNameAndAvatar() throws Exception {
        loginAs(DRIVER);
        open(5);
        LoginTest.click(main, R.id.layout_bianji);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        BianjiziliaoActivity edit = Robolectric.buildActivity(BianjiziliaoActivity.class, next).setup().get();
        assertEquals("张师傅", ((EditText) edit.findViewById(R.id.edit_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.edit_name)).setText("王师傅");
        // A real JPEG in the cache dir is what the gallery returns, so the screen has an image it
        // can read and upload.
        File photo = new File(edit.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LoginTest.click(edit, R.id.image_touxiang);
        ShadowActivity shadow = Shadows.shadowOf(edit);
        // Answers the recorded gallery request with the file's Uri.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        LoginTest.click(edit, R.id.tijiao);

        // Checked on MainActivity, which must refresh its own header after the save.
        waitUntil(() -> "王师傅".equals(((TextView) main.findViewById(R.id.text_name)).getText().toString()));
        assertNotEquals("static/driver_1.png", server.user(DRIVER).get("img").getAsString());
    }
}
