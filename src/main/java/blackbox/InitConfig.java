/*
 * Holds six settings: a debug flag, an oversea flag, a client app id, a coroutine dispatcher, a
 * request function and an upload function. Blackbox keeps one instance in its static config, reads
 * the dispatcher and debug flag from it, and passes the whole object to LogManager and
 * TaskManager. It follows the Kotlin data class shape: components, copy with a bit-mask helper,
 * and equals and hashCode over every field. Because two of the fields are functions, two configs
 * built with different function objects compare unequal unless those objects define their own
 * equals.
 */
package blackbox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InitConfig {
    public final boolean debug;
    public final boolean oversea;
    public final long clientAppId;
    @NotNull
    public final CoroutineDispatcher dispatchIO;
    /**
     * Takes a String, a String-to-String map and a JsonObject, and returns a String.
     */
    @NotNull
    public final Function3<String, Map<String, String>, JsonObject, String> requestBlock;
    /**
     * Takes a File and a String-to-String map, and returns an UploadResult, whose isSuccess
     * depends only on a non-blank path.
     */
    @NotNull
    public final Function2<File, Map<String, String>, UploadResult> uploadFile;

    /**
     * Only the three object parameters are checked, since the primitives cannot be null. The
     * wildcard parameter types let callers pass functions that accept wider argument types than
     * the fields declare.
     */
    public InitConfig(boolean debug, boolean oversea, long clientAppId, @NotNull CoroutineDispatcher dispatchIO, @NotNull Function3<? super String, ? super Map<String, String>, ? super JsonObject, String> requestBlock, @NotNull Function2<? super File, ? super Map<String, String>, UploadResult> uploadFile) {
        Intrinsics.checkNotNullParameter(dispatchIO, "dispatchIO");
        Intrinsics.checkNotNullParameter(requestBlock, "requestBlock");
        Intrinsics.checkNotNullParameter(uploadFile, "uploadFile");
        this.debug = debug;
        this.oversea = oversea;
        this.clientAppId = clientAppId;
        this.dispatchIO = dispatchIO;
        // The cast through the raw Function3 drops the wildcards so the field gets its exact type.
        // Generics are erased, so no check happens at runtime.
        this.requestBlock = (Function3<String, Map<String, String>, JsonObject, String>) (Function3) requestBlock;
        this.uploadFile = (Function2<File, Map<String, String>, UploadResult>) (Function2) uploadFile;
    }


    public final boolean component1() {
        return this.debug;
    }


    public final boolean component2() {
        return this.oversea;
    }


    public final long component3() {
        return this.clientAppId;
    }


    @NotNull
    public final CoroutineDispatcher component4() {
        return this.dispatchIO;
    }


    @NotNull
    public final Function3<String, Map<String, String>, JsonObject, String> component5() {

        return this.requestBlock;
    }


    @NotNull
    public final Function2<File, Map<String, String>, UploadResult> component6() {

        return this.uploadFile;
    }


    @NotNull
    public final InitConfig copy(boolean debug, boolean oversea, long clientAppId, @NotNull CoroutineDispatcher dispatchIO, @NotNull Function3<? super String, ? super Map<String, String>, ? super JsonObject, String> requestBlock, @NotNull Function2<? super File, ? super Map<String, String>, UploadResult> uploadFile) {
        Intrinsics.checkNotNullParameter(dispatchIO, "dispatchIO");
        Intrinsics.checkNotNullParameter(requestBlock, "requestBlock");
        Intrinsics.checkNotNullParameter(uploadFile, "uploadFile");
        return new InitConfig(debug, oversea, clientAppId, dispatchIO, requestBlock, uploadFile);
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 keep debug, oversea, clientAppId, dispatchIO, requestBlock
     * and uploadFile in that order. For example, mask 40 (8+32) keeps the current dispatcher and
     * upload function and takes the other four from the arguments.
     */
    public static InitConfig copy$default(InitConfig initConfig, boolean debug, boolean oversea, long clientAppId, CoroutineDispatcher dispatchIO, Function3 requestBlock, Function2 uploadFile, int mask, Object marker) {
        if ((mask & 1) != 0) {
            debug = initConfig.debug;
        }

        if ((mask & 2) != 0) {
            oversea = initConfig.oversea;
        }

        if ((mask & 4) != 0) {
            clientAppId = initConfig.clientAppId;
        }

        if ((mask & 8) != 0) {
            dispatchIO = initConfig.dispatchIO;
        }

        if ((mask & 16) != 0) {
            requestBlock = initConfig.requestBlock;
        }

        if ((mask & 32) != 0) {
            uploadFile = initConfig.uploadFile;
        }

        return initConfig.copy(debug, oversea, clientAppId, dispatchIO, requestBlock, uploadFile);
    }


    @Override
    @NotNull
    public String toString() {
        // The label reads "isOversea", not the field name. Anything that reads this text depends
        // on that label.
        return "InitConfig(debug=" + this.debug + ", isOversea=" + this.oversea + ", clientAppId=" + this.clientAppId + ", dispatchIO=" + this.dispatchIO + ", requestBlock=" + this.requestBlock + ", uploadFile=" + this.uploadFile + ')';
    }


    @Override
    public int hashCode() {
        // Booleans count as 1 or 0. For example, debug true and oversea false give (1*31+0)=31
        // before clientAppId is folded in.
        int flag = this.debug ? 1 : 0;

        int result = flag * 31;
        flag = this.oversea ? 1 : 0;

        // Long.hashCode XORs the high and low 32 bits of clientAppId. The function fields add
        // their own hashCode, which for lambdas is usually per instance.
        return (((((result + flag) * 31 + Long.hashCode(clientAppId)) * 31 + this.dispatchIO.hashCode()) * 31 + this.requestBlock.hashCode()) * 31) + this.uploadFile.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitConfig)) {
            return false;
        } else {
            InitConfig otherConfig = (InitConfig)other;
            // Primitives are compared with != and object fields with the null-safe
            // Intrinsics.areEqual, stopping at the first mismatch.
            if (this.debug != otherConfig.debug) {
                return false;
            } else if (this.oversea != otherConfig.oversea) {
                return false;
            } else if (this.clientAppId != otherConfig.clientAppId) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.dispatchIO, (Object)otherConfig.dispatchIO)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestBlock, otherConfig.requestBlock)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.uploadFile, otherConfig.uploadFile);
            }
        }
    }

    /**
     * The get and is methods below return the same fields as component1 to component6 under other
     * names.
     */
    public final boolean isDebugEnabled() {
        return this.debug;
    }

    public final boolean isOverseaRegion() {
        return this.oversea;
    }

    public final long getAppId() {
        return this.clientAppId;
    }

    @NotNull
    public final CoroutineDispatcher getDispatcher() {
        return this.dispatchIO;
    }

    @NotNull
    public final Function3<String, Map<String, String>, JsonObject, String> getRequestBlockValue() {
        return this.requestBlock;
    }

    @NotNull
    public final Function2<File, Map<String, String>, UploadResult> getUploadFileValue() {
        return this.uploadFile;
    }


}
