package app.util;

import androidx.lifecycle.S_2;

/**
 * The owner, provider and five sources are fixed at construction. Each call of l passes them, with
 * only value changing, to LiveDataExtKt.mergeIfChanged6Src1Dispatch.
 */
public final class SevenFieldInvoker implements Sf.l_2 {
    public final androidx.lifecycle.W_2 owner;
    public final Sf.t_2 provider;
    public final S_2 source1;
    public final S_2 source2;
    public final S_2 source3;
    public final S_2 source4;
    public final S_2 source5;

    public SevenFieldInvoker(androidx.lifecycle.W_2 owner, Sf.t_2 provider, S_2 source1, S_2 source2, S_2 source3, S_2 source4, S_2 source5) {
        this.owner = owner;
        this.provider = provider;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.source5 = source5;
    }

    @Override
    public final Object l(Object value) {
        return LiveDataExtKt.mergeIfChanged6Src1Dispatch(owner, provider, source1, source2, source3, source4, source5, value);
    }
}
