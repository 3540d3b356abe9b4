package devicedisplay;

import Li.l_2;

import Tf.L_2;

import Yf.d_2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

public final class DeviceDisplayKt {

    public static final float DENSITY;

    public static final float SCALED_DENSITY;

    static {
        float f = Resources.getSystem().getDisplayMetrics().density * 1.0f;
        DENSITY = f;
        SCALED_DENSITY = 1.0f * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /**
     * Keeps the fraction: at density 2.75, 10dp gives 27.5f.
     */
    public static final float dpToPxFloat(float f) {
        return f * DENSITY;
    }

    public static final int dpToPxRounded(float f) {
        return d_2.L0(DENSITY * f);
    }

    public static final int dpToPxTruncated(float f) {
        // The cast drops the fraction toward zero: at density 2.75, 10dp gives 27.
        return (int) (DENSITY * f);
    }

    public static final int dpToPxSnapped(float f) {
        return d_2.L0(DENSITY * f);
    }

    /**
     * Density still comes from system resources, not from this context's configuration.
     */
    public static final int dpToPxWithContext(@l_2 Context context, float f) {
        L_2.p(context, "<this>");
        return d_2.L0(f * DENSITY);
    }

    /**
     * scaledDensity includes the user's font scale as of class load, so it suits text sizes.
     */
    public static final int dpToScaledPx(float f) {
        return d_2.L0(SCALED_DENSITY * f);
    }

    @l_2
    public static final String getBrand() {
        String str = Build.BRAND;
        L_2.o(str, "BRAND");
        return str;
    }

    @l_2
    public static final String getManufacturer() {
        String str = Build.MANUFACTURER;
        L_2.o(str, "MANUFACTURER");
        return str;
    }

    @l_2
    public static final String getModel() {
        String str = Build.MODEL;
        L_2.o(str, "MODEL");
        return str;
    }

    @l_2
    public static final String getOsVersion() {
        String str = Build.VERSION.RELEASE;
        L_2.o(str, "RELEASE");
        return str;
    }

    public static final int intDpToPx(int i) {
        return d_2.L0(i * DENSITY);
    }

    public static final int intSpToPx(int i) {
        return d_2.L0(i * SCALED_DENSITY);
    }

    public static final int pxToDp(float f) {
        return d_2.L0(f / DENSITY);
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
        if (L_2.g(manufacturer, "honor")) {
            return true;
        }
        String brand = getBrand().toLowerCase();
        return L_2.g(brand, "honor");
    }

    // Honor devices are counted as Huawei too.
    public static final boolean isHuawei() {
        String manufacturer = getManufacturer().toLowerCase();
        return L_2.g(manufacturer, "huawei") || L_2.g(manufacturer, "honor");
    }

    public static final boolean isXiaomi() {
        String manufacturer = getManufacturer().toLowerCase();
        // A manufacturer string of redmi is treated as Xiaomi.
        return L_2.g(manufacturer, "xiaomi") || L_2.g(manufacturer, "redmi");
    }

    public static final boolean isVivo() {
        String manufacturer = getManufacturer().toLowerCase();
        return L_2.g(manufacturer, "vivo");
    }
}
