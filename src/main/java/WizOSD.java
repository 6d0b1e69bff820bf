/*
 * Answers operating-system questions by exact match on the os.name property, using native methods
 * on the three Windows names, and shell commands, file reads or WizOSDSolaris elsewhere. The
 * constructor must run first: on Windows it loads a DLL from a home directory derived from the
 * working directory, otherwise it creates the WizOSDSolaris helper that the memory, swap and disk
 * methods need. CheckforOraclePath builds on getDerivedOracleHome or DBQueryEnv, and its result is
 * the home CheckforListenerPath expects. Process-based helpers report failure as false, an empty
 * string or null rather than throwing.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class WizOSD
{
  /**
   * Set only on the non-Windows path of the constructor, so it is null on Windows and the
   * delegating methods at the end of the class need the non-Windows path.
   */
  WizOSDSolaris m_osdSolaris;
  /**
   * Read once per instance; every branch below compares it to exact strings, so any other name
   * falls to each method's default case.
   */
  String OSName = System.getProperty("os.name");

  public WizOSD()
  {
	// The home derivation here is repeated in getDerivedOracleHome because the DLL must be loaded
	// before any native method can be called.
	if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
	|| (OSName.compareTo("Windows 98") == 0)) {
		String OracleHome = System.getProperty("user.dir");
		// Example: a working directory of C:\ora\assistants\dbca finds the name at index 7, and
		// substring(0, 6) keeps C:\ora, dropping the separator before it; a jre directory is cut
		// the same way.
		int index = OracleHome.toLowerCase().indexOf("assistants");
		if (index == -1){
			int index1 = OracleHome.toLowerCase().indexOf("jre");
			if (index1 != -1)
				OracleHome = OracleHome.substring(0, index1-1);
		}
		else
			OracleHome = OracleHome.substring(0, index-1);
		
		try
		{
		// All native methods declared below resolve against this DLL on Windows, so it must load
		// before any of them is called.
		System.load(OracleHome+"\\bin\\WizOSD.dll");
		}
		catch (UnsatisfiedLinkError ule)
		{
		// Ends the whole JVM with status 0 when the DLL cannot be loaded, so callers never see a
		// half-built instance.
		System.exit(0);
		}


		
	}
	else
	  m_osdSolaris = new WizOSDSolaris();
  }
  
/**
 * Same derivation as the constructor; returns an empty string on any non-Windows system.
 */
public String getDerivedOracleHome()
{
	String OracleHome = "";
	if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
        || (OSName.compareTo("Windows 98") == 0)) 
	{
		OracleHome = System.getProperty("user.dir");
		int index = OracleHome.toLowerCase().indexOf("assistants");
		if (index == -1){
			int index1 = OracleHome.toLowerCase().indexOf("jre");
			if (index1 != -1)
				OracleHome = OracleHome.substring(0, index1-1);
		}
		else
			OracleHome = OracleHome.substring(0, index-1);
	}
	
	return OracleHome;
}

/**
 * Result depends on the OS: on Windows NT the derived home is returned only when the registry
 * ORACLE_HOME value is absent or matches it ignoring case, and null when it differs; on Windows
 * 95/98 the derived home is returned unchecked; on Solaris the environment value is used; any
 * other OS gets an empty string.
 */
public String CheckforOraclePath(){
String OracleHome = "";
String OracleHomeSavedOnSystem = "";
  if (OSName.compareTo("Windows NT") == 0)
  {
	OracleHome = getDerivedOracleHome();
	OracleHomeSavedOnSystem = DBQueryKeys(OracleHome, "ORACLE_HOME");
	if ((OracleHomeSavedOnSystem == null) || (OracleHomeSavedOnSystem.equalsIgnoreCase(OracleHome)))
		OracleHome = OracleHome;
	else
		OracleHome = null;
  }
  else if ((OSName.compareTo("Windows 95") == 0) || (OSName.compareTo("Windows 98") == 0))
  {
	OracleHome = getDerivedOracleHome();
  }
  else if (OSName.compareTo("Solaris") == 0)
  {
    // DBQueryEnv returns an empty string for a missing variable, which fails the isDirectory test
    // below and also yields an empty result.
    String OracleHome_fromEnv = DBQueryEnv("ORACLE_HOME");
    if (OracleHome_fromEnv == null) {
      OracleHome = "";                        // env variable does not exist
    } else if (new File(OracleHome_fromEnv).isDirectory()) {
      OracleHome = OracleHome_fromEnv;        // if file exists and it is a directory
    } else {
      OracleHome = "";                        // file exists, but is not a directory
    }
  }
  return OracleHome;
}

/**
 * Tries locations in order and returns the first listener.ora that exists: the registry TNS_ADMIN
 * directory, then network\admin, net81\admin and net80\admin under the given home; null when none
 * exists. The registry is queried only on Windows NT and 95.
 */
