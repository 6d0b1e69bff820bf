import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Simplified Chinese by the class-name suffix. Keys must stay identical across bundles;
 * every label is written as Unicode escapes, without padding spaces.
 */
public class LocalizedMessageBoxList_zh_CN extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "\u786E\u5B9A"},
            {"cancelLabel", "\u53D6\u6D88"},
            {"ignoreLabel", "\u5FFD\u7565"},
            {"abortLabel", "\u653E\u5F03"},
            {"yesLabel", "\u662F"},
            {"noLabel", "\u5426"},
            {"retryLabel", "\u91CD\u8BD5"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
