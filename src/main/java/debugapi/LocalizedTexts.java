package debugapi;

import Li.l_2;

/**
 * Text source. Both Empty and DefaultImpls return "" for every member, whatever the arguments.
 */
public interface LocalizedTexts {

    /**
     * Stateless. DebugApi.DefaultImpls.getTexts creates a new one per call, so identity comparison
     * between results fails.
     */
    public static final class Empty implements LocalizedTexts {

        @Override
        @l_2
        public String formatCount(int count) {
            return LocalizedTexts.DefaultImpls.formatCount(this, count);
        }

        @Override
        @l_2
        public String formatRange(int min, int max) {
            // min and max are ignored and not checked for order, so min greater than max also
            // gives "".
            return LocalizedTexts.DefaultImpls.formatRange(this, min, max);
        }

        @Override
        @l_2
        public String getDescription() {
            return LocalizedTexts.DefaultImpls.getDescription(this);
        }

        @Override
        @l_2
        public String getHint() {
            return LocalizedTexts.DefaultImpls.getHint(this);
        }

        @Override
        @l_2
        public String getTitle() {
            return LocalizedTexts.DefaultImpls.getTitle(this);
        }

        @Override
        @l_2
        public String getUnit() {
            return LocalizedTexts.DefaultImpls.getUnit(this);
        }
    }

    /**
     * Static fallbacks that take the instance first, used by Empty.
     */
    public static final class DefaultImpls {
        @l_2
        public static String formatCount(@l_2 LocalizedTexts localizedTexts, int count) {
            return "";
        }

        @l_2
        public static String formatRange(@l_2 LocalizedTexts localizedTexts, int min, int max) {
            return "";
        }

        @l_2
        public static String getDescription(@l_2 LocalizedTexts localizedTexts) {
            return "";
        }

        @l_2
        public static String getHint(@l_2 LocalizedTexts localizedTexts) {
            return "";
        }

        @l_2
        public static String getTitle(@l_2 LocalizedTexts localizedTexts) {
            return "";
        }

        @l_2
        public static String getUnit(@l_2 LocalizedTexts localizedTexts) {
            return "";
        }
    }

    @l_2
    String formatCount(int count);

    @l_2
    String formatRange(int min, int max);

    @l_2
    String getDescription();

    @l_2
    String getHint();

    @l_2
    String getTitle();

    @l_2
    String getUnit();
}
