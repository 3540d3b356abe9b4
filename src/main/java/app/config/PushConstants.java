/*
 * Holds push action names as string constants inside a source-retention annotation type, so the
 * annotation is dropped at compile time while its constants stay usable in code.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushConstants {

    /**
     * 推送类型
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {
        // 注册推送
        String REGISTER_ACTION = "push_register";

        // 传输推送
        String TRANSMIT_ACTION = "push_transmit";

        // NoShow by fold推送
        String NO_SHOW_BY_FOLD_ACTION = "push_no_show_by_fold";

        // Delete by fold推送
        String DELETE_BY_FOLD_ACTION = "push_delete_by_fold";
    }
}
