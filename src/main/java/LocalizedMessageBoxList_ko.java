import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Korean by the class-name suffix. Keys must match the other bundles; labels are
 * written as Unicode escapes, and the OK label keeps its leading spaces.
 */
public class LocalizedMessageBoxList_ko extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "  \uD655\uC778"},
            {"cancelLabel", "\uCDE8\uC18C"},
            {"ignoreLabel", "\uBB34\uC2DC"},
            {"abortLabel", "\uC911\uC9C0"},
            {"yesLabel", "\uC608"},
            {"noLabel", "\uC544\uB2C8\uC624"},
            {"retryLabel", "\uC7AC\uC2DC\uB3C4"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
