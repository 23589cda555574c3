/*
 * Checks customer service from 我的. It waits for three categories and four articles. Tapping the
 * second category narrows the articles to one. Opening that article must start YinsiXieyiActivity
 * with type kehufuwu and the article id, and that screen loads its title from the server. The
 * message form refuses a name without a phone, then accepts name, phone and matter, with a success
 * toast after the server replies.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;
import com.lanritor.huoyunsiji.ui.activity.YinsiXieyiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 4: customer service categories and articles, an article opened, a message left. */
public class CustomerServiceTest extends ServiceTest {

    @Test
    public void articlesAndMessage() {
        loginAs(DRIVER);
        KehuFuwuActivity activity = enter(5, R.id.kehu_layout, KehuFuwuActivity.class);   // 我的
        RecyclerView titles = activity.findViewById(R.id.recyclerview_title);
        RecyclerView articles = activity.findViewById(R.id.recyclerview);
        // The two lists load separately, so one wait covers both counts together.
        waitUntil(() -> titles.getAdapter().getItemCount() == 3 && articles.getAdapter().getItemCount() == 4);

        click(row(titles, 1));                        // 订单问题
        // Filtering replaces the four articles with that category's single one.
        waitUntil(() -> articles.getAdapter().getItemCount() == 1);
        // The row view itself is the TextView, so it is cast directly.
        TextView article = (TextView) row(articles, 0);
        assertEquals("如何取消订单", article.getText().toString());
        click(article);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(YinsiXieyiActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("kehufuwu", open.getStringExtra("type"));
        assertEquals("603", open.getStringExtra("id"));
        // The article screen gets the same intent and fetches its title by the id extra.
        TextView articleTitle = Robolectric.buildActivity(YinsiXieyiActivity.class, open).setup().get().findViewById(R.id.title);
        waitUntil(() -> "如何取消订单".equals(articleTitle.getText().toString()));

        ((EditText) activity.findViewById(R.id.edit_name)).setText("李师傅");
        click(activity.findViewById(R.id.tijiao));   // no phone
        // The prompt asks for a name or a phone, so a name alone is refused.
        assertEquals("请输入姓名或手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13900000009");
        ((EditText) activity.findViewById(R.id.edit_matter)).setText("运费什么时候到账");
        click(activity.findViewById(R.id.tijiao));
        // Success shows only after the server answers, hence the wait on the toast.
        waitUntil(() -> "留言成功，客服会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
    }
}
