package region;

/**
 * <p>
 * 应用程序的区域枚举。定义了不同的地理区域标识。
 * </p>
 *
 * <h3>枚举值说明:</h3>
 * <ul>
 * <li>{@link #China} - 中国地区</li>
 * <li>{@link #Global} - 全球地区</li>
 * <li>{@link #Europe} - 欧洲地区</li>
 * <li>{@link #Russia} - 俄罗斯地区</li>
 * <li>{@link #India} - 印度地区</li>
 * </ul>
 *
 * @deprecated 此枚举已被弃用
 */
@Deprecated
public enum Region {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes any value built from
     * ordinal().
     */
    China,
    Global, Europe, Russia, India
}
