/*
 * Starts ChatImagePreviewActivity through its companion start helper from a host activity, builds
 * the activity from the recorded intent, and looks among its fragments for the
 * ChatImagePreviewFragment. The args carry the image list, an event param, the starting position
 * and a flag. Across the tests, a position inside the list is kept, a position past the end falls
 * back to 0, and an empty list starts no activity. Each ViewPager2 change is followed by a
 * main-looper idle, and the pager's internal list is measured and laid out by hand before its view
 * holders are queried.
 */
package com.pelneren.yingshi.business.chat.impl.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.context.AppContext;
import app.context.AppInfo;
import app.response.ImageModel;
import chat.databinding.ChatImagePreviewFragmentBinding;
import chat.databinding.ChatImagePreviewItemBinding;
import chat.preview.ChatImagePreviewDownloadDialog;
import chat.preview.ChatImagePreviewFragment;
import chat.preview.ChatPreviewEventParam;
import chat.preview.ChatPreviewImageArgs;
import binder.BindingViewHolder;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A chat image opens full screen at the tapped image; the pager swipes between the images; a long
 * press on the shown image offers the download sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatImagePreviewActivityTest {

    private FragmentActivity host;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy returns the application for getApplication and null for every other AppInfo
        // method.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        // The host serves only as the start context, and its shadow records the intent that the
        // preview start produces.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static ImageModel image(String name) {
        String url = "http://localhost/img/" + name + ".png";
        return new ImageModel(url, url, url, url, 1f);
    }

    @Test
    public void imageOpensFullScreenSwipesAndOffersDownload() {
        // Position 1 in a list of three, so the pager should open on the second image.
        ChatPreviewImageArgs args = new ChatPreviewImageArgs(
                Arrays.asList(image("a"), image("b"), image("c")),
                new ChatPreviewEventParam("m1", "b1", "c1"), 1, false);
        ChatImagePreviewActivity.Companion.start(host, args);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatImagePreviewActivity.class.getName(), started.getComponent().getClassName());

        ChatImagePreviewActivity preview = Robolectric.buildActivity(ChatImagePreviewActivity.class, started)
                .setup().get();
        ShadowLooper.idleMainLooper();
        ChatImagePreviewFragment fragment = null;
        // Keeps the last matching fragment. If none is found it stays null, and assertNotNull then
        // fails.
        for (androidx.fragment.app.Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatImagePreviewFragment) {
                fragment = (ChatImagePreviewFragment) f;
            }
        }
        assertNotNull(fragment);
        ChatImagePreviewFragmentBinding binding = fragment.getBinding();
        ViewPager2 pager = binding.imagePager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, binding.indicator.getVisibility());

        // Switching without animation means one idle is enough for the page to settle at 2.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());

        // ViewPager2's first child is its internal RecyclerView. Without this manual measure and
        // layout at 480x800 no holder would be bound, and findViewHolderForAdapterPosition(2)
        // would return null.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        BindingViewHolder holder = (BindingViewHolder) list.findViewHolderForAdapterPosition(2);
        assertNotNull(holder);
        // performLongClick returns true only when the long-click listener consumed the press.
        assertTrue(((ChatImagePreviewItemBinding) holder.getBinding()).image.performLongClick());
        // DialogFragment.show commits asynchronously, so pending transactions are run before the
        // dialog is looked up by its tag.
        fragment.getChildFragmentManager().executePendingTransactions();
        assertTrue(fragment.getChildFragmentManager()
                .findFragmentByTag("ChatImagePreviewDownloadDialog") instanceof ChatImagePreviewDownloadDialog);
    }

    @Test
    public void outOfRangePositionOpensFirstImage() {
        ChatPreviewImageArgs args = new ChatPreviewImageArgs(
                Arrays.asList(image("a"), image("b")), new ChatPreviewEventParam(), 5, false);
        ChatImagePreviewActivity.Companion.start(host, args);
        Intent started = shadowOf(host).getNextStartedActivity();
        ChatImagePreviewActivity preview = Robolectric.buildActivity(ChatImagePreviewActivity.class, started)
                .setup().get();
        ShadowLooper.idleMainLooper();
        for (androidx.fragment.app.Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatImagePreviewFragment) {
                assertEquals(0, ((ChatImagePreviewFragment) f).getBinding().imagePager.getCurrentItem());
                // Returns at the first preview fragment. Falling out of the loop means there was
                // none, which ends in the AssertionError.
                return;
            }
        }
        throw new AssertionError("no preview fragment");
    }

    @Test
    public void noImagesOpensNothing() {
        // With an empty image list nothing is started, so the host's shadow has no intent to
        // return.
        ChatImagePreviewActivity.Companion.start(host, new ChatPreviewImageArgs(
                Collections.emptyList(), new ChatPreviewEventParam(), 0, false));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
