/*
 * Carries network settings: two string maps, one of query values and one of headers, plus a domain
 * string and an SSE domain string, each bound by Gson to its field's name. All four are non-null
 * at construction. The primary constructor and copy check each argument, and the mask constructor
 * fills an empty map or empty string for each bit that is set. equals and hashCode cover all four
 * fields in declaration order. copyWithDefaults builds a modified copy that reuses whichever
 * fields its mask marks.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * 设置网络通用参数
 *
 * @property queryMap 请求公参
 * @property headerMap 通用请求头
 * @property domain 域名
 * @property sseDomain sse域名
 */
public final class SetNetCommonParams {

    /**
     * The map is stored as given, not copied, so later changes made through the caller's reference
     * show through this object and its hash.
     */
    @SerializedName("queryMap")
    @NotNull
    private final Map<String, String> queryMap;
    @SerializedName("headerMap")
    @NotNull
    private final Map<String, String> headerMap;
    @SerializedName("domain")
    @NotNull
    private final String domain;
    @SerializedName("sseDomain")
    @NotNull
    private final String sseDomain;

    public SetNetCommonParams(@NotNull Map<String, String> queryMap, @NotNull Map<String, String> headerMap,
                              @NotNull String domain, @NotNull String sseDomain) {
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        Intrinsics.checkNotNullParameter(headerMap, "headerMap");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(sseDomain, "sseDomain");
        this.queryMap = queryMap;
        this.headerMap = headerMap;
        this.domain = domain;
        this.sseDomain = sseDomain;
    }

    /**
     * Bits 1, 2, 4 and 8 select queryMap, headerMap, domain and sseDomain, and each selected field
     * becomes an empty map or empty string; e.g. mask 12 keeps both passed maps and blanks both
     * domains.
     */
    public SetNetCommonParams(Map queryMap, Map headerMap, String domain, String sseDomain, int mask,
                              DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MapsKt.emptyMap() : queryMap, (mask & 2) != 0 ? MapsKt.emptyMap() : headerMap,
                (mask & 4) != 0 ? "" : domain, (mask & 8) != 0 ? "" : sseDomain);
    }

    /**
     * Mask 15 sets all four bits, so the nulls passed here are replaced before the null checks
     * run.
     */
    public SetNetCommonParams() {
        this(null, null, null, null, 15, null);
    }

    @NotNull
    public final Map<String, String> getQueryMap() {
        return this.queryMap;
    }

    @NotNull
    public final Map<String, String> getHeaderMap() {
        return this.headerMap;
    }

    @NotNull
    public final String getDomain() {
        return this.domain;
    }

    @NotNull
    public final String getSseDomain() {
        return this.sseDomain;
    }

    @NotNull
    public final Map<String, String> component1() {
        return this.queryMap;
    }

    @NotNull
    public final Map<String, String> component2() {
        return this.headerMap;
    }

    @NotNull
    public final String component3() {
        return this.domain;
    }

    @NotNull
    public final String component4() {
        return this.sseDomain;
    }

    @NotNull
    public final SetNetCommonParams copy(@NotNull Map<String, String> queryMap, @NotNull Map<String, String> headerMap,
                                         @NotNull String domain, @NotNull String sseDomain) {
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        Intrinsics.checkNotNullParameter(headerMap, "headerMap");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(sseDomain, "sseDomain");
        return new SetNetCommonParams(queryMap, headerMap, domain, sseDomain);
    }

    /**
     * Uses the same bit layout as the mask constructor, but a set bit copies the field from set;
     * e.g. mask 11 (1 + 2 + 8) replaces only domain with the passed value.
     */
    public static SetNetCommonParams copyWithDefaults(SetNetCommonParams set, Map queryMap, Map headerMap,
                                                      String domain, String sseDomain, int mask, Object marker) {
        if ((mask & 1) != 0) {
            queryMap = set.queryMap;
        }

        if ((mask & 2) != 0) {
            headerMap = set.headerMap;
        }

        if ((mask & 4) != 0) {
            domain = set.domain;
        }

        if ((mask & 8) != 0) {
            sseDomain = set.sseDomain;
        }

        return set.copy(queryMap, headerMap, domain, sseDomain);
    }

    /**
     * The map fields compare through Map.equals, so two different maps with the same entries count
     * as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetNetCommonParams)) {
            return false;
        } else {
            SetNetCommonParams that = (SetNetCommonParams)other;
            if (!Intrinsics.areEqual(this.queryMap, that.queryMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headerMap, that.headerMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.domain, that.domain)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sseDomain, that.sseDomain);
            }
        }
    }

    /**
     * Folds the four hashes as ((q * 31 + h) * 31 + d) * 31 + s; with both maps empty (hash 0),
     * domain "a" and sseDomain "b" this gives 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        int hash = this.queryMap.hashCode();
        hash = (hash * 31 + this.headerMap.hashCode()) * 31;
        int domainHash = this.domain.hashCode();
        return (hash + domainHash) * 31 + this.sseDomain.hashCode();
    }

    @NotNull
    public String toString() {
        return "SetNetCommonParams(queryMap=" + this.queryMap + ", headerMap=" + this.headerMap + ", domain=" + this.domain + ", sseDomain=" + this.sseDomain + ")";
    }

}
