/*
 * Reports whether none of the class names in the host's tag list can be loaded in this process.
 * check walks getTags in order and stops at the first name that isClassPresent resolves.
 * isClassPresent turns any Exception from the lookup into false.
 */
package guard;

import app.host.PageHost;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: SensitiveClassChecker.kt */
@SourceDebugExtension({"SMAP\nSensitiveClassChecker.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SensitiveClassChecker.kt\ncom/weaver/app/guard/check/SensitiveClassChecker\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,26:1\n1863#2,2:27\n*S KotlinDebug\n*F\n+ 1 SensitiveClassChecker.kt\ncom/weaver/app/guard/check/SensitiveClassChecker\n*L\n8#1:27,2\n*E\n"})
public final class SensitiveClassChecker {

    @NotNull
    public final PageHost config;

    public SensitiveClassChecker(@NotNull PageHost pageHost) {
        Intrinsics.checkNotNullParameter(pageHost, "config");
        this.config = pageHost;
    }

    // Fails as soon as one of the configured class names can be loaded.
    public final boolean check() {
        for (String className : this.config.getTags()) {
            if (isClassPresent(className)) {
                return false;
            }
        }
        return true;
    }

    // Class.forName also initializes a class it finds, so its static initializer runs here.
    // Throwables that are Errors rather than Exceptions are not caught by this method.
    public final boolean isClassPresent(String str) {
        boolean present;
        try {
            Class.forName(str);
            present = true;
        } catch (Exception unused) {
            present = false;
        }
        return present;
    }
}
