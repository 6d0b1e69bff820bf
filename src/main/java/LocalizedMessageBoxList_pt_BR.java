import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Brazilian Portuguese by the class-name suffix. Keys must match the other bundles;
 * only the OK label carries padding spaces, and those belong to the value.
 */
public class LocalizedMessageBoxList_pt_BR extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "  OK   "},
            {"cancelLabel", "Cancelar"},
            {"ignoreLabel", "Ignorar"},
            {"abortLabel", "Abortar"},
            {"yesLabel", "Sim"},
            {"noLabel", "N\u00E3o"},
            {"retryLabel", "Tentar novamente"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
