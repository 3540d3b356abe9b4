package app.util;

import kotlin.jvm.functions.Function6;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

/**
 * Captures an owner, a callback and five LiveData sources; each invoke passes them with the received
 * value to invokeMerge6Source1 and returns its result.
 */
public final
class MergedSourceFunction implements Function1 {
    public final Function6 callback;
    public final LiveData liveA;
    public final LiveData liveB;
    public final LiveData liveC;
    public final LiveData liveD;
    public final LiveData liveE;
    public final MediatorLiveData owner;

    public MergedSourceFunction(MediatorLiveData owner, Function6 callback, LiveData liveA, LiveData liveB, LiveData liveC, LiveData liveD, LiveData liveE) {
        this.owner = owner;
        this.callback = callback;
        this.liveA = liveA;
        this.liveB = liveB;
        this.liveC = liveC;
        this.liveD = liveD;
        this.liveE = liveE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiveDataExtKt.invokeMerge6Source1(this.owner, this.callback, this.liveA, this.liveB, this.liveC, this.liveD, this.liveE, obj);
    }
}
