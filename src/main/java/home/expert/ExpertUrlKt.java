/*
 * Builds the URLs for the expert web pages. The detail URL appends the numeric expert id as its
 * last query parameter; the list URL takes no arguments.
 */
package home.expert;

import org.jetbrains.annotations.NotNull;

public final class ExpertUrlKt {
    @NotNull
    public static final String buildDetailUrl(long expertId) {
        return "yingshi://bizH5?bundleName=chatcore_android&entryPath=expert-detail.html&showAsModal=0&pageImmersive=2&expert_id=" + expertId;
    }

    @NotNull
    public static final String buildListUrl() {
        return "yingshi://bizH5?bundleName=chatcore_android&entryPath=expert.html&pageImmersive=2";
    }
}
