/*
 * Helpers that build event payloads about offline bundles. addBundleInfo returns an enriched copy
 * of a map. packKamaBundleStatus fills a caller's map with a JSON list describing every bundle in
 * PelreLorManager's bundle map, and reportBundleMiss sends a kama_bundle_miss event through the
 * platform EventSender. Both of these wrap their work in a Function0 and pass it to
 * BridgeJson.runSafely, so the work runs inside that call. All three report has_launched_optimize
 * from PelreLorManager's init flag.
 */
package app.kama.bundle;

import util.BridgeJson;
import model.BundleFiles;
import model.BundleInfo;
import app.multiplatform.EventSender;
import app.multiplatform.MultiplatformKt;

import org.jetbrains.annotations.NotNull;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class EventExtKt {
    public static final @NotNull Map<String, Object> addBundleInfo(@NotNull Map<String, ? extends Object> map, @NotNull BundleInfo bundleInfo) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(bundleInfo, "info");
        // toMutableMap copies the input, so the caller's map is left unchanged; the keys added
        // below overwrite any keys of the same name in the copy.
        Map mutablePack = MapsKt.toMutableMap(map);
        mutablePack.put("bundle_name", bundleInfo.getName());
        // The version is put exactly as getVersion returns it, which may be null, while
        // packKamaBundleStatus substitutes 0 for a null version.
        mutablePack.put("version", bundleInfo.getVersion());
        mutablePack.put("has_launched_optimize", BridgeJson.boolToString(PelreLorManager.INSTANCE.isInitFlagSet()));
        return mutablePack;
    }

    /**
     * Changes and returns the same map that was passed in, adding bundle_config_list and
     * has_launched_optimize to it.
     */
    public static final @NotNull Map<String, Object> packKamaBundleStatus(@NotNull Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        @SourceDebugExtension("SMAP\nEventExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EventExt.kt\ncom/mm/uniapp/kama/offline/EventExtKt$packKamaBundleStatus$1$1\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,64:1\n125#2:65\n152#2,3:66\n*S KotlinDebug\n*F\n+ 1 EventExt.kt\ncom/mm/uniapp/kama/offline/EventExtKt$packKamaBundleStatus$1$1\n*L\n49#1:65\n49#1:66,3\n*E\n")
        final class PackStatusAction extends Lambda implements Function0 {

            public PackStatusAction() {
                super(0);
            }

            /**
             * Builds one BundleStatus per map entry and uses the map key as the name. A null
             * version becomes 0, and a null md5 or url becomes an empty string, because
             * BundleStatus rejects null strings. For example, an entry keyed home with version 5,
             * no md5 and no files on disk yields name home, version 5, an empty md5 and both
             * existence flags taken from boolToString(false).
             */
            public final void execute() {
                Map<String, BundleInfo> bundleMap = PelreLorManager.INSTANCE.getBundleMap();
                // The list is sized to the bundle map up front, so it does not grow while being
                // filled.
                Collection collectionSizeOrDefault = new ArrayList(bundleMap.size());
                for (Map.Entry<String, BundleInfo> entry$iv : bundleMap.entrySet()) {
                    String key = entry$iv.getKey();
                    BundleInfo bundleInfo = entry$iv.getValue();
                    Integer version = bundleInfo.getVersion();
                    long bundleVersion = version != null ? (long) version.intValue() : 0L;
                    String dirExist = BridgeJson.boolToString(BundleFiles.bundleDir(bundleInfo).exists());
                    String zipExist = BridgeJson.boolToString(BundleFiles.bundleZip(bundleInfo).exists());
                    String md5 = bundleInfo.getMd5();
                    if (md5 == null) {
                        md5 = "";
                    }
                    String url = bundleInfo.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    collectionSizeOrDefault.add(new BundleStatus(key, bundleVersion, md5, url, dirExist, zipExist));
                }
                // The list is stored in the map as a JSON string, not as a list object.
                map.put("bundle_config_list", BridgeJson.toJson(collectionSizeOrDefault));
                map.put("has_launched_optimize", BridgeJson.boolToString(PelreLorManager.INSTANCE.isInitFlagSet()));
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        BridgeJson.runSafely(new PackStatusAction());
        return map;
    }

    /**
     * The phase goes into a read-only map from mapOf. This works because addBundleInfo copies that
     * map before adding bundle_name, version and has_launched_optimize.
     */
    public static final void reportBundleMiss(@NotNull BundleInfo bundleInfo, @NotNull String phase) {
        Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
        Intrinsics.checkNotNullParameter(phase, "phase");
        final class ReportMissAction extends Lambda implements Function0 {

            public ReportMissAction() {
                super(0);
            }

            public final void execute() {
                EventSender.EventSenderDefaults.sendEvent(
                        MultiplatformKt.getEventSender(),
                        "kama_bundle_miss",
                        EventExtKt.addBundleInfo(MapsKt.mapOf(TuplesKt.to("phase", phase)), bundleInfo),
                        false,
                        4,
                        null
                );
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }

        BridgeJson.runSafely(new ReportMissAction());
    }
}
