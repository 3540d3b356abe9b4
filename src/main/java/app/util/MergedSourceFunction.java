package app.util;

import Sf.t_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.W_2;

import kotlin.jvm.functions.Function1;

/**
 * Captures an owner, a callback and five S_2 sources; each invoke passes them with the received
 * value to mergeAll6Src1Dispatch and returns its result.
 */
public final
class MergedSourceFunction implements Function1 {
    public final t_2 callback;
    public final S_2 liveA;
    public final S_2 liveB;
    public final S_2 liveC;
    public final S_2 liveD;
    public final S_2 liveE;
    public final W_2 owner;

    public MergedSourceFunction(W_2 owner, t_2 callback, S_2 liveA, S_2 liveB, S_2 liveC, S_2 liveD, S_2 liveE) {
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
        return LiveDataExtKt.mergeAll6Src1Dispatch(this.owner, this.callback, this.liveA, this.liveB, this.liveC, this.liveD, this.liveE, obj);
    }
}
