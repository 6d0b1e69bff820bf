import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Italian by the class-name suffix. Keys must stay identical across bundles; the
 * padding spaces inside the labels are kept as part of each value.
 */
public class LocalizedMessageBoxList_it extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "  OK   "},
            {"cancelLabel", "Annulla"},
            {"ignoreLabel", " Ignora "},
            {"abortLabel", " Interrompi  "},
            {"yesLabel", "S\u00ec"},
            {"noLabel", "   No   "},
            {"retryLabel", "  Riprova "}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
