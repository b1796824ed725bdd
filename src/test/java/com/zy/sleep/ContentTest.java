/*
 * Covers two content screens: PhotoActivity opened at an index extra, and the article list, whose
 * tapped row starts ZsInfoActivity. The intent that list produced is replayed to build
 * ZsInfoActivity, which must show the title, the body and an image loaded off the main thread.
 * Consent is recorded before every test.
 */
package com.zy.sleep;

import static com.zy.sleep.Screens.clickRow;
import static com.zy.sleep.Screens.started;
import static com.zy.sleep.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.sleep.page.PhotoActivity;
import com.zy.sleep.page.ZsActivity;
import com.zy.sleep.page.ZsInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.AppSdk;

/**
 * The GIF pager and the articles.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    @Before
    public void agreed() {
        AppSdk.onPrivacyAgreed();
    }

    @Test
    public void photoPagerOpensAtTheTappedIndex() {
        // With index 2 the pager holds four pages and shows page 2 first; the back arrow finishes
        // the activity.
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra("index", 2)).setup().get();
        LinearLayoutManager pages = (LinearLayoutManager) photo.viewBinding.recyclerView.getLayoutManager();
        assertEquals(4, photo.viewBinding.recyclerView.getAdapter().getItemCount());
        assertEquals(2, pages.findFirstVisibleItemPosition());
        photo.viewBinding.leftImage.performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void articleOpensWithItsTitleTextAndImage() throws InterruptedException {
        ZsActivity list = Robolectric.buildActivity(ZsActivity.class).setup().get();
        clickRow(list.viewBinding.recyclerView, 1);
        // Robolectric does not launch started activities, so the captured intent is used to build
        // the article screen by hand.
        Intent intent = started(list, ZsInfoActivity.class);
        ZsInfoActivity info = Robolectric.buildActivity(ZsInfoActivity.class, intent).setup().get();
        assertEquals("睡前远离屏幕", info.viewBinding.titleText.getText().toString());
        assertTrue(info.viewBinding.contentText.getText().toString().startsWith("手机和电脑的蓝光"));
        // The image arrives asynchronously; waitFor polls for at most about five seconds and
        // returns silently, so the following assertion is what reports a timeout.
        waitFor(() -> info.viewBinding.backgroundImage.getDrawable() != null);
        assertTrue(info.viewBinding.backgroundImage.getDrawable() != null);
    }
}
