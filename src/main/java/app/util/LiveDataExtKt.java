/*
 * Static helpers that derive LiveData and data-binding values from LiveData sources and that write
 * to MutableLiveData under equality and thread rules. The merge families add one callback per
 * input to a caller-supplied MediatorLiveData. Each callback puts its fresh value in its own slot,
 * reads the other inputs through getValue(), and writes observer's result in one of three ways:
 * with plain setValue, through the equality-filtered setSafeIfChangedDefault, or only when every
 * input is non-null. The mapToX helpers feed an Observable from a private mediator that a no-op
 * observeForever keeps active, while map returns its mediator for the caller to observe. The
 * observe helpers wrap observers to drop a first emission, stop after a match, or attach and
 * detach at lifecycle steps. Writes that end in setValueSafely use setValue on the main thread and
 * postValue elsewhere, so getValue() can lag right after a background write.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.annotation.MainThread;

import androidx.arch.core.executor.ArchTaskExecutor;

import kotlin.Unit;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;

/**
 * These are static LiveData helpers. Each public entry point checks its non-null parameters with
 * Intrinsics.checkNotNullParameter before doing anything, and each $default variant turns mask bits into the default
 * value of one parameter.
 */
@SourceDebugExtension("SMAP\nLiveDataExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LiveDataExt.kt\ncom/example/app/common/util/LiveDataExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,735:1\n1#2:736\n*E\n")
public final class LiveDataExtKt {
    /**
     * The returned ObservableLong is fed only by the lambda registered on the local mediator, and
     * each value passes through function before set.
     */
    @NotNull
    @MainThread
    public static final <T> ObservableLong mapToLong(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Long> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        ObservableLong result = new ObservableLong();
        // The mediator stays local and is never returned, so the returned ObservableLong gives the
        // caller no handle to it. Its only links are the addSource registration and the
        // observeForever call below.
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToLong$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        // An empty observeForever observer makes the mediator active, and a MediatorLiveData
        // subscribes to its sources only while it has an active observer. Without this line the
        // lambda never runs and result keeps its initial 0. If the source already holds a value,
        // LiveData delivers it during this call, so result is normally filled before the method
        // returns.
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Callback for liveData4 of mergeIfChanged4. The mediator, observer and the other three
     * sources arrive as captured leading parameters, and value is the emission. The trailing
     * arguments 2 and null to setSafeIfChangedDefault$default mean no change callback is invoked
     * after a write.
     */
    public static final Unit mergeIfChanged4$lambda$3(MediatorLiveData $this_mergeIfChanged, Function4 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData3, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        // This runs when liveData4 emits. Its fresh value takes the fourth slot, and slots one to
        // three come from getValue() of the other sources at that moment. The result reaches the mediator
        // only if it differs from the mediator's current value.
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), value), null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Forwards every argument unchanged to mergeIfChanged6$lambda$0, so a call here gets that
     * lambda's slot order (emission in slot one) and its equality-filtered write into the
     * mediator.
     */
    public static Unit invokeMergeIfChanged6Source1(MediatorLiveData mediator, Function6 observer, LiveData liveData2, LiveData liveData3,
            LiveData liveData4, LiveData liveData5, LiveData liveData6, Object value) {
        return mergeIfChanged6$lambda$0(mediator, observer, liveData2, liveData3, liveData4, liveData5, liveData6, value);
    }

    /**
     * Runs each time the private mediator in mapToLong relays a source emission. The converted
     * number replaces whatever result held before, so result always reflects only the latest
     * emission.
     */
    public static final Unit mapToLong$lambda$0(ObservableLong $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        // The function result is cast to Number and narrowed with longValue, so a null result
        // throws NullPointerException before set is reached.
        $result.set(((Number) $function.invoke(value)).longValue());
        return Unit.INSTANCE;
    }

    public static final Unit mergeIfChanged6$lambda$0(MediatorLiveData $this_mergeIfChanged, Function6 $observer, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        // These checks throw before observer or any getValue() runs. A null capture therefore
        // stops the emission before any source is read and before the mediator is touched.
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        // This lambda serves liveData1, so the fresh value takes the first slot and slots two to
        // six are read through getValue(). Its siblings lambda$1 to lambda$5 each move the fresh value
        // one slot to the right.
        setSafeIfChangedDefault$default($this_mergeIfChanged,
                $observer.invoke(value, $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue()), null, 2,
                null);
        return Unit.INSTANCE;
    }

    /**
     * merge7 registers this forwarder for liveData1. It hands the captures and the emission to
     * merge7$lambda$0 unchanged, so liveData1's value goes in slot one and the result goes through
     * plain setValue.
     */
    public static Unit invokeMerge7Source1(MediatorLiveData mediator, Function7 observer, LiveData liveData2, LiveData liveData3,
            LiveData liveData4, LiveData liveData5, LiveData liveData6, LiveData liveData7, Object value) {
        return merge7$lambda$0(mediator, observer, liveData2, liveData3, liveData4, liveData5, liveData6, liveData7, value);
    }

