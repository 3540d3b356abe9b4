/*
 * Resolves the device's preferred locale and derives country and language codes from it.
 * getDefaultLocale prefers the first entry of the default LocaleList and falls back to
 * Locale.getDefault when the list is empty; both code helpers build on it.
 */
package app.util;

import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nAppUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppUtils.kt\ncom/pelneren/yingshi/common/util/AppUtilsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,35:1\n1#2:36\n*E\n"})
public final class LocaleUtilsKt {
    @Nullable
    public static final Locale getDefaultLocale() {
        Locale locale;
        LocaleList locales = LocaleList.getDefault();
        Intrinsics.checkNotNullExpressionValue(locales, "getDefault(...)");
        // An empty LocaleList has no entry at index 0, so the JVM default locale is used instead.
        if (locales.isEmpty()) {
            locale = Locale.getDefault();
        } else {
            locale = locales.get(0);
        }

        return locale;
    }

    @Nullable
    public static final String getCountryCode() {
        // Stays null when the locale is missing, its country is blank, or the lookup throws.
        String country = null;

        try {
            Locale locale = getDefaultLocale();
            if (locale != null) {
                String localeCountry = locale.getCountry();
                if (localeCountry != null && !StringsKt.isBlank(localeCountry)) {
                    country = localeCountry;
                }
            }
        } catch (Exception ignored) {
            // the country stays unknown
        }

        return country;
    }

    @NotNull
    public static final String getLanguageCode() {

        Locale locale = getDefaultLocale();
        String language;
        if (locale != null) {
            language = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        } else {
            // Without a locale the language is an empty string, not null.
            language = "";
        }

        return language;
    }
}
