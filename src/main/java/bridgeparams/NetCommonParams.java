package bridgeparams;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * What setNetCommonParams sends to a page: the common request parameters, the headers its own
 * requests must carry, and the API host (without scheme) under host and domain.
 */
public final class NetCommonParams {
    @NotNull
    private final Map<String, String> params;
    @NotNull
    private final Map<String, String> headers;
    @NotNull
    private final String host;
    @NotNull
    private final String domain;

    public NetCommonParams(@NotNull Map<String, String> params, @NotNull Map<String, String> headers, @NotNull String host, @NotNull String domain) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.params = params;
        this.headers = headers;
        this.host = host;
        this.domain = domain;
    }

    @NotNull
    public final Map<String, String> getParams() {
        return params;
    }

    @NotNull
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @NotNull
    public final String getHost() {
        return host;
    }

    @NotNull
    public final String getDomain() {
        return domain;
    }
}
