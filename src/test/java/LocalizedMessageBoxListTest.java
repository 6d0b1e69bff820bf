/*
 * Checks that each listed locale resolves to its own LocalizedMessageBoxList class rather than a
 * fallback, and spot-checks three translated labels. It also checks that every bundle has the same
 * eight keys as the French one and the same plain SansSerif 11-point font.
 */
import static org.junit.Assert.*;

import java.awt.Font;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.Test;

public class LocalizedMessageBoxListTest
{
    /**
     * Underscore form, matching the class-name suffixes compared in the first test.
     */
    static final String[] LOCALES = {"es_ES", "fr", "it", "ja", "ko", "pt_BR", "zh_CN"};

    static ResourceBundle bundle(String locale)
    {
        return ResourceBundle.getBundle("LocalizedMessageBoxList", Locale.forLanguageTag(locale.replace('_', '-')));
    }

    @Test
    public void eachLocaleGetsItsOwnBundle()
    {
        for (String locale : LOCALES)
            assertEquals("LocalizedMessageBoxList_" + locale, bundle(locale).getClass().getName());
        assertEquals("Annuler", bundle("fr").getString("cancelLabel"));
        assertEquals("\u53D6\u6D88", bundle("ja").getString("cancelLabel"));
        assertEquals("N\u00E3o", bundle("pt_BR").getString("noLabel"));
    }

    @Test
    public void bundlesHoldSameKeysAndFont()
    {
        for (String locale : LOCALES) {
            ResourceBundle bundle = bundle(locale);
            // The French bundle serves as the reference key set for all the others.
            assertEquals(bundle("fr").keySet(), bundle.keySet());
            assertEquals(8, bundle.keySet().size());
            assertEquals(new Font("SansSerif", Font.PLAIN, 11), bundle.getObject("applicationFont"));
        }
    }
}
