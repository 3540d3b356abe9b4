package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import Li.l_2;
import Li.m_2;
import Tf.L_2;
import Tf.w_2;

public final class PageStateParams {
    /**
     * state may be null, and nothing here limits its range.
     */
    @SerializedName("state")
    @m_2
    private final Integer state;

    public PageStateParams() {
        this(null, 1, null);
    }

    public static PageStateParams copy$default(PageStateParams pageStateParams, Integer num, int i, Object obj) {
        if ((i & 1) != 0) {
            num = pageStateParams.state;
        }
        return pageStateParams.copy(num);
    }

    @m_2
    public final Integer getState() {
        return this.state;
    }

    @l_2
    public final PageStateParams copy(@m_2 Integer num) {
        return new PageStateParams(num);
    }

    @m_2
    public final Integer readState() {
        return this.state;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageStateParams)) {
            return false;
        }
        PageStateParams pageStateParams = (PageStateParams) obj;
        return L_2.g(this.state, pageStateParams.state);
    }

    @Override
    public int hashCode() {
        // A null state hashes as 0, the same as a state of 0.
        Integer num = this.state;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        // Logged as OnPageStateChangedParams.
        return "OnPageStateChangedParams(state=" + this.state + ")";
    }

    public PageStateParams(@m_2 Integer num) {
        this.state = num;
    }

    public PageStateParams(Integer num, int i, w_2 defaultConstructorMarker) {
        // Bit 1 of i selects a null state. The no-arg constructor passes 1.
        this((i & 1) != 0 ? null : num);
    }
}
