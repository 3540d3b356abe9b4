/*
 * Builds the web debug dialog's text. The bundle lines from BundleInfo come first, then each
 * DebugInfo.Entry. Companion.create wraps that text in an AlertDialog with a title and a single OK
 * button.
 */
package debug;

import android.app.AlertDialog;
import android.content.Context;

import app.multiplatform.AppBundle;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The debug dialog of a web container: which bundle the page runs from, and what it loaded. */
public final class DebugDialog {
    /**
     * Java callers reach create through this single static instance. DebugDialog itself cannot be
     * instantiated.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    private DebugDialog() {
    }

    /** The bundle the current page came from; null for a page loaded from the network. */
    public static final class BundleInfo {
        @Nullable
        public final AppBundle bundle;

        public BundleInfo(@Nullable AppBundle bundle) {
            this.bundle = bundle;
        }

        @NotNull
        @Override
        public String toString() {
            AppBundle b = bundle;
            if (b == null) {
                return "bundle: none (online page)";
            }
            // A bundle prints as four lines: name, version, md5 and source type, each as "label:
            // value".
            return "bundle: " + b.getName() + "\nversion: " + b.getVersion() + "\nmd5: " + b.getMd5() + "\nfrom: " + b.getType();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this is the constructor the static Companion field above
         * calls.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AlertDialog create(@NotNull Context context, @NotNull BundleInfo bundleInfo, @NotNull List<DebugInfo.Entry> entries) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
            Intrinsics.checkNotNullParameter(entries, "entries");
            // Each entry is appended after a newline using Entry.toString. An entry with key
            // "load" and a null value adds "load: -", and an entry with a note takes two lines.
            // With no entries, the message is just the bundle text.
            StringBuilder text = new StringBuilder(bundleInfo.toString());
            for (DebugInfo.Entry entry : entries) {
                text.append('\n').append(entry);
            }
            // The OK button has no listener, since AlertDialog dismisses itself on a button click.
            // The dialog is returned unshown.
            return new AlertDialog.Builder(context)
                    .setTitle("Web debug")
                    .setMessage(text.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
