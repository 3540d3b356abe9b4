package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * @property count 删除消息数量，非必填
 */
public final class DeleteMsgsParams {

    /**
     * Optional; null means no count was sent.
     */
    @SerializedName("count")
    @Li.m_2
    private final Integer count;

    /**
     * Mask 1 replaces the null argument with the default, which is also null, so count stays
     * unset.
     */
    public DeleteMsgsParams() {
        this(null, 1, null);
    }

    public static DeleteMsgsParams copy(DeleteMsgsParams deleteMsgsParams, Integer num, int i, Object obj) {
        if ((i & 1) != 0) {
            num = deleteMsgsParams.count;
        }
        return deleteMsgsParams.copy(num);
    }

    @Li.m_2
    public final Integer getCount() {
        return this.count;
    }

    @Li.l_2
    public final DeleteMsgsParams copy(@Li.m_2 Integer num) {
        return new DeleteMsgsParams(num);
    }

    @Li.m_2
    public final Integer getCountValue() {
        return this.count;
    }

    @Override
    public boolean equals(@Li.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteMsgsParams) && Tf.L_2.g(this.count, ((DeleteMsgsParams) obj).count);
    }

    @Override
    public int hashCode() {
        Integer num = this.count;
        // A null count hashes to 0. Otherwise the Integer's own hash is used, so count 5 gives 5.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    @Li.l_2
    public String toString() {
        return "DeleteMsgsParams(count=" + this.count + ')';
    }

    public DeleteMsgsParams(Integer num, int i, Tf.w_2 defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num);
    }

    public DeleteMsgsParams(@Li.m_2 Integer num) {
        this.count = num;
    }
}
