package app.web.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Takes the links a page asks to open that the app's router does not handle: any scheme other
 * than the app's own and http(s) (tel:, mailto:, sms:, market:, other apps' schemes) goes to the
 * system as a VIEW intent.
 */
public final class SchemeInterceptor {
    @NotNull
    public static final SchemeInterceptor INSTANCE = new SchemeInterceptor();
    /** The scheme of the app's own links (yingshi://web?..., yingshi://bizH5?...). */
    @NotNull
    public static final String APP_SCHEME = "yingshi";

    private SchemeInterceptor() {
    }

    /** True when the link was taken here (opened by the system, or dropped as unopenable). */
    public final boolean intercept(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (scheme.equals(APP_SCHEME) || scheme.equals("http") || scheme.equals("https")) {
            return false;
        }
        // Local files and scripts are never handed on from a page.
        if (scheme.equals("file") || scheme.equals("javascript") || scheme.equals("content") || scheme.equals("intent")) {
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app takes it: the link is dropped rather than given to the router.
        }
        return true;
    }
}
