/*
 * Copies the shared content of an incoming Intent onto a target Intent as ClipData, together with
 * its URI grant flags. Existing ClipData is reused as it is; otherwise the URIs are gathered
 * according to the action and packed into a new ClipData.
 */
package app.util;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 将 Intent 中分享的 URI 以 ClipData 形式复制到目标 Intent，并保留 URI 读写授权标志。
 */
public final class ShareIntentKt {

    public static final void copyShareData(@NonNull Intent intent, @NonNull Intent target) {
        // 只保留 URI 读写授权标志
        target.addFlags(intent.getFlags() & 3);
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            target.setClipData(clipData);
        } else {
            // SEND reads a single EXTRA_STREAM, VIEW reads the data URI and SEND_MULTIPLE reads
            // the EXTRA_STREAM list; any other action or a null action yields no URIs, and
            // listOfNotNull drops a missing single value.
            List uris;
            String action = intent.getAction();
            if (action == null) {
                uris = CollectionsKt.emptyList();
            } else {
                switch (action) {
                    case "android.intent.action.SEND":
                        uris = CollectionsKt.listOfNotNull(intent.getParcelableExtra("android.intent.extra.STREAM"));
                        break;
                    case "android.intent.action.VIEW":
                        uris = CollectionsKt.listOfNotNull(intent.getData());
                        break;
                    case "android.intent.action.SEND_MULTIPLE": {
                        List streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                        if (streams == null) {
                            streams = CollectionsKt.emptyList();
                        }
                        uris = streams;
                        break;
                    }
                    default:
                        uris = CollectionsKt.emptyList();
                        break;
                }
            }

            // The first URI creates the ClipData and the rest are added as items, so three shared
            // URIs give one ClipData with three items; with no URIs the target's ClipData is left
            // untouched.
            Uri firstUri = (Uri) CollectionsKt.firstOrNull(uris);
            if (firstUri != null) {
                ClipData data = ClipData.newRawUri("shared_uri", firstUri);
                Iterator iterator = ((Iterable) CollectionsKt.drop((Iterable) uris, 1)).iterator();

                while (iterator.hasNext()) {
                    Uri uri = (Uri) iterator.next();
                    ClipData.Item item = new ClipData.Item(uri);
                    data.addItem(item);
                }

                target.setClipData(data);
            }

        }
    }
}
