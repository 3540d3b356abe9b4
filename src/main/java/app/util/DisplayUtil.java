/*
 * Converts between dp, sp and pixels using the system display density and font scale, both read
 * once when the class is loaded, and reports device identity strings from Build. Every dp or sp
 * method multiplies by one of the two static densities; they differ only in argument type and in
 * whether the result is rounded or truncated, while pxToDp divides instead. The device checks
 * lowercase the Build values and compare them to fixed names.
 */
package app.util;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 通用的屏幕展示密度，工具方法。
 */
public final class DisplayUtil {
    /**
     * 屏幕密度。dp -> px
     */
    public static final float density;
    /**
     * 屏幕字体密度。sp -> px
     */
    public static final float scaledDensity;

    public static final float getDensity() {
        return density;
    }

    /**
     * dp -> px
     */
    public static final float dpToPxFloat(float value) {
        return value * density;
    }

    /**
     * dp -> px
     */
    public static final int dpToPxTruncated(float value) {
        // Truncates toward zero, so at density 2.75 one dp gives 2.75 and returns 2, where
        // dpToPxRounded returns 3.
        return (int)(value * density);
    }

    /**
     * dp -> px
     */
    public static final int dpToPxRounded(float value) {
        // roundToInt rounds half up and throws on NaN, so 1.5 dp at density 3 gives 4.5 and
        // returns 5.
        return MathKt.roundToInt(value * density);
    }

    /**
     * dp -> px
     */
    public static final int dpToPx(float value) {
        return MathKt.roundToInt(value * density);
    }

    /**
     * dp -> px
     */
    public static final int dpToPx(int value) {
        return MathKt.roundToInt((float) value * density);
    }

    /**
     * dp -> px, the name callers with a whole-dp value use.
     */
    public static final int dpIntToPx(int value) {
        return dpToPx(value);
    }

    /**
     * sp -> px
     */
    public static final int spToPx(float value) {
        return MathKt.roundToInt(value * scaledDensity);
    }

    /**
     * sp -> px
     */
    public static final int spToPx(int value) {
        return MathKt.roundToInt((float) value * scaledDensity);
    }

    /**
     * px -> dp
     */
    public static final int pxToDp(float value) {
        // Divides by density, so 100 px at density 2.75 gives 36.36 and returns 36.
        return MathKt.roundToInt(value / density);
    }

    public static final int contextDpToPx(@NonNull Context context, float value) {
        return MathKt.roundToInt(value * density);
    }

    public static final float getScaledDensity() {
        return scaledDensity;
    }

    /**
     * 设备生产厂商。
     */
    @NonNull
    public static final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 设备品牌。
     */
    @NonNull
    public static final String getBrand() {
        return Build.BRAND;
    }

    /**
     * 设备型号
     */
    @NonNull
    public static final String getModel() {
        return Build.MODEL;
    }

    /**
     * 操作系统版本，同在设置中显示的版本号。
     */
    @NonNull
    public static final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 判断是否为华为设备。
     * <p>
     * 厂商为荣耀（Honor）的设备也视为华为设备。
     */
    public static final boolean isHuawei() {
        // True when the lowercased manufacturer equals either of the two names checked; the brand
        // is not consulted here.
        String name = getManufacturer().toLowerCase();
        if (!Objects.equals(name, "huawei")) {
            name = getManufacturer().toLowerCase();
            if (!Objects.equals(name, "honor")) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断是否为荣耀设备（厂商或品牌为荣耀）。
     */
    public static final boolean isHonor() {
        // Unlike the other device checks, this one falls back to the brand when the manufacturer
        // does not match.
        String name = getManufacturer().toLowerCase();
        if (!Objects.equals(name, "honor")) {
            name = getBrand().toLowerCase();
            if (!Objects.equals(name, "honor")) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断是否为小米及红米设备。
     */
    public static final boolean isXiaomi() {
        String name = getManufacturer().toLowerCase();
        if (!Objects.equals(name, "xiaomi")) {
            name = getManufacturer().toLowerCase();
            if (!Objects.equals(name, "redmi")) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断是否为VIVO设备。
     */
    public static final boolean isVivo() {
        String name = getManufacturer().toLowerCase();
        return Objects.equals(name, "vivo");
    }

    static {
        // Resources.getSystem() gives metrics not tied to any Context, and because the fields are
        // final they keep the density and font scale seen at class load.
        Resources res = Resources.getSystem();
        density = res.getDisplayMetrics().density;
        res = Resources.getSystem();
        scaledDensity = res.getDisplayMetrics().scaledDensity;
    }
}
