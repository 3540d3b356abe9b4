/*
 * Reads single theme attributes with a fallback value. Each resolve function asks the theme for
 * one attribute, reads index 0 of the returned TypedArray with the caller's default, recycles the
 * array and returns the value. A null theme skips the lookup and returns the default unchanged.
 * The get and is helpers fix the attribute and default for common cases, and withStyledAttributes
 * lets a caller read several attributes inside a block, with the array recycled afterward.
 */
package com.pelneren.yingshi.common.util;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.graphics.Color;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.annotation.AttrRes;

import app.util.DisplayUtil;

@SourceDebugExtension({"SMAP\nThemeExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeExt.kt\ncom/pelneren/yingshi/common/util/ThemeExtKt\n*L\n1#1,52:1\n13#1,4:53\n13#1,4:57\n13#1,4:61\n13#1,4:65\n*S KotlinDebug\n*F\n+ 1 ThemeExt.kt\ncom/pelneren/yingshi/common/util/ThemeExtKt\n*L\n21#1:53,4\n26#1:57,4\n31#1:61,4\n36#1:65,4\n*E\n"})
public final class ThemeExtKt {
    public static final int getActionBarSize(@Nullable Resources.Theme theme) {
        // The 44 dp fallback is converted to pixels first, so the themed result and the default
        // are both in pixels.
        return resolveDimension(theme, R.attr.actionBarSize, DisplayUtil.dpToPx(44.0f));
    }

    public static final boolean resolveBoolean(@Nullable Resources.Theme theme, @AttrRes int attr, boolean defValue) {
        if (theme != null) {
            // A one-element attrs array puts the requested attribute at index 0 of the result,
            // which is why every read uses index 0.
            TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
            defValue = array.getBoolean(0, defValue);
            array.recycle();
        }
        return defValue;
    }

    public static final int resolveColor(@Nullable Resources.Theme theme, @AttrRes int attr, int defValue) {
        if (theme != null) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
            defValue = array.getColor(0, defValue);
            array.recycle();
        }
        return defValue;
    }

    public static final int resolveDimension(@Nullable Resources.Theme theme, @AttrRes int attr, int defValue) {
        if (theme != null) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
            // getDimension returns a float in pixels and the cast truncates it, so 48.7 becomes
            // 48; the int default is widened to float for the call.
            defValue = (int) array.getDimension(0, defValue);
            array.recycle();
        }
        return defValue;
    }

    public static final int resolveInt(@Nullable Resources.Theme theme, @AttrRes int attr, int defValue) {
        if (theme != null) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
            defValue = array.getInt(0, defValue);
            array.recycle();
        }
        return defValue;
    }

    public static final int getPrimaryTextColor(@Nullable Resources.Theme theme) {
        return resolveColor(theme, android.R.attr.textColorPrimary, Color.BLACK);
    }

    public static final boolean isNavigationBarLight(@Nullable Resources.Theme theme) {
        // windowLightNavigationBar exists from API 27 on, so older devices report false without
        // consulting the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return resolveBoolean(theme, android.R.attr.windowLightNavigationBar, false);
        }
        return false;
    }

    public static final boolean isStatusBarLight(@Nullable Resources.Theme theme) {
        return resolveBoolean(theme, android.R.attr.windowLightStatusBar, false);
    }

    public static final <T> T withStyledAttributes(@NotNull Resources.Theme theme, @NotNull int[] attrs, @NotNull Function1<? super TypedArray, ? extends T> block) {
        // Null arguments throw before the theme is touched; the theme is checked under the name
        // "<this>" because it is the receiver of the Kotlin extension.
        Intrinsics.checkNotNullParameter(theme, "<this>");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Intrinsics.checkNotNullParameter(block, "block");
        TypedArray typedArray = theme.obtainStyledAttributes(attrs);
        T result = block.invoke(typedArray);
        // The array is recycled after the block returns, so the block must not keep the TypedArray
        // or use it later.
        typedArray.recycle();
        return result;
    }
}