    @NotNull
    @MainThread
    public static final <T> ObservableShort mapToShort(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Short> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        // Like every ObservableShort, it starts at 0 and keeps that value until the first source
        // value has been mapped. That happens during the observeForever call below when the source
        // already holds a value, and otherwise on the source's first set or post.
        ObservableShort result = new ObservableShort();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToShort$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Serves liveData2. The emission goes in slot two, liveData1 is read for slot one, and
     * liveData3 to liveData6 fill slots three to six. Example: liveData2 emits 7 while liveData1
     * holds 1 and the rest were never set. observer then receives (1, 7, null, null, null, null).
     */
    public static final Unit mergeIfChanged6$lambda$1(MediatorLiveData $this_mergeIfChanged, Function6 $observer, LiveData $liveData1,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        setSafeIfChangedDefault$default($this_mergeIfChanged,
                $observer.invoke($liveData1.getValue(), value, $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue()), null, 2,
                null);
        return Unit.INSTANCE;
    }

    /**
     * The value is read through Number, so any Number that reaches here is narrowed by Java rules.
     * Should an Integer 70000 arrive, it becomes 70000 - 65536 = 4464. A null result fails at
     * shortValue before set is called.
     */
    public static final Unit mapToShort$lambda$0(ObservableShort $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        $result.set(((Number) $function.invoke(value)).shortValue());
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData3, with the emission in slot three. If observer returns a value equal to the
     * mediator's current value, setSafeIfChangedDefault writes nothing, and mediator observers get
     * no notification for this emission.
     */
    public static final Unit mergeIfChanged6$lambda$2(MediatorLiveData $this_mergeIfChanged, Function6 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        setSafeIfChangedDefault$default($this_mergeIfChanged,
                $observer.invoke($liveData1.getValue(), $liveData2.getValue(), value, $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue()), null, 2,
                null);
        return Unit.INSTANCE;
    }

    /**
     * Returns the same mediator it was given, after five addSource calls. None of the callbacks
     * run until something observes that mediator, because MediatorLiveData subscribes to its
     * sources only while it is active. A fresh value in any one source triggers exactly one
     * observer call and one setValue.
     */
    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, X5, R> MediatorLiveData<R> merge5(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            @NotNull LiveData<X5> liveData5,
            @NotNull Function5<? super X1, ? super X2, ? super X3, ? super X4, ? super X5, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(liveData5, "liveData5");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Each source gets its own lambda, which puts the fresh value in that source's slot and
        // reads the others through getValue(). The merge5, merge6 and merge7 lambdas write every result
        // with setValue and do no equality or null check.
        Function1 onSource1 = value -> merge5$lambda$0(mediator, observer, liveData2, liveData3, liveData4, liveData5, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> merge5$lambda$1(mediator, observer, liveData1, liveData3, liveData4, liveData5, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> merge5$lambda$2(mediator, observer, liveData1, liveData2, liveData4, liveData5, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> merge5$lambda$3(mediator, observer, liveData1, liveData2, liveData3, liveData5, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        Function1 onSource5 = value -> merge5$lambda$4(mediator, observer, liveData1, liveData2, liveData3, liveData4, value);
        mediator.addSource(liveData5, new ObserverFunctionWrapper(onSource5));
        return mediator;
    }

    /**
     * Serves liveData4, with the emission in slot four. The other five sources are read at this
     * moment, so a value that one of them posted but has not yet applied is not seen here.
     */
    public static final Unit mergeIfChanged6$lambda$3(MediatorLiveData $this_mergeIfChanged, Function6 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData3, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        setSafeIfChangedDefault$default($this_mergeIfChanged,
                $observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), value, $liveData5.getValue(), $liveData6.getValue()), null, 2,
                null);
        return Unit.INSTANCE;
    }

    /**
     * Six sources mean six registrations. observer runs once per source emission, not once per
     * change of the combined tuple, so two sources that emit back to back cause two calls and two
     * setValue writes.
     */
    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, X5, X6, R> MediatorLiveData<R> merge6(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            @NotNull LiveData<X5> liveData5, @NotNull LiveData<X6> liveData6,
            @NotNull Function6<? super X1, ? super X2, ? super X3, ? super X4, ? super X5, ? super X6, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(liveData5, "liveData5");
        Intrinsics.checkNotNullParameter(liveData6, "liveData6");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // liveData1 is handled by a MergedSourceFunction built from the same captures as
        // merge6$lambda$0, minus the value. Sources two to six use lambdas whose slot order
        // matches their position.
        MergedSourceFunction source1Function = new MergedSourceFunction(mediator, observer, liveData2, liveData3, liveData4, liveData5, liveData6);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(source1Function));
        Function1 onSource2 = value -> merge6$lambda$1(mediator, observer, liveData1, liveData3, liveData4, liveData5, liveData6, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> merge6$lambda$2(mediator, observer, liveData1, liveData2, liveData4, liveData5, liveData6, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> merge6$lambda$3(mediator, observer, liveData1, liveData2, liveData3, liveData5, liveData6, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        Function1 onSource5 = value -> merge6$lambda$4(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData6, value);
        mediator.addSource(liveData5, new ObserverFunctionWrapper(onSource5));
        Function1 onSource6 = value -> merge6$lambda$5(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData5, value);
        mediator.addSource(liveData6, new ObserverFunctionWrapper(onSource6));
        return mediator;
    }

    /**
     * Serves liveData5, with the emission in slot five. The write is equality-filtered, so
     * repeated identical results from observer leave the mediator quiet.
     */
    public static final Unit mergeIfChanged6$lambda$4(MediatorLiveData $this_mergeIfChanged, Function6 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData3, LiveData $liveData4, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        setSafeIfChangedDefault$default($this_mergeIfChanged,
                $observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), value, $liveData6.getValue()), null, 2,
                null);
        return Unit.INSTANCE;
    }

    /**
     * A source that was never given a value reads as null through getValue(). Early observer calls
     * can therefore see null in any slot other than the emitting one, and observer has to accept
     * that for all seven inputs.
     */
    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, X5, X6, X7, R> MediatorLiveData<R> merge7(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            @NotNull LiveData<X5> liveData5, @NotNull LiveData<X6> liveData6, @NotNull LiveData<X7> liveData7,
            @NotNull Function7<? super X1, ? super X2, ? super X3, ? super X4, ? super X5, ? super X6, ? super X7, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(liveData5, "liveData5");
        Intrinsics.checkNotNullParameter(liveData6, "liveData6");
        Intrinsics.checkNotNullParameter(liveData7, "liveData7");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // liveData1 is handled by a function with the captures of merge7$lambda$0.
        // The other six sources each put their fresh value in their own slot.
        Function1 source1Function = value -> invokeMerge7Source1(mediator, observer, liveData2, liveData3, liveData4, liveData5, liveData6, liveData7, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(source1Function));
        Function1 onSource2 = value -> merge7$lambda$1(mediator, observer, liveData1, liveData3, liveData4, liveData5, liveData6, liveData7, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> merge7$lambda$2(mediator, observer, liveData1, liveData2, liveData4, liveData5, liveData6, liveData7, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> merge7$lambda$3(mediator, observer, liveData1, liveData2, liveData3, liveData5, liveData6, liveData7, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        Function1 onSource5 = value -> merge7$lambda$4(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData6, liveData7, value);
        mediator.addSource(liveData5, new ObserverFunctionWrapper(onSource5));
        Function1 onSource6 = value -> merge7$lambda$5(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData5, liveData7, value);
        mediator.addSource(liveData6, new ObserverFunctionWrapper(onSource6));
        Function1 onSource7 = value -> merge7$lambda$6(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData5, liveData6, value);
        mediator.addSource(liveData7, new ObserverFunctionWrapper(onSource7));
        return mediator;
    }

    /**
     * Serves liveData6, with the emission in the last slot and liveData1 to liveData5 read for
     * slots one to five.
     */
    public static final Unit mergeIfChanged6$lambda$5(MediatorLiveData $this_mergeIfChanged, Function6 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData3, LiveData $liveData4, LiveData $liveData5, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        setSafeIfChangedDefault$default($this_mergeIfChanged,
                $observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), value), null, 2,
                null);
        return Unit.INSTANCE;
    }

    /**
     * ifChanged is captured once, when the callbacks are registered. All four callbacks for this
     * mediator use that same choice for as long as they stay registered, and calling merge4 again
     * cannot change it for the earlier registrations.
     */
    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, R> MediatorLiveData<R> merge4(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            boolean ifChanged, @NotNull Function4<? super X1, ? super X2, ? super X3, ? super X4, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The merge2, merge3 and merge4 lambdas take observer first and the mediator last, unlike
        // the other families. The argument order here must match the lambda signatures exactly.
        Function1 onSource1 = value -> merge4$lambda$0(observer, liveData2, liveData3, liveData4, ifChanged, mediator, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> merge4$lambda$1(observer, liveData1, liveData3, liveData4, ifChanged, mediator, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> merge4$lambda$2(observer, liveData1, liveData2, liveData4, ifChanged, mediator, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> merge4$lambda$3(observer, liveData1, liveData2, liveData3, ifChanged, mediator, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        return mediator;
    }

    /**
     * Combines two sources, but each callback checks every input for null before observer runs. An
     * emission while any input is null is skipped, and each one that gets past the checks is
     * written with setValue, with no equality filter.
     */
    @NotNull
    @MainThread
    public static final <X, Y, R> MediatorLiveData<R> mergeNonNull2(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X> liveData1, @NotNull LiveData<Y> liveData2,
            @NotNull Function2<? super X, ? super Y, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Example: liveData1 emits 3 while liveData2 was never set, so nothing is written. When
        // liveData2 later emits 4, its callback reads 3 from liveData1 and writes observer(3, 4).
        Function1 onSource1 = value -> mergeNonNull2$lambda$0(mediator, observer, liveData2, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeNonNull2$lambda$1(mediator, observer, liveData1, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        return mediator;
    }

    /**
     * Example with ifChanged true: the sources hold 1, 2 and 3, and observer sums them to 6.
     * liveData2 then emits 2 again, and the sum 6 equals the mediator's 6, so nothing is written.
     * With ifChanged false, the same emission writes 6 again and the mediator's observers are
     * notified, since setValue does not compare values.
     */
    @NotNull
    @MainThread
    public static final <X, Y, Z, R> MediatorLiveData<R> merge3(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X> liveData1, @NotNull LiveData<Y> liveData2, @NotNull LiveData<Z> liveData3, boolean ifChanged,
            @NotNull Function3<? super X, ? super Y, ? super Z, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> merge3$lambda$0(observer, liveData2, liveData3, ifChanged, mediator, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> merge3$lambda$1(observer, liveData1, liveData3, ifChanged, mediator, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> merge3$lambda$2(observer, liveData1, liveData2, ifChanged, mediator, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        return mediator;
    }

    /**
     * Only the inputs are null-checked, not the output. If observer itself returns null, that null
     * is still written to the mediator with setValue.
     */
    @NotNull
    @MainThread
    public static final <X, Y, Z, R> MediatorLiveData<R> mergeNonNull3(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X> liveData1, @NotNull LiveData<Y> liveData2, @NotNull LiveData<Z> liveData3,
            @NotNull Function3<? super X, ? super Y, ? super Z, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> mergeNonNull3$lambda$0(mediator, observer, liveData2, liveData3, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeNonNull3$lambda$1(mediator, observer, liveData1, liveData3, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> mergeNonNull3$lambda$2(mediator, observer, liveData1, liveData2, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        return mediator;
    }

    /**
     * Passing the same LiveData as liveData1 and liveData2 makes the second addSource find that
     * source already added with a different observer. MediatorLiveData rejects that with
     * IllegalArgumentException, so the two inputs must be distinct objects.
     */
    @NotNull
    @MainThread
    public static final <X, Y, R> MediatorLiveData<R> merge2(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X> liveData1, @NotNull LiveData<Y> liveData2, boolean ifChanged,
            @NotNull Function2<? super X, ? super Y, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> merge2$lambda$0(observer, liveData2, ifChanged, mediator, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> merge2$lambda$1(observer, liveData1, ifChanged, mediator, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        return mediator;
    }

    /**
     * Each of the four callbacks checks all four values before observer runs. The checks follow
     * slot order, and the emitting source is checked through its fresh value in its own position
     * rather than through getValue().
     */
    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, R> MediatorLiveData<R> mergeNonNull4(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            @NotNull Function4<? super X1, ? super X2, ? super X3, ? super X4, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> mergeNonNull4$lambda$0(mediator, observer, liveData2, liveData3, liveData4, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeNonNull4$lambda$1(mediator, observer, liveData1, liveData3, liveData4, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> mergeNonNull4$lambda$2(mediator, observer, liveData1, liveData2, liveData4, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> mergeNonNull4$lambda$3(mediator, observer, liveData1, liveData2, liveData3, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        return mediator;
    }

    /**
     * Default-argument entry. Bit 0x10 in mask means ifChanged was left out, and it then becomes
     * true; otherwise the passed flag is kept. marker is not read.
     */
    public static MediatorLiveData merge4$default(MediatorLiveData mediator, LiveData liveData1, LiveData liveData2, LiveData liveData3,
            LiveData liveData4, boolean ifChanged, Function4 observer, int mask, Object marker) {
        return merge4(mediator, liveData1, liveData2, liveData3, liveData4, (mask & 0x10) != 0 ? true : ifChanged, observer);
    }

    public static final Unit mergeNonNull2$lambda$0(MediatorLiveData $this_mergeNonNull, Function2 $observer, LiveData $liveData2, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        // Each value is checked for null before observer runs: the fresh value from liveData1
        // first, then liveData2's value. observer is reached only when both are non-null, and its
        // result is written with setValue without comparing it to the previous result.
        if (value == null) return Unit.INSTANCE;
        Object value2 = $liveData2.getValue();
        if (value2 == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value, value2));
        return Unit.INSTANCE;
    }

    /**
     * Default-argument entry. The bit for ifChanged is 4 in merge2$default, 8 here and 0x10 in
     * merge4$default, doubling with each added source. When the bit is set, ifChanged becomes
     * true.
     */
    public static MediatorLiveData merge3$default(MediatorLiveData mediator, LiveData liveData1, LiveData liveData2, LiveData liveData3,
            boolean ifChanged, Function3 observer, int mask, Object marker) {
        return merge3(mediator, liveData1, liveData2, liveData3, (mask & 8) != 0 ? true : ifChanged, observer);
    }

    /**
     * For liveData2 the stored liveData1 value is checked first. As long as liveData1 has never
     * been set, every liveData2 emission returns before observer is called.
     */
    public static final Unit mergeNonNull2$lambda$1(MediatorLiveData $this_mergeNonNull, Function2 $observer, LiveData $liveData1, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Object value1 = $liveData1.getValue();
        if (value1 == null) return Unit.INSTANCE;
        if (value == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value1, value));
        return Unit.INSTANCE;
    }

    /**
     * Bit 4 set means ifChanged was omitted and defaults to true, so the shorter call form gets
     * the equality-filtered write.
     */
    public static MediatorLiveData merge2$default(MediatorLiveData mediator, LiveData liveData1, LiveData liveData2, boolean ifChanged,
            Function2 observer, int mask, Object marker) {
        return merge2(mediator, liveData1, liveData2, (mask & 4) != 0 ? true : ifChanged, observer);
    }

    public static final Unit mergeNonNull3$lambda$0(MediatorLiveData $this_mergeNonNull, Function3 $observer, LiveData $liveData2,
            LiveData $liveData3, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        // The three checks run in slot order. observer is called only when all three pass, and
        // every emission that passes them writes its result through setValue.
        if (value == null) return Unit.INSTANCE;
        Object value2 = $liveData2.getValue();
        if (value2 == null) return Unit.INSTANCE;
        Object value3 = $liveData3.getValue();
        if (value3 == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value, value2, value3));
        return Unit.INSTANCE;
    }

    public static final Unit merge2$lambda$0(Function2 $observer, LiveData $liveData2, boolean ifChanged, MediatorLiveData $this_merge,
            Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        // liveData2 is read through getValue() at the moment liveData1 emits. A source that has not
        // emitted yet contributes whatever getValue() returns, and observer must accept that.
        Object merged = $observer.invoke(value, $liveData2.getValue());
        // On the filtered path, setSafeIfChangedDefault compares merged with the mediator's
        // current value and, off the main thread, posts instead of setting. The plain path calls
        // setValue directly, which LiveData only allows on the main thread.
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: liveData1 holds "a", liveData3 was never set, and liveData2 emits "b". The
     * liveData1 and fresh-value checks pass, the liveData3 check fails, and the mediator keeps its
     * previous value.
     */
    public static final Unit mergeNonNull3$lambda$1(MediatorLiveData $this_mergeNonNull, Function3 $observer, LiveData $liveData1,
            LiveData $liveData3, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Object value1 = $liveData1.getValue();
        if (value1 == null) return Unit.INSTANCE;
        if (value == null) return Unit.INSTANCE;
        Object value3 = $liveData3.getValue();
        if (value3 == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value1, value, value3));
        return Unit.INSTANCE;
    }

    /**
     * Mirror of merge2$lambda$0 for liveData2. The stored liveData1 value goes first and the
     * emission second, so observer gets the same argument order whichever source fired.
     */
    public static final Unit merge2$lambda$1(Function2 $observer, LiveData $liveData1, boolean ifChanged, MediatorLiveData $this_merge,
            Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke($liveData1.getValue(), value);
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * For liveData3 the two stored values are checked before the fresh one. A null emission is
     * therefore detected only after both getValue() reads.
     */
    public static final Unit mergeNonNull3$lambda$2(MediatorLiveData $this_mergeNonNull, Function3 $observer, LiveData $liveData1,
            LiveData $liveData2, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Object value1 = $liveData1.getValue();
        if (value1 == null) return Unit.INSTANCE;
        Object value2 = $liveData2.getValue();
        if (value2 == null) return Unit.INSTANCE;
        if (value == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value1, value2, value));
        return Unit.INSTANCE;
    }

    public static final Unit merge3$lambda$0(Function3 $observer, LiveData $liveData2, LiveData $liveData3, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        // This follows the merge2 rule: the fresh value is in slot one, the other sources are read
        // now, and ifChanged chooses between the filtered write and a plain setValue.
        Object merged = $observer.invoke(value, $liveData2.getValue(), $liveData3.getValue());
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    public static final Unit mergeNonNull4$lambda$0(MediatorLiveData $this_mergeNonNull, Function4 $observer, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        // A null emission from liveData1 returns before any getValue() call, so in that case the
        // other three sources are not read at all.
        if (value == null) return Unit.INSTANCE;
        Object value2 = $liveData2.getValue();
        if (value2 == null) return Unit.INSTANCE;
        Object value3 = $liveData3.getValue();
        if (value3 == null) return Unit.INSTANCE;
        Object value4 = $liveData4.getValue();
        if (value4 == null) return Unit.INSTANCE;
        // With four sources every input is checked before observer runs. An emission that arrives
        // while another source has not yet produced a value is skipped at that source's check.
        $this_mergeNonNull.setValue($observer.invoke(value, value2, value3, value4));
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData2 of merge3. The emission sits in slot two, while liveData1 and liveData3 are
     * read at this moment.
     */
    public static final Unit merge3$lambda$1(Function3 $observer, LiveData $liveData1, LiveData $liveData3, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke($liveData1.getValue(), value, $liveData3.getValue());
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * For liveData2 the stored liveData1 value is checked first, then the emission, then liveData3
     * and liveData4. The first null in that order ends the call.
     */
    public static final Unit mergeNonNull4$lambda$1(MediatorLiveData $this_mergeNonNull, Function4 $observer, LiveData $liveData1,
            LiveData $liveData3, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Object value1 = $liveData1.getValue();
        if (value1 == null) return Unit.INSTANCE;
        if (value == null) return Unit.INSTANCE;
        Object value3 = $liveData3.getValue();
        if (value3 == null) return Unit.INSTANCE;
        Object value4 = $liveData4.getValue();
        if (value4 == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value1, value, value3, value4));
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData3 of merge3. Its emission is the last argument, and the choice of write path
     * follows the captured ifChanged.
     */
    public static final Unit merge3$lambda$2(Function3 $observer, LiveData $liveData1, LiveData $liveData2, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke($liveData1.getValue(), $liveData2.getValue(), value);
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * For liveData3 the fresh value is the third check, placed between the stored values of
     * liveData2 and liveData4.
     */
    public static final Unit mergeNonNull4$lambda$2(MediatorLiveData $this_mergeNonNull, Function4 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Object value1 = $liveData1.getValue();
        if (value1 == null) return Unit.INSTANCE;
        Object value2 = $liveData2.getValue();
        if (value2 == null) return Unit.INSTANCE;
        if (value == null) return Unit.INSTANCE;
        Object value4 = $liveData4.getValue();
        if (value4 == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value1, value2, value, value4));
        return Unit.INSTANCE;
    }

    /**
     * Example: liveData2 to liveData4 hold 10, 20 and 30, and liveData1 emits 5, so observer gets
     * (5, 10, 20, 30). With ifChanged the result is written only if it differs from the mediator's
     * current value; without it, it is always set.
     */
    public static final Unit merge4$lambda$0(Function4 $observer, LiveData $liveData2, LiveData $liveData3, LiveData $liveData4, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke(value, $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue());
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * For liveData4 all three stored values are checked before the fresh one, so the emission
     * itself is tested last.
     */
    public static final Unit mergeNonNull4$lambda$3(MediatorLiveData $this_mergeNonNull, Function4 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData3, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeNonNull, "$this_mergeNonNull");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Object value1 = $liveData1.getValue();
        if (value1 == null) return Unit.INSTANCE;
        Object value2 = $liveData2.getValue();
        if (value2 == null) return Unit.INSTANCE;
        Object value3 = $liveData3.getValue();
        if (value3 == null) return Unit.INSTANCE;
        if (value == null) return Unit.INSTANCE;
        $this_mergeNonNull.setValue($observer.invoke(value1, value2, value3, value));
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData2 of merge4, with the emission in slot two and the other three inputs read
     * now.
     */
    public static final Unit merge4$lambda$1(Function4 $observer, LiveData $liveData1, LiveData $liveData3, LiveData $liveData4, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke($liveData1.getValue(), value, $liveData3.getValue(), $liveData4.getValue());
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * The always-true predicate forwards the first delivered value and removes the wrapper at
     * once. Registration uses observeForever, so if the source already holds a value, observer can
     * run before this method returns. A source with no value waits for its first set or post. The
     * wrapper is not bound to any lifecycle.
     */
    @MainThread
    public static final <T> void observeFirstValue(@NotNull LiveData<T> liveData, @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(observer, "observer");
        observeFirstMatch(liveData, value -> observeFirstValue$lambda$0(value), observer);
    }

    /**
     * Serves liveData3 of merge4. The emission goes in slot three, between the stored values of
     * liveData2 and liveData4.
     */
    public static final Unit merge4$lambda$2(Function4 $observer, LiveData $liveData1, LiveData $liveData2, LiveData $liveData4, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke($liveData1.getValue(), $liveData2.getValue(), value, $liveData4.getValue());
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts every value, null included, so the first delivery always matches.
     */
    public static final boolean observeFirstValue$lambda$0(Object value) {
        return true;
    }

    /**
     * Serves liveData4 of merge4, with the emission in the last slot.
     */
    public static final Unit merge4$lambda$3(Function4 $observer, LiveData $liveData1, LiveData $liveData2, LiveData $liveData3, boolean ifChanged,
            MediatorLiveData $this_merge, Object value) {
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Object merged = $observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), value);
        if (ifChanged) {
            setSafeIfChangedDefault$default($this_merge, merged, null, 2, null);
        } else {
            $this_merge.setValue(merged);
        }
        return Unit.INSTANCE;
    }

    /**
     * The wrapper registers through observeForever, so it stays on the source whatever any
     * lifecycle does, until predicate returns true. It is not returned to the caller; it removes
     * itself on its first match. If predicate returns null, unboxing it in the if throws.
     */
    @MainThread
    public static final <T> void observeFirstMatch(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Boolean> predicate, @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(observer, "observer");
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if ((Boolean) predicate.invoke(value)) {
                    // removeObserver(this) is called before the value is forwarded, so that step has already
                    // happened even if observer.onChanged throws.
                    liveData.removeObserver(this);
                    observer.onChanged(value);
                }
            }
        });
    }

    /**
     * Plain setValue with no filter. An emission that leaves observer's result unchanged still
     * notifies the mediator's observers.
     */
    public static final Unit merge5$lambda$0(MediatorLiveData $this_merge, Function5 $observer, LiveData $liveData2, LiveData $liveData3,
            LiveData $liveData4, LiveData $liveData5, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        $this_merge.setValue($observer.invoke(value, $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Lifecycle-bound. The first onChanged of this wrapper is dropped and every later one is
     * forwarded. observe replays the current value when the owner becomes active, so if the source
     * already holds a value, the dropped call is that replay; otherwise the first real emission is
     * dropped. first never returns to true, so a pause and resume cause no second drop.
     */
    @MainThread
    public static final <T> void observeSkipFirst(@NotNull LiveData<T> liveData, @NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        liveData.observe(lifecycleOwner, new Observer<T>() {
            public boolean first = true;

            public final boolean getFirst() {
                return first;
            }

            @Override
            public void onChanged(T value) {
                if (!first) {
                    observer.onChanged(value);
                }
                // first is cleared after the check, so the first call sees true and every later
                // call sees false, whether or not anything was forwarded.
                first = false;
            }

            public final void setFirst(boolean first) {
                this.first = first;
            }
        });
    }

    /**
     * Serves liveData2 of merge5 and writes with plain setValue.
     */
    public static final Unit merge5$lambda$1(MediatorLiveData $this_merge, Function5 $observer, LiveData $liveData1, LiveData $liveData3,
            LiveData $liveData4, LiveData $liveData5, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), value, $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * The predicate passed is always true, so exactly one value is forwarded: the first delivery
     * when skipFirst is false, the second when it is true. The wrapper then removes itself.
     * Example with skipFirst true and deliveries A, B, C: A is ignored, B is forwarded, and C
     * never arrives. The observer that observeUntilMatch returns is discarded here.
     */
    @MainThread
    public static final <T> void observeSkipFirstIf(@NotNull LiveData<T> liveData, @NotNull LifecycleOwner lifecycleOwner, boolean skipFirst,
            @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        observeUntilMatch(liveData, lifecycleOwner, value -> observeSkipFirstIf$lambda$0(value), skipFirst, observer);
    }

    /**
     * Serves liveData3 of merge5, with the emission in slot three.
     */
    public static final Unit merge5$lambda$2(MediatorLiveData $this_merge, Function5 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData4, LiveData $liveData5, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), value, $liveData4.getValue(), $liveData5.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 in mask means skipFirst was omitted and defaults to false, so the first delivery is
     * the one forwarded.
     */
    public static void observeSkipFirstIf$default(LiveData liveData, LifecycleOwner lifecycleOwner, boolean skipFirst, Observer observer, int mask, Object marker) {
        observeSkipFirstIf(liveData, lifecycleOwner, (mask & 2) != 0 ? false : skipFirst, observer);
    }

    /**
     * Serves liveData4 of merge5, with the emission in slot four.
     */
    public static final Unit merge5$lambda$3(MediatorLiveData $this_merge, Function5 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData5, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), value, $liveData5.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Accepts everything, so only skipFirst decides which delivery is forwarded.
     */
    public static final boolean observeSkipFirstIf$lambda$0(Object value) {
        return true;
    }

    /**
     * Serves liveData5 of merge5, with the emission in the last slot.
     */
    public static final Unit merge5$lambda$4(MediatorLiveData $this_merge, Function5 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), value));
        return Unit.INSTANCE;
    }

    @NotNull
    @MainThread
    public static final <T> Observer<T> observeUntilMatch(@NotNull LiveData<T> liveData, @NotNull LifecycleOwner lifecycleOwner,
            @NotNull Function1<? super T, Boolean> predicate, boolean skipFirst, @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Removes itself after the first accepted value; with skipFirst the initial emission is ignored.
        Observer onceObserver = new Observer<T>() {
            public boolean first = true;

            public final boolean getFirst() {
                return first;
            }

            @Override
            public void onChanged(T value) {
                // With skipFirst, the && stops at first, so predicate is not called at all on the
                // first delivery. Any side effects in predicate begin with the second delivery.
                if (skipFirst) {
                    if (!first && (Boolean) predicate.invoke(value)) {
                        liveData.removeObserver(this);
                        observer.onChanged(value);
                    }
                } else if ((Boolean) predicate.invoke(value)) {
                    liveData.removeObserver(this);
                    observer.onChanged(value);
                }
                // first is cleared after the branch on every call, including a call in which the
                // wrapper has just removed itself.
                first = false;
            }

            public final void setFirst(boolean first) {
                this.first = first;
            }
        };
        // observe ties the wrapper to lifecycleOwner. LiveData also removes it when the owner is
        // destroyed, so a predicate that never matches stops being checked at that point.
        liveData.observe(lifecycleOwner, onceObserver);
        // The wrapper is returned so the caller can detach it before any match. After a match it
        // has already passed itself to removeObserver.
        return onceObserver;
    }

    /**
     * Passes its arguments unchanged to merge6$lambda$0. The emission lands in slot one and the
     * result is written with plain setValue.
     */
    public static Unit invokeMerge6Source1(MediatorLiveData mediator, Function6 observer, LiveData liveData2, LiveData liveData3,
            LiveData liveData4, LiveData liveData5, LiveData liveData6, Object value) {
        return merge6$lambda$0(mediator, observer, liveData2, liveData3, liveData4, liveData5, liveData6, value);
    }

    /**
     * Callback for liveData1 of merge6. Its result is set with no equality filter, so each
     * liveData1 emission notifies the mediator's observers.
     */
    public static final Unit merge6$lambda$0(MediatorLiveData $this_merge, Function6 $observer, LiveData $liveData2, LiveData $liveData3,
            LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        $this_merge.setValue($observer.invoke(value, $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Bit 4 marks skipFirst as omitted. It then becomes false, and predicate is consulted from the
     * first delivery on.
     */
    public static Observer observeUntilMatch$default(LiveData liveData, LifecycleOwner lifecycleOwner, Function1 predicate, boolean skipFirst,
            Observer observer, int mask, Object marker) {
        return observeUntilMatch(liveData, lifecycleOwner, predicate, (mask & 4) != 0 ? false : skipFirst, observer);
    }

    /**
     * Serves liveData2 of merge6, with the emission in slot two.
     */
    public static final Unit merge6$lambda$1(MediatorLiveData $this_merge, Function6 $observer, LiveData $liveData1, LiveData $liveData3,
            LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), value, $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Because the resume step uses observe with lifecycleOwner, the observer also receives values
     * only while that owner is at least started, apart from the removal on pause.
     */
    @MainThread
    public static final <T> void observeWhenResumed(@NotNull LiveData<T> liveData, @NotNull LifecycleOwner lifecycleOwner,
            @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The resume step observes with lifecycleOwner and the pause step passes the same observer
        // instance to removeObserver. Both steps capture that one instance, so what is observed on resume is
        // what removeObserver receives on pause.
        LifecycleOwnerUtils.runOnResumeOnce(lifecycleOwner, () -> observeWhenResumed$lambda$0(liveData, lifecycleOwner, observer));
        LifecycleOwnerUtils.runOnPauseOnce(lifecycleOwner, () -> observeWhenResumed$lambda$1(liveData, observer));
    }

    /**
     * Serves liveData3 of merge6, with the emission in slot three.
     */
    public static final Unit merge6$lambda$2(MediatorLiveData $this_merge, Function6 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), value, $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue()));
        return Unit.INSTANCE;
    }

    public static final Unit observeWhenResumed$lambda$0(LiveData $this_observeWhenResumed, LifecycleOwner $lifecycleOwner, Observer $observer) {
        Intrinsics.checkNotNullParameter($this_observeWhenResumed, "$this_observeWhenResumed");
        Intrinsics.checkNotNullParameter($lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        // This registers the caller's observer directly, without a wrapper, so removeObserver can match the
        // same instance later.
        $this_observeWhenResumed.observe($lifecycleOwner, $observer);
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData4 of merge6, with the emission in slot four.
     */
    public static final Unit merge6$lambda$3(MediatorLiveData $this_merge, Function6 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), value, $liveData5.getValue(), $liveData6.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * removeObserver on an observer that is not registered has no effect. This step therefore does
     * nothing if the resume step has not yet registered the observer.
     */
    public static final Unit observeWhenResumed$lambda$1(LiveData $this_observeWhenResumed, Observer $observer) {
        Intrinsics.checkNotNullParameter($this_observeWhenResumed, "$this_observeWhenResumed");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        $this_observeWhenResumed.removeObserver($observer);
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData5 of merge6, with the emission in slot five.
     */
    public static final Unit merge6$lambda$4(MediatorLiveData $this_merge, Function6 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), value, $liveData6.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Returns nothing, and the callbacks run only while something observes the mediator elsewhere.
     * onChanged may be null. In that case each emission reaches a callback that does nothing, but
     * the sources stay subscribed while the mediator is active.
     */
    @MainThread
    public static final <X, Y, R> void mergeTwoSources(@NotNull MediatorLiveData<R> mediator, @NotNull LiveData<X> liveData1,
            @NotNull LiveData<Y> liveData2, @Nullable Function2<? super X, ? super Y, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        // Both callbacks ignore the emitted value and read both sources through getValue(), so onChanged
        // always gets (liveData1, liveData2) in that order, whichever one fired. The mediator
        // itself is not written here; it only holds the two registrations.
        Function1 onSource1 = value -> mergeTwoSources$lambda$0(onChanged, liveData1, liveData2, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeTwoSources$lambda$1(onChanged, liveData1, liveData2, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
    }

    /**
     * Serves liveData6 of merge6, with the emission in the last slot.
     */
    public static final Unit merge6$lambda$5(MediatorLiveData $this_merge, Function6 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData5, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), value));
        return Unit.INSTANCE;
    }

    /**
     * Bit 4 means onChanged was omitted and becomes null.
     */
    public static void mergeTwoSources$default(MediatorLiveData mediator, LiveData liveData1, LiveData liveData2, Function2 onChanged, int mask, Object marker) {
        mergeTwoSources(mediator, liveData1, liveData2, (mask & 4) != 0 ? null : onChanged);
    }

    public static final Unit merge7$lambda$0(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData2, LiveData $liveData3,
            LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, LiveData $liveData7, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        Intrinsics.checkNotNullParameter($liveData7, "$liveData7");
        // This runs for liveData1. The other six sources are read at this moment, and the result
        // always goes through setValue.
        $this_merge.setValue($observer.invoke(value, $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue(),
                $liveData7.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * The value parameter is not read. LiveData stores a value before dispatching it, so
     * getValue() on liveData1 normally returns the emission being delivered.
     */
    public static final Unit mergeTwoSources$lambda$0(Function2 onChanged, LiveData $liveData1, LiveData $liveData2, Object value) {
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        if (onChanged != null) {
            onChanged.invoke($liveData1.getValue(), $liveData2.getValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData2 of merge7, with the emission in slot two and the other six sources read
     * now.
     */
    public static final Unit merge7$lambda$1(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData1, LiveData $liveData3,
            LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, LiveData $liveData7, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        Intrinsics.checkNotNullParameter($liveData7, "$liveData7");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), value, $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue(),
                $liveData7.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Same body as the liveData1 callback. onChanged is checked on every call because it may have
     * been omitted.
     */
    public static final Unit mergeTwoSources$lambda$1(Function2 onChanged, LiveData $liveData1, LiveData $liveData2, Object value) {
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        if (onChanged != null) {
            onChanged.invoke($liveData1.getValue(), $liveData2.getValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves liveData3 of merge7, with the emission in slot three.
     */
    public static final Unit merge7$lambda$2(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, LiveData $liveData7, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        Intrinsics.checkNotNullParameter($liveData7, "$liveData7");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), value, $liveData4.getValue(), $liveData5.getValue(), $liveData6.getValue(),
                $liveData7.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * An empty LiveData counts as starting from amount. Example: null plus 3 stores 3, and 5 plus
     * 3 stores 8. Java int addition wraps, so Integer.MAX_VALUE plus 1 stores Integer.MIN_VALUE.
     * On a background thread the sum is posted, so a second call before it lands reads the old
     * value.
     */
    public static final void addIntToLiveData(@NotNull MutableLiveData<Integer> liveData, int amount) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Number current = (Integer) liveData.getValue();
        setValueSafely(liveData, current != null ? amount + current.intValue() : amount);
    }

    /**
     * Serves liveData4 of merge7, with the emission in slot four.
     */
    public static final Unit merge7$lambda$3(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData5, LiveData $liveData6, LiveData $liveData7, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        Intrinsics.checkNotNullParameter($liveData7, "$liveData7");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), value, $liveData5.getValue(), $liveData6.getValue(),
                $liveData7.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Long version of addIntToLiveData. Example: null plus 10L stores 10, and 4000000000 plus 1
     * stores 4000000001. Overflow past Long.MAX_VALUE wraps to negative.
     */
    public static final void addLongToLiveData(@NotNull MutableLiveData<Long> liveData, long amount) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Number current = (Long) liveData.getValue();
        setValueSafely(liveData, current != null ? amount + current.longValue() : amount);
    }

    /**
     * Serves liveData5 of merge7, with the emission in slot five.
     */
    public static final Unit merge7$lambda$4(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData6, LiveData $liveData7, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        Intrinsics.checkNotNullParameter($liveData7, "$liveData7");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), value, $liveData6.getValue(),
                $liveData7.getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Writes with setValue directly, not setValueSafely, so it must run on the main thread;
     * LiveData.setValue throws IllegalStateException elsewhere. Intrinsics.areEqual treats two
     * nulls as equal and otherwise uses equals. Example: current 3 and value 3 return early; value
     * 4 sets 4 and then calls onChanged(4, 3).
     */
    public static final <T> void setValueIfChanged(@NotNull MutableLiveData<T> liveData, @Nullable T value, @Nullable Function2<? super T, ? super T, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        T oldValue = liveData.getValue();
        if (Intrinsics.areEqual(oldValue, value)) {
            return;
        }
        liveData.setValue(value);
        if (onChanged != null) {
            // onChanged gets the new value first and the old value second. It runs only after
            // setValue has stored the new value, and only when the two differed.
            onChanged.invoke(value, oldValue);
        }
    }

    /**
     * Serves liveData6 of merge7, with the emission in slot six.
     */
    public static final Unit merge7$lambda$5(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData5, LiveData $liveData7, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData7, "$liveData7");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(), value,
                $liveData7.getValue()));
        return Unit.INSTANCE;
    }

    public static void setValueIfChanged$default(MutableLiveData liveData, Object value, Function2 onChanged, int mask, Object marker) {
        // Mask bit 2 drops the callback, so only the equality-filtered write remains.
        setValueIfChanged(liveData, value, (mask & 2) != 0 ? null : onChanged);
    }

    /**
     * Unlike the mapToX helpers, nothing here observes the returned mediator, so transform runs
     * only while the caller keeps it observed. result starts out holding null, so a first
     * transform result of null matches it and is never written. Example with x -> x % 2 and source
     * values 1, 3, 4: results 1, 1, 0, and observers see 1 then 0.
     */
    @NotNull
    public static final <X, Y> MediatorLiveData<Y> map(@NotNull LiveData<X> liveData, @NotNull Function1<? super X, ? extends Y> transform) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        MediatorLiveData result = new MediatorLiveData<>();
        Function1 onSourceChanged = new Function1() {
            public final void setIfDistinct(X value) {
                Y transformed = transform.invoke(value);
                // Only a result that differs from the mediator's own current value is written. The
                // comparison is against result.getValue(), not against the previous source value, so two
                // source values that map to equal results cause a single write.
                if (!Intrinsics.areEqual(transformed, result.getValue())) {
                    result.setValue(transformed);
                }
            }

            @Override
            public Object invoke(Object value) {
                setIfDistinct((X) value);
                return Unit.INSTANCE;
            }
        };
        result.addSource(liveData, new ObserverFunctionWrapper2(onSourceChanged));
        return result;
    }

    /**
     * Serves liveData7 of merge7, with the emission in the last slot.
     */
    public static final Unit merge7$lambda$6(MediatorLiveData $this_merge, Function7 $observer, LiveData $liveData1, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, LiveData $liveData5, LiveData $liveData6, Object value) {
        Intrinsics.checkNotNullParameter($this_merge, "$this_merge");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        Intrinsics.checkNotNullParameter($liveData5, "$liveData5");
        Intrinsics.checkNotNullParameter($liveData6, "$liveData6");
        $this_merge.setValue($observer.invoke($liveData1.getValue(), $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue(), $liveData5.getValue(),
                $liveData6.getValue(), value));
        return Unit.INSTANCE;
    }

    public static final <T> void postValueIfChanged(@NotNull MutableLiveData<T> liveData, @Nullable T value, @Nullable Function2<? super T, ? super T, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        // oldValue is read before postValue is called, so the comparison and the callback both use
        // the value as it was at call time.
        T oldValue = liveData.getValue();
        if (Intrinsics.areEqual(oldValue, value)) {
            return;
        }
        // This follows the same rule as setValueIfChanged, except the write goes through postValue
        // instead of setValue. The equality check still compares against getValue() at call time.
        liveData.postValue(value);
        // onChanged runs right away on the calling thread, before the posted value shows up in
        // getValue() or reaches observers. Example: getValue() is A, and two calls post B before
        // the main thread runs. Both compare against A, both post, and onChanged(B, A) runs twice,
        // while observers get B once because pending posts are merged.
        if (onChanged != null) {
            onChanged.invoke(value, oldValue);
        }
    }

    @NotNull
    @MainThread
    public static final <T> ObservableBoolean mapToBoolean(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Boolean> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        ObservableBoolean result = new ObservableBoolean();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToBoolean$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        // The empty observer keeps the private mediator active. ObservableBoolean starts at false
        // until the first emission is mapped.
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Same registration shape as merge2 with ifChanged fixed to true. Both callbacks always go
     * through setSafeIfChangedDefault with no change callback.
     */
    @NotNull
    @MainThread
    public static final <X, Y, R> MediatorLiveData<R> mergeIfChanged2(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X> liveData1, @NotNull LiveData<Y> liveData2,
            @NotNull Function2<? super X, ? super Y, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> mergeIfChanged2$lambda$0(mediator, observer, liveData2, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeIfChanged2$lambda$1(mediator, observer, liveData1, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        return mediator;
    }

    public static void postValueIfChanged$default(MutableLiveData liveData, Object value, Function2 onChanged, int mask, Object marker) {
        // Mask bit 2 drops the callback, so only the equality-filtered write remains.
        postValueIfChanged(liveData, value, (mask & 2) != 0 ? null : onChanged);
    }

    public static final Unit mapToBoolean$lambda$0(ObservableBoolean $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        // The result is cast to Boolean before set. A null result gets past this cast and is handed
        // to set as is.
        $result.set((Boolean) $function.invoke(value));
        return Unit.INSTANCE;
    }

    /**
     * Three registrations, each ending in the equality-filtered write. The filter compares against
     * the mediator's current value, so a value written into the mediator from elsewhere is what
     * the next result is measured against.
     */
    @NotNull
    @MainThread
    public static final <X, Y, Z, R> MediatorLiveData<R> mergeIfChanged3(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X> liveData1, @NotNull LiveData<Y> liveData2, @NotNull LiveData<Z> liveData3,
            @NotNull Function3<? super X, ? super Y, ? super Z, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> mergeIfChanged3$lambda$0(mediator, observer, liveData2, liveData3, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeIfChanged3$lambda$1(mediator, observer, liveData1, liveData3, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> mergeIfChanged3$lambda$2(mediator, observer, liveData1, liveData2, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        return mediator;
    }

    @SuppressLint("RestrictedApi")
    public static final <T> void setValueSafely(@NotNull MutableLiveData<T> liveData, @Nullable T value) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        // The write path depends on the calling thread. On the main thread the value goes through
        // setValue, and on any other thread it goes through postValue. Every helper here that ends in
        // setValueSafely makes this choice on each call, not once per LiveData.
        if (ArchTaskExecutor.getInstance().isMainThread()) {
            liveData.setValue(value);
        } else {
            // A posted value reaches getValue() and observers only after the main thread runs it.
            // Several posts made before then collapse to the last one.
            liveData.postValue(value);
        }
    }

    @NotNull
    @MainThread
    public static final <T> ObservableByte mapToByte(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Byte> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        // ObservableByte starts at 0 until the first mapped value arrives.
        ObservableByte result = new ObservableByte();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToByte$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Example: observer joins four strings, and liveData3 emits the same string it already held.
     * The joined result equals the mediator's value, so nothing is written and its observers stay
     * quiet.
     */
    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, R> MediatorLiveData<R> mergeIfChanged4(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            @NotNull Function4<? super X1, ? super X2, ? super X3, ? super X4, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Function1 onSource1 = value -> mergeIfChanged4$lambda$0(mediator, observer, liveData2, liveData3, liveData4, value);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(onSource1));
        Function1 onSource2 = value -> mergeIfChanged4$lambda$1(mediator, observer, liveData1, liveData3, liveData4, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> mergeIfChanged4$lambda$2(mediator, observer, liveData1, liveData2, liveData4, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> mergeIfChanged4$lambda$3(mediator, observer, liveData1, liveData2, liveData3, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        return mediator;
    }

    /**
     * action receives the candidate first and the current value second, and a true result lets the
     * write through setValueSafely. There is no equality check, so accepting an equal value still
     * notifies observers. Example: action is (new, old) -> old == null || new > old; with current
     * 5, value 7 is written and value 3 leaves 5. A null from action fails at booleanValue.
     */
    public static final <T> void setIfAccepted(@NotNull MutableLiveData<T> liveData, @Nullable T value,
            @NotNull Function2<? super T, ? super T, Boolean> action) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action.invoke(value, liveData.getValue()).booleanValue()) {
            setValueSafely(liveData, value);
        }
    }

    /**
     * Narrowing through Number: should an Integer 300 arrive, it becomes 300 - 256 = 44. A null
     * result fails before set.
     */
    public static final Unit mapToByte$lambda$0(ObservableByte $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        $result.set(((Number) $function.invoke(value)).byteValue());
        return Unit.INSTANCE;
    }

    @NotNull
    @MainThread
    public static final <X1, X2, X3, X4, X5, X6, R> MediatorLiveData<R> mergeIfChanged6(@NotNull MediatorLiveData<R> mediator,
            @NotNull LiveData<X1> liveData1, @NotNull LiveData<X2> liveData2, @NotNull LiveData<X3> liveData3, @NotNull LiveData<X4> liveData4,
            @NotNull LiveData<X5> liveData5, @NotNull LiveData<X6> liveData6,
            @NotNull Function6<? super X1, ? super X2, ? super X3, ? super X4, ? super X5, ? super X6, ? extends R> observer) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(liveData1, "liveData1");
        Intrinsics.checkNotNullParameter(liveData2, "liveData2");
        Intrinsics.checkNotNullParameter(liveData3, "liveData3");
        Intrinsics.checkNotNullParameter(liveData4, "liveData4");
        Intrinsics.checkNotNullParameter(liveData5, "liveData5");
        Intrinsics.checkNotNullParameter(liveData6, "liveData6");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // liveData1 is handled by a SevenFieldInvoker built from the captures of
        // mergeIfChanged6$lambda$0. The lambdas for sources two to six all write through the
        // equality-filtered path.
        SevenFieldInvoker source1Function = new SevenFieldInvoker(mediator, observer, liveData2, liveData3, liveData4, liveData5, liveData6);
        mediator.addSource(liveData1, new ObserverFunctionWrapper(source1Function));
        Function1 onSource2 = value -> mergeIfChanged6$lambda$1(mediator, observer, liveData1, liveData3, liveData4, liveData5, liveData6, value);
        mediator.addSource(liveData2, new ObserverFunctionWrapper(onSource2));
        Function1 onSource3 = value -> mergeIfChanged6$lambda$2(mediator, observer, liveData1, liveData2, liveData4, liveData5, liveData6, value);
        mediator.addSource(liveData3, new ObserverFunctionWrapper(onSource3));
        Function1 onSource4 = value -> mergeIfChanged6$lambda$3(mediator, observer, liveData1, liveData2, liveData3, liveData5, liveData6, value);
        mediator.addSource(liveData4, new ObserverFunctionWrapper(onSource4));
        Function1 onSource5 = value -> mergeIfChanged6$lambda$4(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData6, value);
        mediator.addSource(liveData5, new ObserverFunctionWrapper(onSource5));
        Function1 onSource6 = value -> mergeIfChanged6$lambda$5(mediator, observer, liveData1, liveData2, liveData3, liveData4, liveData5, value);
        mediator.addSource(liveData6, new ObserverFunctionWrapper(onSource6));
        return mediator;
    }

    /**
     * Every filtered merge callback here calls this through the $default entry with a null
     * onChanged. When onChanged is supplied, it receives (new, old) right after the write is
     * issued; on a background thread that write is only posted, so getValue() inside onChanged may
     * still return old.
     */
    public static final <T> void setSafeIfChangedDefault(@NotNull MutableLiveData<T> liveData, @Nullable T value,
            @Nullable Function2<? super T, ? super T, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        T oldValue = liveData.getValue();
        // Equal values, including null against null, skip both the write and the callback. Only a
        // differing value reaches setValueSafely, so the thread-based choice between setValue and postValue
        // applies here as well.
        if (!Intrinsics.areEqual(oldValue, value)) {
            setValueSafely(liveData, value);
            if (onChanged != null) {
                onChanged.invoke(value, oldValue);
            }
        }
    }

    @NotNull
    @MainThread
    public static final <T> ObservableChar mapToChar(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Character> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        // ObservableChar starts at the char value 0 until the first emission is mapped.
        ObservableChar result = new ObservableChar();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToChar$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Example: liveData2 holds 10 and observer adds its inputs. liveData1 emits 1 and the result
     * 11 is written; liveData1 emits 1 again, the result 11 matches, and nothing is written.
     */
    public static final Unit mergeIfChanged2$lambda$0(MediatorLiveData $this_mergeIfChanged, Function2 $observer, LiveData $liveData2, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke(value, $liveData2.getValue()), null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Every call site in this class passes mask 2 with a null onChanged, so this forwards a null
     * callback each time. marker is not read.
     */
    public static void setSafeIfChangedDefault$default(MutableLiveData liveData, Object value, Function2 onChanged, int mask, Object marker) {
        setSafeIfChangedDefault(liveData, value, (mask & 2) != 0 ? null : onChanged);
    }

    public static final Unit mapToChar$lambda$0(ObservableChar $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        // The result is cast to Character and passed to set, with no unboxing at this point.
        $result.set((Character) $function.invoke(value));
        return Unit.INSTANCE;
    }

    /**
     * Callback for liveData2 of mergeIfChanged2. The stored liveData1 value goes first and the
     * emission second, the same order as the liveData1 callback uses.
     */
    public static final Unit mergeIfChanged2$lambda$1(MediatorLiveData $this_mergeIfChanged, Function2 $observer, LiveData $liveData1, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke($liveData1.getValue(), value), null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Writes the current value back unchanged. LiveData does not compare values on setValue or
     * postValue, so every active observer receives the same value again, and a null is re-sent as
     * null.
     */
    @SuppressLint("RestrictedApi")
    public static final <T> void reemitValue(@NotNull MutableLiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        setValueSafely(liveData, liveData.getValue());
    }

    @NotNull
    @MainThread
    public static final <X, Y> ObservableField<Y> mapToField(@NotNull LiveData<X> liveData, @NotNull Function1<? super X, ? extends Y> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        // ObservableField starts out holding null until the first emission is mapped.
        ObservableField result = new ObservableField<>();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToField$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Callback for liveData1 of mergeIfChanged3, with the emission in slot one and the result
     * written only when it differs.
     */
    public static final Unit mergeIfChanged3$lambda$0(MediatorLiveData $this_mergeIfChanged, Function3 $observer, LiveData $liveData2,
            LiveData $liveData3, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke(value, $liveData2.getValue(), $liveData3.getValue()), null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * action runs only on a non-null value and gets the held object itself. The write-back then
     * lets observers see any changes action made to that object, and it happens whether or not
     * action changed anything.
     */
    public static final <T> void applyToCurrent(@NotNull MutableLiveData<T> liveData, @NotNull Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        T value = liveData.getValue();
        if (value != null) {
            action.invoke(value);
        } else {
            value = null;
        }
        // The same value is written back even when it was null or action changed nothing, so this
        // call always goes through the setValue or postValue path.
        setValueSafely(liveData, value);
    }

    public static final Unit mapToField$lambda$0(ObservableField $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        // There is no cast here: whatever function returns, null included, is handed to set as is.
        $result.set($function.invoke(value));
        return Unit.INSTANCE;
    }

    /**
     * Callback for liveData2 of mergeIfChanged3, with the emission in slot two.
     */
    public static final Unit mergeIfChanged3$lambda$1(MediatorLiveData $this_mergeIfChanged, Function3 $observer, LiveData $liveData1,
            LiveData $liveData3, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke($liveData1.getValue(), value, $liveData3.getValue()), null, 2, null);
        return Unit.INSTANCE;
    }

    @SuppressLint("RestrictedApi")
    public static final <T> void reemitIfMatches(@NotNull MutableLiveData<T> liveData, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The predicate gets whatever getValue() returns with no null check, unlike applyToCurrent, which
        // guards its action.
        if (predicate.invoke(liveData.getValue()).booleanValue()) {
            // This re-sends the same value, so observers fire even though the value did not
            // change.
            reemitValue(liveData);
        }
    }

    /**
     * ObservableFloat starts at 0.0f until the first emission is mapped.
     */
    @NotNull
    @MainThread
    public static final <T> ObservableFloat mapToFloat(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Float> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        ObservableFloat result = new ObservableFloat();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToFloat$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Callback for liveData3 of mergeIfChanged3, with the emission in the last slot.
     */
    public static final Unit mergeIfChanged3$lambda$2(MediatorLiveData $this_mergeIfChanged, Function3 $observer, LiveData $liveData1,
            LiveData $liveData2, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke($liveData1.getValue(), $liveData2.getValue(), value), null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * predicate sees the raw value, null included, and applyToCurrent then skips block on null but
     * still writes null back. Example: the value is null and predicate returns true for null.
     * block does not run, null is set again, and observers are notified. A null from predicate
     * fails at booleanValue.
     */
    public static final <T> void applyIfMatches(@NotNull MutableLiveData<T> liveData, @NotNull Function1<? super T, Boolean> predicate,
            @NotNull Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(block, "block");
        if (predicate.invoke(liveData.getValue()).booleanValue()) {
            applyToCurrent(liveData, block);
        }
    }

    /**
     * floatValue of a Number: a Float passes through unchanged, while any Double that reaches here
     * is rounded to float precision.
     */
    public static final Unit mapToFloat$lambda$0(ObservableFloat $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        $result.set(((Number) $function.invoke(value)).floatValue());
        return Unit.INSTANCE;
    }

    /**
     * Callback for liveData1 of mergeIfChanged4, with the emission in slot one and liveData2 to
     * liveData4 read now.
     */
    public static final Unit mergeIfChanged4$lambda$0(MediatorLiveData $this_mergeIfChanged, Function4 $observer, LiveData $liveData2,
            LiveData $liveData3, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke(value, $liveData2.getValue(), $liveData3.getValue(), $liveData4.getValue()), null, 2, null);
        return Unit.INSTANCE;
    }

    @NotNull
    @MainThread
    public static final <T> ObservableInt mapToInt(@NotNull LiveData<T> liveData, @NotNull Function1<? super T, Integer> function) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        // ObservableInt starts at 0 until the first emission is mapped.
        ObservableInt result = new ObservableInt();
        MediatorLiveData mediator = new MediatorLiveData<>();
        Function1 onChanged = value -> mapToInt$lambda$0(result, function, value);
        mediator.addSource(liveData, new ObserverFunctionWrapper(onChanged));
        mediator.observeForever(ignored -> { });
        return result;
    }

    /**
     * Callback for liveData2 of mergeIfChanged4, with the emission in slot two.
     */
    public static final Unit mergeIfChanged4$lambda$1(MediatorLiveData $this_mergeIfChanged, Function4 $observer, LiveData $liveData1,
            LiveData $liveData3, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData3, "$liveData3");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke($liveData1.getValue(), value, $liveData3.getValue(), $liveData4.getValue()), null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * intValue keeps the low 32 bits of any Long that reaches here, so 4294967297 would become 1.
     * A null result fails before set.
     */
    public static final Unit mapToInt$lambda$0(ObservableInt $result, Function1 $function, Object value) {
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter($function, "$function");
        $result.set(((Number) $function.invoke(value)).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Callback for liveData3 of mergeIfChanged4, with the emission in slot three and the write
     * filtered against the mediator's current value.
     */
    public static final Unit mergeIfChanged4$lambda$2(MediatorLiveData $this_mergeIfChanged, Function4 $observer, LiveData $liveData1,
            LiveData $liveData2, LiveData $liveData4, Object value) {
        Intrinsics.checkNotNullParameter($this_mergeIfChanged, "$this_mergeIfChanged");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        Intrinsics.checkNotNullParameter($liveData1, "$liveData1");
        Intrinsics.checkNotNullParameter($liveData2, "$liveData2");
        Intrinsics.checkNotNullParameter($liveData4, "$liveData4");
        setSafeIfChangedDefault$default($this_mergeIfChanged, $observer.invoke($liveData1.getValue(), $liveData2.getValue(), value, $liveData4.getValue()), null, 2, null);
        return Unit.INSTANCE;
    }
}
