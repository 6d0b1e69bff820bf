import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Spanish (Spain) by the class-name suffix. Keys must match the other bundles; the
 * spaces padding each label are part of the value and are returned unchanged.
 */
public class LocalizedMessageBoxList_es_ES extends ListResourceBundle
{
    // LOCALIZE THIS
    // The following are the application specific localizable strings.  Make
    // sure you keep the tag (the string before the comma) identical while
    // only localizing the message.
    static final Object[][] contents = {{"applicationFont", new Font("SansSerif", Font.PLAIN, 11)},

            // Translate start from next line
            {"okLabel", "  Aceptar   "},
            {"cancelLabel", "Cancelar"},
            {"ignoreLabel", " Ignorar "},
            {"abortLabel", " Abortar "},
            {"yesLabel", "S\u00ed"},
	    {"noLabel", "   No   "},
	    {"retryLabel", "  Reintentar "}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
