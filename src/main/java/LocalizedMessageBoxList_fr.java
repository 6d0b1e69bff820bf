import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for French by the class-name suffix. Keep every key identical to the other bundles;
 * leading and trailing spaces in labels belong to the values.
 */
public class LocalizedMessageBoxList_fr extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "  OK   "},
            {"cancelLabel", "Annuler"},
            {"ignoreLabel", " Passer outre "},
            {"abortLabel", " Abandonner  "},
            {"yesLabel", "  Oui   "},
            {"noLabel", "   Non   "},
            {"retryLabel", "R\u00E9essayer"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
