/*
 * Looks up instances of a type through ServiceLocator, given either a Kotlin KClass or a Java
 * Class. The KClass variants convert to the Java class with getJavaClass and then take the same
 * path as the Class variants. The plain lookups delegate straight to ServiceLocator's iteratorOf,
 * firstOf or firstOrNullOf. The matching variants pull ServiceLocator's iterator themselves and
 * stop at the first element the predicate accepts. Every method null-checks its arguments before
 * any lookup.
 */
package app.util.seq;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.SequencesKt;

@SourceDebugExtension("SMAP\nClaymoreKit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 2 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,38:1\n127#2,2:39\n127#2,2:41\n*S KotlinDebug\n*F\n+ 1 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n15#1:39,2\n33#1:41,2\n*E\n")
public final class SequenceExtKt {
    @NotNull
    public static final <T> Iterator<T> iteratorOf(@NotNull kotlin.reflect.KClass<T> kClass) {
        // The name "<this>" marks the extension receiver, so a null receiver fails here with a
        // NullPointerException before ServiceLocator is reached.
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return ServiceLocator.iteratorOf(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass));
    }

    @NotNull
    public static final <T> Iterator<T> iteratorOfClass(@NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return ServiceLocator.iteratorOf(type);
    }

    @NotNull
    public static final <T> T firstOf(@NotNull kotlin.reflect.KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return ServiceLocator.firstOf(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass));
    }

    @NotNull
    public static final <T> T firstOfMatching(@NotNull kotlin.reflect.KClass<T> kClass, @NotNull kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The sequence wrapper adds no filtering, and the loop pulls elements one at a time, so
        // nothing after the first match is requested.
        for (Iterator iterator = SequencesKt.asSequence(ServiceLocator.iteratorOf(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass))).iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            // For elements A, B and C where only B and C match, B is returned and C is never
            // pulled.
            if (predicate.invoke((T) o).booleanValue()) {
                return (T) o;
            }
        }
        // Reached when no element matches, including when the iterator yields nothing at all.
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    @NotNull
    public static final <T> T firstOfClass(@NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return ServiceLocator.firstOf(type);
    }

    @NotNull
    public static final <T> T firstOfClassMatching(@NotNull Class<T> type, @NotNull kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Same search as firstOfMatching, except the Class is used as given with no KClass
        // conversion.
        for (Iterator iterator = SequencesKt.asSequence(ServiceLocator.iteratorOf(type)).iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (predicate.invoke((T) o).booleanValue()) {
                return (T) o;
            }
        }
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    @Nullable
    public static final <T> T firstOrNullOf(@NotNull kotlin.reflect.KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return ServiceLocator.firstOrNullOf(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass));
    }

    @Nullable
    public static final <T> T firstOrNullOfClass(@NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return ServiceLocator.firstOrNullOf(type);
    }
}
