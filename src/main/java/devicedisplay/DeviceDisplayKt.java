/*
 * Converts between dp, sp and pixels using the system display metrics, and reports device identity
 * from Build for manufacturer checks. Density and scaled density are read once when the class
 * initializes, and every conversion reuses them. Most conversions round to the nearest pixel with
 * roundToInt; dpToPxTruncated drops the fraction and dpToPxFloat keeps it. The manufacturer checks
 * lower-case the Build values and compare them with fixed names.
 */
package devicedisplay;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

public final class DeviceDisplayKt {

    public static final float DENSITY;

    public static final float SCALED_DENSITY;

    static {
        // The values come from Resources.getSystem(), not from an activity, so they describe the
        // whole device display and ignore any per-context configuration overrides.
        float f = Resources.getSystem().getDisplayMetrics().density * 1.0f;
        DENSITY = f;
        SCALED_DENSITY = 1.0f * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static final float dpToPxFloat(float f) {
        return f * DENSITY;
    }

    /**
     * roundToInt rounds to nearest: at density 2.75, 5dp is 13.75 and becomes 14, while
     * dpToPxTruncated gives 13. Kotlin's roundToInt throws IllegalArgumentException on NaN.
     */
    public static final int dpToPxRounded(float f) {
        return MathKt.roundToInt(DENSITY * f);
    }

    public static final int dpToPxTruncated(float f) {
        return (int) (DENSITY * f);
    }

    /**
     * Produces exactly the same value as dpToPxRounded.
     */
    public static final int dpToPxSnapped(float f) {
        return MathKt.roundToInt(DENSITY * f);
    }

    public static final int dpToPxWithContext(@NotNull Context context, float f) {
        // The receiver context is only null-checked; the result uses the system density captured
        // at class load.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return MathKt.roundToInt(f * DENSITY);
    }

    public static final int dpToScaledPx(float f) {
        return MathKt.roundToInt(SCALED_DENSITY * f);
    }

    @NotNull
    public static final String getBrand() {
        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str, "BRAND");
        return str;
    }

    @NotNull
    public static final String getManufacturer() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        return str;
    }

    @NotNull
    public static final String getModel() {
        String str = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str, "MODEL");
        return str;
    }

    @NotNull
    public static final String getOsVersion() {
        String str = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        return str;
    }

    public static final int intDpToPx(int dp) {
        return MathKt.roundToInt(dp * DENSITY);
    }

    public static final int intSpToPx(int sp) {
        return MathKt.roundToInt(sp * SCALED_DENSITY);
    }

    /**
     * Inverse of intDpToPx, rounded: at density 2.75, 10px is about 3.64dp and returns 4.
     */
    public static final int pxToDp(float px) {
        return MathKt.roundToInt(px / DENSITY);
    }

    public static final float getDensity() {
        return DENSITY;
    }

    public static final float getScaledDensity() {
        return SCALED_DENSITY;
    }

    // True when either the manufacturer or the brand is Honor.
    public static final boolean isHonor() {
        String manufacturer = getManufacturer().toLowerCase();
        if (Intrinsics.areEqual(manufacturer, "honor")) {
            return true;
        }
        String brand = getBrand().toLowerCase();
        return Intrinsics.areEqual(brand, "honor");
    }

    // Honor devices are counted as Huawei too.
    public static final boolean isHuawei() {
        // Unlike isHonor, this checks only the manufacturer, so a device whose brand alone says
        // honor is not matched here.
        String manufacturer = getManufacturer().toLowerCase();
        return Intrinsics.areEqual(manufacturer, "huawei") || Intrinsics.areEqual(manufacturer, "honor");
    }

    public static final boolean isXiaomi() {
        String manufacturer = getManufacturer().toLowerCase();
        // Devices that report redmi as their manufacturer also count as Xiaomi.
        return Intrinsics.areEqual(manufacturer, "xiaomi") || Intrinsics.areEqual(manufacturer, "redmi");
    }

    public static final boolean isVivo() {
        String manufacturer = getManufacturer().toLowerCase();
        return Intrinsics.areEqual(manufacturer, "vivo");
    }
}
