/*
 * Binds a MediatorLiveData, a six-argument function and five LiveData sources into a one-argument
 * Function1 that can be handed wherever a single-value callback is expected. The fields are public
 * and final and are set only in the constructor. invoke returns whatever
 * LiveDataExtKt.invokeMergeIfChanged6Source1 returns for them plus the incoming value.
 */
package app.util;

import androidx.lifecycle.LiveData;

/**
 * The owner, provider and five sources are fixed at construction. Each call of l passes them, with
 * only value changing, to LiveDataExtKt.invokeMergeIfChanged6Source1.
 */
public final class SevenFieldInvoker implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData owner;
    public final kotlin.jvm.functions.Function6 provider;
    public final LiveData source1;
    public final LiveData source2;
    public final LiveData source3;
    public final LiveData source4;
    public final LiveData source5;

    public SevenFieldInvoker(androidx.lifecycle.MediatorLiveData owner, kotlin.jvm.functions.Function6 provider, LiveData source1, LiveData source2, LiveData source3, LiveData source4, LiveData source5) {
        this.owner = owner;
        this.provider = provider;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.source5 = source5;
    }

    /**
     * The argument is passed through with no cast or null check.
     */
    @Override
    public final Object invoke(Object value) {
        return LiveDataExtKt.invokeMergeIfChanged6Source1(owner, provider, source1, source2, source3, source4, source5, value);
    }
}
