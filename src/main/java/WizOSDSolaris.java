/**
 * Native bindings for memory, swap, free disk space and volume list, loading the WizOSD library
 * once per class load.
 */
public class WizOSDSolaris
{
    static
    {
	System.loadLibrary("WizOSD");
    }
    
    public WizOSDSolaris()
    {
    }

    public native long getAvailableMemory();
    public native long getTotalMemory();
    public native long getSwapSize();
    public native long getFreeDiskSpace(String volumeName);
    public native String[] getVolumeList();
}
