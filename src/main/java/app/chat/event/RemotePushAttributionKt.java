/*
 * Looks up a value in a Uri's query string under several alternative parameter names, trying them
 * in the order given.
 */
package app.chat.event;

import kotlin.jvm.internal.SourceDebugExtension;

import android.net.Uri;

import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nRemotePushAttribution.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemotePushAttribution.kt\ncom/pelneren/yingshi/common/model/chat/RemotePushAttributionKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,56:1\n1#2:57\n*E\n")
public final class RemotePushAttributionKt {
    public static final String firstQueryParameter(Uri uri, String... names) {
        // Delegates unchanged, so both entry points behave the same.
        return firstNonBlankQueryParameter(uri, names);
    }

    // Returns the value of the first listed query parameter that is present and not blank.
    public static final String firstNonBlankQueryParameter(Uri uri, String... names) {
        int length = names.length;
        String result = null;
        for (int i = 0; i < length; i++) {
            String parameter = uri.getQueryParameter(names[i]);
            // A present but blank value, such as a single space, is skipped so a later name can
            // supply the value. For example, with push_id blank and message_id=7, the lookup
            // returns "7".
            if (parameter != null && !StringsKt.isBlank(parameter)) {
                result = parameter;
            }
            if (result != null) {
                return result;
            }
        }
        // Reached when no name has a non-blank value, including when no names are passed.
        return null;
    }
}
