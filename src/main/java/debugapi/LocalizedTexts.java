/*
 * Text provider for count, range, description, hint, title and unit strings. DefaultImpls returns
 * an empty string from every method, whatever the arguments. Empty forwards each of its six
 * methods there, so it yields "" everywhere. DebugApi's default getTexts hands out a new Empty.
 */
package debugapi;

import org.jetbrains.annotations.NotNull;

public interface LocalizedTexts {

    /**
     * Holds no state, so separate instances behave identically, and creating a new one per
     * getTexts call affects only allocation.
     */
    public static final class Empty implements LocalizedTexts {

        @Override
        @NotNull
        public String formatCount(int count) {
            return LocalizedTexts.DefaultImpls.formatCount(this, count);
        }

        @Override
        @NotNull
        public String formatRange(int min, int max) {
            return LocalizedTexts.DefaultImpls.formatRange(this, min, max);
        }

        @Override
        @NotNull
        public String getDescription() {
            return LocalizedTexts.DefaultImpls.getDescription(this);
        }

        @Override
        @NotNull
        public String getHint() {
            return LocalizedTexts.DefaultImpls.getHint(this);
        }

        @Override
        @NotNull
        public String getTitle() {
            return LocalizedTexts.DefaultImpls.getTitle(this);
        }

        @Override
        @NotNull
        public String getUnit() {
            return LocalizedTexts.DefaultImpls.getUnit(this);
        }
    }

    public static final class DefaultImpls {
        @NotNull
        public static String formatCount(@NotNull LocalizedTexts localizedTexts, int count) {
            return "";
        }

        /**
         * Ignores min and max, including when min exceeds max; no range check is done.
         */
        @NotNull
        public static String formatRange(@NotNull LocalizedTexts localizedTexts, int min, int max) {
            return "";
        }

        @NotNull
        public static String getDescription(@NotNull LocalizedTexts localizedTexts) {
            return "";
        }

        @NotNull
        public static String getHint(@NotNull LocalizedTexts localizedTexts) {
            return "";
        }

        @NotNull
        public static String getTitle(@NotNull LocalizedTexts localizedTexts) {
            return "";
        }

        @NotNull
        public static String getUnit(@NotNull LocalizedTexts localizedTexts) {
            return "";
        }
    }

    /**
     * Implementations must return non-null text, and the defaults use the empty string for absent
     * content.
     */
    @NotNull
    String formatCount(int count);

    @NotNull
    String formatRange(int min, int max);

    @NotNull
    String getDescription();

    @NotNull
    String getHint();

    @NotNull
    String getTitle();

    @NotNull
    String getUnit();
}
