/*
 * Checks that the object list shows each object's title and description from the server, and that
 * tapping an object opens its gift screen.
 */
package com.melvario.activity.giftClass;

import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AllObjectsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void everyObjectIsListedAndOpensItsGifts() {
        server.ok("/front/gift/listObject", "[{\"id\":\"3\",\"title\":\"女朋友\",\"msg\":\"浪漫惊喜\"},{\"id\":\"4\",\"title\":\"长辈\"}]");
        AllObjectsActivity activity = launch(AllObjectsActivity.class);
        assertEquals("女朋友", text(row(activity.recyclerView, 0), R.id.tv_object));
        assertEquals("浪漫惊喜", text(row(activity.recyclerView, 0), R.id.tv_introduce));

        click(row(activity.recyclerView, 1).findViewById(R.id.rl_object));
        // started hands back the launched intent. Its tagName is the tapped object's title and its
        // id is the object's id, both as strings.
        Intent gifts = started(activity);
        assertEquals(ObjectGiftActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals("长辈", gifts.getStringExtra("tagName"));
        assertEquals("4", gifts.getStringExtra("id"));
    }
}
