/*
 * Exercises the image picker's data path against a Robolectric media store: rows go into the media
 * provider, the bucket and image view models query it off the main thread, and their LiveData
 * results feed the recycler and pager adapters and a page fragment. A second test swaps in a
 * provider that throws on every query. It checks that each load's dialog closes, that no error
 * reaches RxJava's global handler, and that a later load with a new activity opens a new dialog.
 * The last test covers tab caching and the image pager. Results are polled with await, which keeps
 * the main looper turning.
 */
package com.velvolor.clean.nature.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.providers.media.MediaProvider;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.model.SelectImageModel;
import com.velvolor.clean.nature.model.TabModel;
import com.velvolor.clean.nature.ui.adapter.ImagePagerAdapter;
import com.velvolor.clean.nature.ui.adapter.SelectImageAdapter;
import com.velvolor.clean.nature.ui.adapter.SelectImageItemAdapter;
import com.velvolor.clean.nature.ui.adapter.TabAdapter;
import com.velvolor.clean.nature.ui.fragments.ShowPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageBucketViewModelTest {
    /**
     * The view models and the insert helper share this application, so rows written through its
     * resolver are the ones the models read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    @Test
    public void foldersAndImagesOfTheMediaStoreAreListedAndBound() throws Exception {
        // Registers the media provider under the media authority, giving the inserts and queries
        // below a provider to reach.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // Modified times 100, 300 and 200 and sizes 2048, 1536 and 3 MiB fix what is read below:
        // b.jpg is the newest Camera image, and the sizes give known KB text.
        insert("/sdcard/DCIM/Camera/a.jpg", 100, 2048);
        insert("/sdcard/DCIM/Camera/b.jpg", 300, 1536);
        insert("/sdcard/Pictures/Screenshots/c.png", 200, 3 * 1024 * 1024);

        ImageBucketViewModel bucketModel = new ImageBucketViewModel(app);
        bucketModel.loadBuckets(activity);
        List<SelectImageModel> buckets = await(bucketModel.getBuckets());
        // The first bucket counts all three images, followed by Camera with two and Screenshots
        // with one.
        assertEquals(Arrays.asList("所有图片", "Camera", "Screenshots"), Arrays.asList(buckets.get(0).name, buckets.get(1).name, buckets.get(2).name));
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(buckets.get(0).size, buckets.get(1).size, buckets.get(2).size));
        // A bucket's path is its newest image, b.jpg with modified time 300.
        assertEquals("/sdcard/DCIM/Camera/b.jpg", buckets.get(1).path);
        // The dialog that loadBuckets opened must be closed once the result has been delivered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ImageListViewModel listModel = new ImageListViewModel(app);
        // Lists only the Camera bucket, using the id the bucket query returned.
        listModel.loadImages(buckets.get(1).id, activity);
        List<SelectImageItemModel> images = await(listModel.getImages());
        assertEquals(2, images.size());
        // Newest first, so b.jpg (300) comes before a.jpg (100); 1536 / 1024 shows as 1.5KB and
        // 2048 / 1024 as 2KB, with no trailing zero.
        assertEquals("b.jpg", images.get(0).name);
        assertEquals("1.5KB", images.get(0).size);
        assertEquals("2KB", images.get(1).size);

        SelectImageAdapter bucketAdapter = new SelectImageAdapter(activity);
        bucketAdapter.addItem(buckets);
        // In a bucket row, the children at indexes 1 and 2 are the text views for the name and the
        // count.
        ViewGroup bucketView = (ViewGroup) bind(bucketAdapter, 1).itemView;
        assertEquals("Camera", ((TextView) bucketView.getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) bucketView.getChildAt(2)).getText().toString());
        SelectImageItemAdapter imageAdapter = new SelectImageItemAdapter(activity);
        imageAdapter.addItem(images);
        ViewGroup imageView = (ViewGroup) bind(imageAdapter, 0).itemView;
        assertEquals("1.5KB", ((TextView) imageView.getChildAt(2)).getText().toString());
        // Each image cell is as tall as a third of the window width.
        assertEquals(ScreenManager.getWindowWidth() / 3, imageView.getLayoutParams().height);

        ShowPageFragment page = new ShowPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("image", images.get(0));
        page.setArguments(args);
        // commitNow runs the fragment up to its view at once, so the path taken from the parcelled
        // image can be read straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("/sdcard/DCIM/Camera/b.jpg", page.getPath());
    }

    /** A media store that refuses to be read, as without the storage permission. */
    public static class DeniedMediaProvider extends MediaProvider {
        /**
         * Every query throws SecurityException, the way a read without storage permission fails.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            throw new SecurityException("storage permission denied");
        }
    }

    @Test
    public void aRefusedQueryEndsTheLoadAndTheNextLoadShowsItsDialogInItsOwnActivity() throws Exception {
        // Gathers any error that reaches RxJava's global handler, so each load must handle the
        // query failure itself for the list to stay empty.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            Robolectric.buildContentProvider(DeniedMediaProvider.class).create("media");
            ImageBucketViewModel bucketModel = new ImageBucketViewModel(app);
            bucketModel.loadBuckets(activity);
            Dialog bucketDialog = ShadowDialog.getLatestDialog();
            ImageListViewModel listModel = new ImageListViewModel(app);
            // The bucket id has no effect here, since the provider throws on every query.
            listModel.loadImages(-1, activity);
            Dialog listDialog = ShadowDialog.getLatestDialog();
            // Polls up to 500 times, 10 ms apart, idling the main looper until both dialogs have
            // closed, so the failures have reached the main thread.
            for (int i = 0; i < 500 && (bucketDialog.isShowing() || listDialog.isShowing()); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertFalse(bucketDialog.isShowing() || listDialog.isShowing());
            assertTrue(unhandled.isEmpty());
            // A failed load posts no bucket list at all.
            assertNull(bucketModel.getBuckets().getValue());

            // The activity is recreated while the view models stay.
            FragmentActivity recreated = Robolectric.setupActivity(FragmentActivity.class);
            // With the view models kept, each load given a new activity must open a new dialog in
            // it rather than reuse the old one.
            bucketModel.loadBuckets(recreated);
            assertNotSame(bucketDialog, ShadowDialog.getLatestDialog());
            listModel.loadImages(-1, recreated);
            assertNotSame(listDialog, ShadowDialog.getLatestDialog());
        } finally {
            // Puts RxJava's default error handling back for later tests, even when an assertion
            // fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void tabsAreMadeOnceAndPagesOnePerUrl() {
        TabViewModel tabModel = new TabViewModel(app);
        tabModel.loadTabs();
        List<TabModel.Tab> tabs = tabModel.getTabs().getValue();
        // A second loadTabs must leave the very same list instance, so the tabs are built only
        // once.
        tabModel.loadTabs();
        assertSame(tabs, tabModel.getTabs().getValue());
        assertEquals(4, tabs.size());
        TabAdapter tabAdapter = new TabAdapter(activity);
        tabAdapter.addItem(tabs);
        TextView tab = (TextView) bind(tabAdapter, 0).itemView;
        // The first tab binds its label and starts out selected.
        assertEquals("全部", tab.getText().toString());
        assertTrue(tab.isSelected());

        ImagePagerAdapter pager = new ImagePagerAdapter(activity, new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        ViewPager viewPager = new ViewPager(activity);
        assertEquals(2, pager.getCount());
        // instantiateItem adds an ImageView to the pager and returns it as the page key, which
        // isViewFromObject must then match.
        Object item = pager.instantiateItem(viewPager, 1);
        assertTrue(item instanceof ImageView && pager.isViewFromObject(viewPager.getChildAt(0), item));
    }

    /**
     * Writes one image row, with path, modified time and byte size, to the external images table
     * through the app's resolver.
     */
    private void insert(String path, long modified, long size) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        values.put(MediaStore.Images.Media.SIZE, size);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Creates and binds a single holder in a throwaway RecyclerView with a linear layout manager,
     * so item layouts inflate with real parent params; view type 0 is used for every adapter.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The query runs on RxJava's io thread and posts its result to the main looper. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Waits at most about 5 s (500 × 10 ms), idling the main looper each time so the posted
        // value arrives; fails if it is still null.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(data.getValue());
        return data.getValue();
    }
}
