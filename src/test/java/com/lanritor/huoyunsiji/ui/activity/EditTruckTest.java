/*
 * Checks that the driver's saved truck can be edited and read back. It opens the truck editor and
 * checks the saved type and axle count. It then picks new values with the shared picker helper,
 * types a length and submits. It waits until the fake server stores "9.6米", then builds a fresh
 * editor to read all three fields back.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.lanritor.huoyunsiji.AppTest;
import com.lanritor.huoyunsiji.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The saved truck (301) is edited, and the new type and axle count read back. */
public class EditTruckTest extends AppTest {

    @Test
    public void editTruckReadsBack() {
        loginAs(DRIVER);
        InsertCarActivity car = open();
        assertEquals("中型货车", text(car, R.id.text_cartype));
        assertEquals("2轴", text(car, R.id.text_caraxisnumber));

        // The third and sixth picker entries are expected to read back below as 重型货车 and 6轴以上.
        CertificationTest.pick(car, R.id.text_cartype, 3);
        CertificationTest.pick(car, R.id.text_caraxisnumber, 6);
        ((EditText) car.findViewById(R.id.edit_carlong)).setText("9.6");
        LoginTest.click(car, R.id.btn_tijiao);
        // The length field takes the bare number, and the server record holds it with 米 appended.
        waitUntil(() -> "9.6米".equals(server.user(DRIVER).get("length").getAsString()));

        InsertCarActivity again = open();
        assertEquals("重型货车", text(again, R.id.text_cartype));
        assertEquals("6轴以上", text(again, R.id.text_caraxisnumber));
        assertEquals("9.6", text(again, R.id.edit_carlong));
    }

    private static InsertCarActivity open() {
        InsertCarActivity car = Robolectric.buildActivity(InsertCarActivity.class).setup().get();
        // open hands back the screen only after the title reads 编辑车辆, so callers never read fields
        // any earlier.
        waitUntil(() -> "编辑车辆".equals(text(car, R.id.title)));
        return car;
    }

    private static String text(InsertCarActivity car, int id) {
        return ((TextView) car.findViewById(id)).getText().toString();
    }
}
