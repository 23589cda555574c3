/*
 * Checks the paged search records. Five listing views are recorded on the fake server, then the
 * records are opened from the 配货大厅 tab and the test waits for five rows. Pulling up asks for page
 * 1, which is empty and keeps the rows. Pulling down reloads page 0, replacing the rows rather
 * than appending them. A row's phone icon, once its dialog is confirmed, starts a dial. After a
 * server reset, a refresh empties the list.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the listings the driver looked at, paged by pulling; the shipper of a row can be called. */
public class SearchRecordsTest extends ServiceTest {

    @Test
    public void pagedRecordsAndCallShipper() throws Exception {
        loginAs(DRIVER);
        // Five posts, for listings 1001 to 1005, give the records the list will show.
        for (int id = 1001; id <= 1005; id++) post("goodsorder_details", "user_id=1&o_id=" + id);
        ZhaohuojiluActivity activity = enter(1, R.id.text_right, ZhaohuojiluActivity.class);   // 配货大厅
        PullToRefreshListView pull = activity.findViewById(R.id.listview);
        ListView list = pull.getRefreshableView();
        waitUntil(() -> list.getCount() == 5);

        pull(pull, -200);                      // page 1 is empty: the five rows stay
        assertEquals(5, list.getCount());
        pull(pull, 200);                       // page 0 again replaces them
        assertEquals(5, list.getCount());

        // The adapter builds row 0's view directly, so its click listener is reached without
        // laying out the ListView.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.image_phone));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog, not tapping the icon, is what starts the dial intent.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());   // listing 1005, shipper 501

        server.reset();                        // the records are gone: an empty first page empties the list
        pull(pull, 200);
        assertEquals(0, list.getCount());
    }
}
