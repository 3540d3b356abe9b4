/*
 * Reports whether a debug service is enabled and gives its non-null service URL.
 */
package webview;

import org.jetbrains.annotations.NotNull;

public interface DebugService {

    boolean isEnabled();

    @NotNull
    String getServiceUrl();
}
