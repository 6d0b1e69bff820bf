/*
 * Prints what WizOSD reports for the path given as the first argument, then two labels from the
 * message bundle for the locale given as the second. os.name reads Solaris only while WizOSD is
 * built, so the object takes its Solaris branches while the rest of the JVM keeps the real name.
 * Both arguments are required.
 */
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A caller's use of WizOSD, as on a Solaris host: java WizOSDExample.java PATH LOCALE (e.g. /tmp fr).
 */
public class WizOSDExample
{
    public static void main(String[] args)
    {
        // The real name is saved and put back right after construction, as WizOSDTest.on does.
        String osName = System.getProperty("os.name");
        System.setProperty("os.name", "Solaris");
        WizOSD osd = new WizOSD();
        System.setProperty("os.name", osName);

        String home = osd.CheckforOraclePath();
        System.out.println("database home:   " + home);
        System.out.println("banner edition:  " + osd.DBBanner(home));
        System.out.println("mount point:     " + osd.getMountPoint(args[0]));
        System.out.println("free disk space: " + osd.DBQueryDiskSpace(args[0]) + " bytes");
        System.out.println("available RAM:   " + osd.DBQueryAvailableRAM() + " bytes");
        System.out.println("total memory:    " + osd.getTotalMemory() + " KB");
        System.out.println("swap size:       " + osd.getSwapSize() + " KB");
        System.out.println("volumes:         " + Arrays.toString(osd.getVolumeList()));

        // forLanguageTag expects hyphen-separated subtags, so pt_BR is rewritten to pt-BR before
        // lookup.
        ResourceBundle labels = ResourceBundle.getBundle("LocalizedMessageBoxList", Locale.forLanguageTag(args[1].replace('_', '-')));
        System.out.println("okLabel:         [" + labels.getString("okLabel") + "]");
        System.out.println("cancelLabel:     [" + labels.getString("cancelLabel") + "]");
    }
}
