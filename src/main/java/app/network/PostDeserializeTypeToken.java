/*
 * Object-typed Gson TypeToken that the postAndDeserialize helpers parse replies against, giving
 * generic maps and lists.
 */
package app.network;

import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.reflect.TypeToken;

@SourceDebugExtension({"SMAP\nINetDepend.kt\nKotlin\n*S Kotlin\n*F\n+ 1 INetDepend.kt\ncom/minimax/usergrowth/core/api/INetDependKt$deserialize$1\n*L\n1#1,56:1\n*E\n"})
public final class PostDeserializeTypeToken extends TypeToken<Object> {
}
