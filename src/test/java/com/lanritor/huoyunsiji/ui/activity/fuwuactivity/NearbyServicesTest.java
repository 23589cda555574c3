/*
 * Checks nearby services. They are opened from 服务, and the test waits for four rows and reads the
 * first row's name and address. That row's phone icon opens a dialog whose confirm button starts a
 * dial. Its locate icon starts a view intent with a geo URI that searches for the name and
 * address. The same screen is then entered from 我的.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: nearby services (from 服务 and 我的) listed; a service can be called or shown on the map. */
public class NearbyServicesTest extends ServiceTest {

    @Test
    public void listCallAndLocate() {
        loginAs(DRIVER);
        FujinfuwuActivity activity = enter(3, R.id.fuwu_layout, FujinfuwuActivity.class);   // 服务
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // The row is taken once, and the later taps go to this same view.
        View row = row(list, 0);
        String name = ((TextView) row.findViewById(R.id.text_name)).getText().toString();
        String address = ((TextView) row.findViewById(R.id.text_address)).getText().toString();

        click(row.findViewById(R.id.image_phone));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        click(row.findViewById(R.id.image_dingwei));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The query is the name, a space, then the address, URI-encoded after geo:0,0, so no
        // coordinates are given.
        assertEquals("geo:0,0?q=" + Uri.encode(name + " " + address), map.getDataString());
        // Only entering the screen from 我的 is exercised here; the result is not examined.
        enter(5, R.id.fuwu_layout, FujinfuwuActivity.class);   // the same screen from 我的
    }
}
