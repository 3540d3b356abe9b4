/*
 * Groups the integer codes 1, 2 and 3 under constant names, with one shared INSTANCE.
 */
package wallet;

import androidx.annotation.NonNull;

public final class PayType {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;

    @NonNull
    public static final PayType INSTANCE = new PayType();
}