public String CheckforListenerPath(String OracleHome)
{
  String TnsAdmin = null;
  if (OSName.compareTo("Windows NT") == 0 || (OSName.compareTo("Windows 95") == 0)) {	
  // read from registry if 'tns_admin' key is present
	TnsAdmin = DBQueryKeys(OracleHome, "TNS_ADMIN");
  }
  if (CheckforExistingFile(TnsAdmin+"\\listener.ora"))
		return TnsAdmin+"\\listener.ora";
  if (CheckforExistingFile(OracleHome+"\\network\\admin\\listener.ora"))
		return OracleHome+"\\network\\admin\\listener.ora";
  if (CheckforExistingFile(OracleHome+"\\net81\\admin\\listener.ora"))
		return OracleHome+"\\net81\\admin\\listener.ora";
  if (CheckforExistingFile(OracleHome+"\\net80\\admin\\listener.ora"))
		return OracleHome+"\\net80\\admin\\listener.ora";
	return null;
}

/**
 * True when File.exists finds the path, whether it is a file or a directory.
 */
public boolean CheckforExistingFile (String fileName)
{
	File listenerFile = new File(fileName);
	if (listenerFile.exists())
	{
	 return true;
	}
	else
	{
	 return false;
	}
}
  
  /**
   * These native methods resolve against the library loaded during construction.
   */
  public native String DBEnumerateService(String dbName);
  public native String[] GetLogicalDrives();
  public native String DBQueryRegistry(String subKey, String valueKey);
  public native boolean DBQueryServiceExist(String oracleHome, String serviceName);
  public native long   DBQueryDiskSpaceNT(String subKey);
  public native boolean DBWriteRegistry (String dataSubKey, String valueKey, String value, boolean bOverWrite);
  public native boolean DBAddRegistry (String folderSubKey, String subKey, String valueName);
  public native boolean DBDeleteRegistry ( String dataSubKey, String valueName);
  public native int DBQueryColors();
  public native long DBQueryDriveType();
  public native String DBQueryKeys(String registryKey, String valueString);

  public native boolean DBStartService(String serviceName);
  public native boolean DBStopService(String serviceName); 
  public native boolean DBServiceStarted(String serviceName);
  public native String  DBBannerNT(String OracleHome);
  public native long   DBQueryAvailableRAMNT();
  public native String DBQueryFileVersion(String fileName);
  public native boolean DBOSAuthEnabled(String Home);
  public native String getEnv(String variableName);

  /**
   * Solaris always reports true; on Windows the native check runs only when connectUsingOSAuth is
   * set, otherwise false; any other OS gets false.
   */
  public boolean OSAuthEnabled(boolean connectUsingOSAuth, String Home)
  {
    boolean rBool = false;
    if (OSName.compareTo("Solaris") == 0)
    {
      rBool = true;                    // not-implemented rtn is equivalent to true  
    }
    else
    if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
	|| (OSName.compareTo("Windows 98") == 0)) 
	{
		if (connectUsingOSAuth)
		{
		rBool = DBOSAuthEnabled(Home);
		}
		else
		rBool = false;
	}
      return rBool;    
  }

  /**
   * On Solaris, returns the deepest existing ancestor of the path. Example: /a/b/c missing but
   * /a/b present gives /a/b; a missing /x shortens to / because a slash at index 0 keeps the root.
   * A path with no separator or an empty path gives null. On Windows the drive prefix of the
   * absolute path is upper-cased, so c:\temp becomes C:\.
   */
  public String getMountPoint(String path)
  {
    if (OSName.compareTo("Solaris") == 0)
    {
      if (path.equals(""))
      {
        return null;
      }
      else
      {
        // Solaris - walk up the path until an existing directory is found.
        while (!(new File(path).exists()))
        {
            int slashIndex = path.lastIndexOf(File.separator);
            if( slashIndex == -1 )
                return null;

            if (slashIndex == 0 && (path.length() > 1) )
                path = path.substring(0, slashIndex+1);
            else 
                path = path.substring(0, slashIndex);
        }
        return path;                // return mount-point
      }
    }
    else
	if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
	|| (OSName.compareTo("Windows 98") == 0)) 
	{
		File absFile = new File(path);
		String driveName = absFile.getAbsolutePath();
		return driveName.substring(0,2).toUpperCase()+"\\";
		
	}
    else
      return null;        // return null for other OS
  }

  /**
   * Solaris reports bytes from the helper's kilobyte figure, for example 2048 becomes 2097152, and
   * only for a path that exists; an empty or missing path gives 0. Windows asks the native call
   * directly; other systems get 0.
   */
  public long DBQueryDiskSpace(String pathName)
  {
    long diskSpace = 0;                        // default return
    if (OSName.compareTo("Solaris") == 0)
    {
      if (pathName.equals(""))
      {
        return diskSpace;                   // return 0 if path is empty
      }
      else if (new File(pathName).exists())
      {
        // Solaris - fetch disk-space only if the directory exists.
        // Convert it also to bytes.
          diskSpace = getFreeDiskSpace(pathName);
          if (diskSpace > 9007199254740991L) 
          {
            diskSpace = Long.MAX_VALUE;
          }
          else
          {
            diskSpace *= 1024;
          }
      }
    }
    else
	if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
	|| (OSName.compareTo("Windows 98") == 0)) 
      diskSpace = DBQueryDiskSpaceNT(pathName);            // return native call for DiskSpace - for NT

    return diskSpace;
  }

  /**
   * Solaris value is kilobytes from the helper, scaled to bytes like the disk-space figure;
   * Windows uses the native call; other systems get 0.
   */
  public long DBQueryAvailableRAM()
  {
    long memSize = 0;                        // default return

    if (OSName.compareTo("Solaris") == 0)
    {
      memSize = getAvailableMemory();
      if (memSize > 9007199254740991L)                 // 2^53-1
      {
        memSize = Long.MAX_VALUE;
      }
      else
      {
        memSize *= 1024;                           // unit is KB, convert to bytes
      }
    }
    else
	if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
	|| (OSName.compareTo("Windows 98") == 0)) 
    {
      memSize = DBQueryAvailableRAMNT();            // return native call for available RAM - for NT
    }        
    
    return memSize;
  }

  /**
   * Defaults to Workgroup; on Solaris it runs bin/svrmgrl under the home and switches to
   * Enterprise Edition if any output line contains that text. An IOException is printed and leaves
   * the default.
   */
  public String DBBanner(String oracleHome)
  {
    String dbEdition = "Workgroup";
    if (OSName.compareTo("Solaris") == 0)
    {
		int index;
		Runtime runtime = null;
    	Process pr = null;
		String Sline = null;
		
		String svrmgrl = oracleHome + "/bin/svrmgrl";
		runtime = Runtime.getRuntime();
	try
        {
	pr = runtime.exec(new String[] {svrmgrl, "command=exit"});
	BufferedReader in = new BufferedReader(new InputStreamReader( pr.getInputStream()) );

	while ((Sline = in.readLine() ) != null )
	{
		// search the line for the string Enterprise Edition
		index = Sline.indexOf("Enterprise Edition");
		if (index != -1)
			dbEdition = "Enterprise Edition";
	}//E.o.while

	in.close();
      }//End of try() block
	catch (IOException ioe)
      {
        System.out.println("IOException : " + ioe);      
      }
  }
  else
   if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0)
   || (OSName.compareTo("Windows 98") == 0)) 
      dbEdition = DBBannerNT(oracleHome);
   
    return dbEdition;
  }

  /**
   * Scans /etc/vold.conf for the first line mentioning label_cdrom.so and returns its second
   * whitespace token prefixed with a slash, or the last token if the line has fewer than two; null
   * when no line matches or the file cannot be read.
   */
  public String DBQueryCD()
  {       
    // This function returns the mount point for the cd.
    String readString= null;

    String volconfFileName = "/etc/vold.conf";      // Open volume configuration file        
    try
    {
      BufferedReader in = new BufferedReader(new FileReader(volconfFileName));            
      // read volconf file line by line        
      while ((readString = in.readLine()) != null)
      {
        if (readString.indexOf("label_cdrom.so") != -1) 
        {                
          int count = 0;
          StringTokenizer s = new StringTokenizer(readString);
          String cdromPath = "";                
          while (s.hasMoreTokens())
          {
            count++;
            cdromPath = s.nextToken();
            if (count == 2)                        // cdPath is the second token
            {
              in.close();              
              return "/" + cdromPath;
            }
          }
          in.close();
          return "/" + cdromPath;
        }
      }
      in.close();
    }
    catch(IOException ioe) { }
    return null;
  }

  /**
   * Windows uses the native getEnv; every other OS reads the variable by running /bin/env.
   */
  public String getEnvValue(String variableName) {
    if (OSName.compareTo("Windows NT") == 0) {
      return getEnv(variableName);
    }
    if ((OSName.compareTo("Windows 95") == 0) || (OSName.compareTo("Windows 98") == 0)) {
      return getEnv(variableName);
    }
    // fall thru!  for all other OS's
    return DBQueryEnv(variableName);
  }

  /**
   * Returns the text after the first equals sign of the last env output line that starts with the
   * name followed by an equals sign; an empty string when no line matches or the command fails.
   */
  public String DBQueryEnv(String variableName)
  {
    Runtime runtime = null;
    Process pr = null;
    int index;
    String Sline = null;
    String value = "";
    try
    {
      runtime = Runtime.getRuntime();
      pr = runtime.exec("/bin/env");
      BufferedReader in = new BufferedReader(new InputStreamReader( pr.getInputStream()) );

      while ((Sline = in.readLine() ) != null )
      {
        if (Sline.startsWith(variableName + "=")) 
// Now take the value after the '='
        {
          index = Sline.indexOf("=");
          try
          {
            value = Sline.substring(index+1);
          }
          catch(StringIndexOutOfBoundsException sioobe)
          {
            System.out.println("StringIndex Exception: " + sioobe);
          }
        }
      }
      in.close();
    }
    catch (IOException ioe)
    {
       System.out.println("IOException : " + ioe);
    }
      return value;
  }

  /**
   * True once ln has exited, whatever its exit code; false only if starting or waiting on the
   * process throws.
   */
  public boolean CreateSymLink(String linkPath, String targetPath)
  {
    boolean status = false;
    Runtime rt = Runtime.getRuntime();
    String[] cmd = {"/bin/ln", "-s", targetPath, linkPath};
    Process p = null;
    try
    {
      p = rt.exec(cmd);
      p.waitFor();
      status = true;
    }
    catch(InterruptedException iex)
    {
      status = false;
    }
    catch(IOException ioex)
    {
      status = false;
    }
    return status;
  }

  /**
   * True only when rsh starts, is waited on without interruption, and exits with a code not above
   * zero.
   */
  public boolean remshell(String SystemName, String Command)
  {
    boolean status = true;
    Runtime rt = Runtime.getRuntime();
    String[] cmd = {"rsh", SystemName, Command};
    Process p = null;
    int result = -1;
    try
    {
      p = rt.exec(cmd);
      result = p.waitFor();
    }
    catch(InterruptedException iex)
    {
      status = false;
    }
    catch(IOException ioex)
    {
      status = false;
    }
    if (result > 0)
      status = false;
    return status;
  }

  /**
   * Same success rule as remshell, copying the local file to SystemName:DestPath with rcp.
   */
  public boolean remcopy(String SystemName, String File, String DestPath)
  {
    boolean status = true;
    Runtime rt = Runtime.getRuntime();
    String[] cmd = {"rcp", File, SystemName + ":" + DestPath};
    Process p = null;
    int result = -1;
    try
    {
      p = rt.exec(cmd);
      result = p.waitFor();
    }
    catch(InterruptedException iex)
    {
      status = false;
    }
    catch(IOException ioex)
    {
      status = false;
    }
    if (result > 0)
      status = false;
    return status;
  }

  /**
   * Returns true on every OS; the Windows branch does not change the result.
   */
  public boolean DBStartExec(String oracleHome)
  {
    boolean rBool = true;           // for solaris-never fail
    if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0))
      rBool = true;
    return rBool;    
  }

  public boolean DBStartUp(String orahome)
  {
    boolean rBool = true;           // for solaris-never fail
 if ((OSName.compareTo("Windows NT") == 0) ||
	 (OSName.compareTo("Windows 95") == 0) ||
	 (OSName.compareTo("Windows 98") == 0))
      rBool = true;
    return rBool;
  }

  public boolean DBShutDown(String orahome)
  {
    boolean rBool = true;           // for solaris-never fail
    if ((OSName.compareTo("Windows NT") == 0) || (OSName.compareTo("Windows 95") == 0))
	rBool = true;          
    return rBool;
  }

  /**
   * Runs ps -e and returns true as soon as any output line contains step as a substring, so a
   * short name can match longer process names.
   */
  public boolean DBCheckRun(String step)
  {
 
    boolean bCheck = false;
    String readString= null;

	Runtime runtime = Runtime.getRuntime();
	try
	{
   	Process process = runtime.exec(new String[] {"/bin/ps", "-e"});
               
        // Read from process standard out and look for the process name
        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        while((readString = in.readLine()) != null)
          if (readString.indexOf(String.valueOf(step)) != -1) {
            bCheck = true;
            break;
          }
        in.close();      
    } //End of try() block
		catch (IOException ioe)
	{
        System.out.println("IOException : " + ioe);      
    }
    return bCheck;
	}

// The following methods delegate to the Solaris native helper.

  public long getAvailableMemory()
  {
    // Dereferences m_osdSolaris, so this and the other delegating methods need an instance built
    // on a non-Windows system.
    return m_osdSolaris.getAvailableMemory();
  }

  public long getTotalMemory()
  {
    return m_osdSolaris.getTotalMemory();
  }

  public long getSwapSize()
  {
    return m_osdSolaris.getSwapSize();
  }

  public long getFreeDiskSpace(String volumeName)
  {
    return m_osdSolaris.getFreeDiskSpace(volumeName);
  }

  public String[] getVolumeList()
  {
    return m_osdSolaris.getVolumeList();
  }

}
