/*
 * Holds a fixed version string exposed through a static getter.
 */
package text.scan;

public class VersionInfo {
     public static final String version = "1.1.5.304";
    
    public static String getVersion() {
         return version;
     }

}
