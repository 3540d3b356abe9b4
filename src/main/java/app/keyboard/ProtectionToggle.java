package app.keyboard;

/**
 * 最小依赖的只读特性开关接口。
 */
public interface ProtectionToggle {

    /**
     * 返回当前截屏/录屏防护是否启用。
     */
    boolean isProtectionEnabled();
}
