/*
 * Turns the current user id into a watermark bitmap by filling a text label in an inflated layout
 * and drawing the laid-out view into memory. State lives in static fields shared by all callers:
 * one inflated binding reused across renders, the latest bitmap, and the user id it was rendered
 * for. refreshWatermark compares that id with the app's current user id and renders again only on
 * a change. clearCache drops the bitmap, the recorded id and bitmapCache together.
 */
package com.pelneren.yingshi.common.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.context.AppContext;
import app.ui.binding3.WatermarkBinding;

public final class WatermarkRenderer {

    @NotNull
    public static final WatermarkRenderer instance = new WatermarkRenderer();
    @Nullable
    public static WatermarkBinding watermarkBinding;
    @Nullable
    public static Bitmap watermarkBitmap;

    // User id the current watermark bitmap was rendered for
    @NotNull
    public static String watermarkUserId = "";

    @NotNull
    public static final HashMap<String, Bitmap> bitmapCache = new HashMap<>();

    @Nullable
    public final Bitmap getWatermarkBitmap() {
        return watermarkBitmap;
    }

    public final void setWatermarkBitmap(@Nullable Bitmap bitmap) {
        watermarkBitmap = bitmap;
    }

    public final void clearCache() {
        watermarkBitmap = null;
        watermarkUserId = "";
        bitmapCache.clear();
    }

    public final Bitmap renderWatermark(String userId) {
        if (watermarkBinding == null) {
            // The layout is inflated once with the application context and then kept, so later
            // renders only change the text instead of inflating again.
            watermarkBinding = WatermarkBinding.inflate(LayoutInflater.from(AppContext.instance.getAppInfo().getApplication()));
        }
        TextView textView = watermarkBinding != null ? watermarkBinding.watermarkContent : null;
        if (textView != null) {
            // The label text is the watermark_text string formatted with the user id.
            textView.setText(ContextExtKt.getStringWithArgs(R.string.watermark_text, userId));
        }
        View root = watermarkBinding != null ? watermarkBinding.getRoot() : null;
        if (root != null) {
            // Measure without constraints so the view takes its natural size
            root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Laying the view out at the origin with its measured size is needed before drawing;
            // without it the width and height stay 0 and no bitmap is made.
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // Bitmap.createBitmap rejects a zero width or height, so a view that measures to
            // nothing returns null instead.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                canvas.drawColor(Color.TRANSPARENT);
                root.draw(canvas);
                return bitmapCreateBitmap;
            }
        }
        return null;
    }

    // Re-renders the watermark only when the current user id changed
    public final void refreshWatermark() {
        // The current id is read again for the assignment, and the stored bitmap becomes null if
        // rendering produced no size.
        if (!Intrinsics.areEqual(watermarkUserId, AppContext.instance.getAppInfo().getUserId())) {
            watermarkUserId = AppContext.instance.getAppInfo().getUserId();
            watermarkBitmap = renderWatermark(watermarkUserId);
        }
    }
}
