/*
 * Exercises WizOSD against the live machine and a JUnit temporary folder, mostly through an
 * instance built while os.name reads Solaris. A few instances built under the real name check the
 * default branches. The on helper is the only place os.name changes. Several tests depend on the
 * host: ORACLE_HOME must name an existing directory, localhost must accept remote shell and copy,
 * and a java process must be running. One test rewrites /etc/vold.conf and restores it afterwards.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WizOSDTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Constructs WizOSD as a caller does on the named host, restoring os.name at once. */
    static WizOSD on(String osName)
    {
        // The finally block restores the name even if the constructor throws, so a failed
        // construction cannot leave later tests on the forced value.
        String own = System.getProperty("os.name");
        System.setProperty("os.name", osName);
        try {
            return new WizOSD();
        } finally {
            System.setProperty("os.name", own);
        }
    }

    /**
     * JUnit creates a fresh test object per method, so each test gets its own Solaris instance.
     */
    WizOSD solaris = on("Solaris");

    @Test
    public void memoryAndVolumes()
    {
        assertTrue(solaris.getAvailableMemory() > 0);
        assertTrue(solaris.getTotalMemory() >= solaris.getAvailableMemory());
        assertTrue(solaris.getSwapSize() >= 0);
        assertTrue(Arrays.asList(solaris.getVolumeList()).contains("/"));
        assertTrue(solaris.getFreeDiskSpace("/") > 0);
    }

    @Test
    public void diskSpaceAndRam()
    {
        String dir = tmp.getRoot().getPath();
        long kb = solaris.getFreeDiskSpace(dir);
        // getFreeDiskSpace reports kilobytes and DBQueryDiskSpace reports bytes; the 64L << 20 =
        // 67,108,864-byte delta absorbs free space changing between the two calls.
        assertEquals(kb * 1024, solaris.DBQueryDiskSpace(dir), 64L << 20);
        // Empty and nonexistent paths yield 0 rather than an exception.
        assertEquals(0, solaris.DBQueryDiskSpace(""));
        assertEquals(0, solaris.DBQueryDiskSpace(dir + "/missing"));
        assertTrue(solaris.DBQueryAvailableRAM() > 0);
    }

    @Test
    public void mountPointIsNearestExistingAncestor()
    {
        String dir = tmp.getRoot().getPath();
        // A missing path resolves to its nearest existing ancestor, here the temp root two levels
        // up; an empty path or one with no separator gives null.
        assertEquals(dir, solaris.getMountPoint(dir + "/missing/deeper"));
        assertNull(solaris.getMountPoint(""));
        assertNull(solaris.getMountPoint("no-separator-here"));
    }

    @Test
    public void environmentAndHome()
    {
        String home = System.getenv("ORACLE_HOME");
        assertEquals(home, solaris.getEnvValue("ORACLE_HOME"));
        // An unset variable comes back as an empty string, not null.
        assertEquals("", solaris.getEnvValue("WIZOSD_UNSET_VARIABLE"));
        assertTrue(new File(home).isDirectory());
        assertEquals(home, solaris.CheckforOraclePath());
    }

    @Test
    public void listenerPathFirstExistingCandidateWins() throws Exception
    {
        String home = tmp.getRoot().getPath() + "/home";
        // On a slash-separated filesystem the backslashes are ordinary characters, so each file
        // sits directly in the temp root under the name that home plus the backslash suffix spells
        // out.
        tmp.newFile("home\\net80\\admin\\listener.ora");
        tmp.newFile("home\\net81\\admin\\listener.ora");
        // Both files exist yet net81 is expected, so net81 is tried before net80.
        assertEquals(home + "\\net81\\admin\\listener.ora", solaris.CheckforListenerPath(home));
        // No candidate exists under other, which gives null.
        assertNull(solaris.CheckforListenerPath(tmp.getRoot().getPath() + "/other"));
    }

    @Test
    public void osAuthOnlyOnSolaris()
    {
        assertTrue(solaris.OSAuthEnabled(false, ""));
        // Built under the real os.name, the instance returns false even when its first argument is
        // true.
        assertFalse(on(System.getProperty("os.name")).OSAuthEnabled(true, ""));
    }

    @Test
    public void symLinkPointsAtTarget() throws Exception
    {
        File target = tmp.newFile("target");
        Path link = tmp.getRoot().toPath().resolve("link");
        assertTrue(solaris.CreateSymLink(link.toString(), target.getPath()));
        // readSymbolicLink returns the stored target unresolved, so the link must hold exactly the
        // path passed in.
        assertEquals(target.toPath(), Files.readSymbolicLink(link));
    }

    @Test
    public void checkRunFindsRunningProcess()
    {
        // Relies on the JVM running these tests being listed as a java process.
        assertTrue(solaris.DBCheckRun("java"));
        assertFalse(solaris.DBCheckRun("no-such-process-xyz"));
    }

    @Test
    public void otherOsTakesDefaultBranches()
    {
        WizOSD linux = on(System.getProperty("os.name"));
        assertEquals("", linux.CheckforOraclePath());
        assertNull(linux.getMountPoint(tmp.getRoot().getPath()));
        assertEquals(0, linux.DBQueryDiskSpace(tmp.getRoot().getPath()));
        // Under the real os.name the result is Workgroup even for the real home, where the Solaris
        // instance reports Enterprise Edition.
        assertEquals("Workgroup", linux.DBBanner(System.getenv("ORACLE_HOME")));
    }

    @Test
    public void bannerNamesEditionFromServerManager()
    {
        assertEquals("Enterprise Edition", solaris.DBBanner(solaris.CheckforOraclePath()));
        assertEquals("Workgroup", solaris.DBBanner(tmp.getRoot().getPath()));
    }

    @Test
    public void remoteShellAndCopyReachThisMachineOnly() throws Exception
    {
        // The true and false commands separate exit status from reachability, and the .invalid
        // domain is reserved and never resolves.
        assertTrue(solaris.remshell("localhost", "true"));
        assertFalse(solaris.remshell("localhost", "false"));
        assertFalse(solaris.remshell("no-such-host.invalid", "true"));

        File source = tmp.newFile("source");
        Files.write(source.toPath(), "copied".getBytes());
        String dest = tmp.getRoot().getPath() + "/dest";
        assertTrue(solaris.remcopy("localhost", source.getPath(), dest));
        assertEquals("copied", new String(Files.readAllBytes(Paths.get(dest))));
        assertFalse(solaris.remcopy("no-such-host.invalid", source.getPath(), dest + "2"));
    }

    @Test
    public void cdMountPointFromVoldConf() throws Exception
    {
        Path conf = Paths.get("/etc/vold.conf");
        // The prior contents are saved, or null when the file is absent, so the finally block can
        // either restore the file or delete it.
        byte[] saved = Files.exists(conf) ? Files.readAllBytes(conf) : null;
        try {
            Files.write(conf, "# devices\nuse cdrom drive /dev/rdsk/c*s2 dev/dsk/c*s2 cdrom label_cdrom.so cdrom\n".getBytes());
            // A file with a cdrom use line yields /cdrom, while one with only a floppy line yields
            // null.
            assertEquals("/cdrom", solaris.DBQueryCD());
            Files.write(conf, "use floppy drive /dev/rdiskette0 label_dos.so floppy\n".getBytes());
            assertNull(solaris.DBQueryCD());
        } finally {
            if (saved == null)
                Files.delete(conf);
            else
                Files.write(conf, saved);
        }
    }
}
