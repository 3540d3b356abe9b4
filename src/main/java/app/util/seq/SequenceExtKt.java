package app.util.seq;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.s0_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ph.s_2;

@s0_2("SMAP\nClaymoreKit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n+ 2 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,38:1\n127#2,2:39\n127#2,2:41\n*S KotlinDebug\n*F\n+ 1 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n15#1:39,2\n33#1:41,2\n*E\n")
public final class SequenceExtKt {
    @l_2
    public static final <T> Iterator<T> iteratorOf(@l_2 dg.d_2<T> kClass) {
        L_2.p(kClass, "<this>");
        return ServiceLocator.iteratorOf(Rf.b_2.d(kClass));
    }

    @l_2
    public static final <T> Iterator<T> iteratorOfClass(@l_2 Class<T> type) {
        L_2.p(type, "<this>");
        return ServiceLocator.iteratorOf(type);
    }

    @l_2
    public static final <T> T firstOf(@l_2 dg.d_2<T> kClass) {
        L_2.p(kClass, "<this>");
        return ServiceLocator.firstOf(Rf.b_2.d(kClass));
    }

    @l_2
    public static final <T> T firstOfMatching(@l_2 dg.d_2<T> kClass, @l_2 Sf.l_2<? super T, Boolean> predicate) {
        L_2.p(kClass, "<this>");
        L_2.p(predicate, "predicate");
        // The scan stops at the first element the predicate accepts, so later elements are never
        // tested. An empty iterator or no match ends in NoSuchElementException.
        for (Iterator iterator = s_2.e(ServiceLocator.iteratorOf(Rf.b_2.d(kClass))).iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (predicate.l((T) o).booleanValue()) {
                return (T) o;
            }
        }
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    @l_2
    public static final <T> T firstOfClass(@l_2 Class<T> type) {
        L_2.p(type, "<this>");
        return ServiceLocator.firstOf(type);
    }

    @l_2
    public static final <T> T firstOfClassMatching(@l_2 Class<T> type, @l_2 Sf.l_2<? super T, Boolean> predicate) {
        L_2.p(type, "<this>");
        L_2.p(predicate, "predicate");
        // This is the same scan as firstOfMatching. The first accepted element wins, and no match,
        // including an empty iterator, throws NoSuchElementException.
        for (Iterator iterator = s_2.e(ServiceLocator.iteratorOf(type)).iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            if (predicate.l((T) o).booleanValue()) {
                return (T) o;
            }
        }
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    @m_2
    public static final <T> T firstOrNullOf(@l_2 dg.d_2<T> kClass) {
        L_2.p(kClass, "<this>");
        return ServiceLocator.firstOrNullOf(Rf.b_2.d(kClass));
    }

    @m_2
    public static final <T> T firstOrNullOfClass(@l_2 Class<T> type) {
        L_2.p(type, "<this>");
        return ServiceLocator.firstOrNullOf(type);
    }
}
