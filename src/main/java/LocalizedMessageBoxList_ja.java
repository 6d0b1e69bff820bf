import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Japanese by the class-name suffix. Keys must match the other bundles; non-ASCII
 * labels are written as Unicode escapes, while the OK label keeps its padding spaces.
 */
public class LocalizedMessageBoxList_ja extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "  OK   "},
            {"cancelLabel", "\u53D6\u6D88"},
            {"ignoreLabel", "\u7121\u8996"},
            {"abortLabel", "\u4E2D\u6B62"},
            {"yesLabel", "\u306F\u3044"},
            {"noLabel", "\u3044\u3044\u3048"},
            {"retryLabel", "\u518D\u8A66\u884C"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
