// Stand-in for the root-check library's RootStatus: looks for an su file on the PATH.
package rootlib.core.util.checks;

import java.io.File;

/**
 * Reports root when any PATH folder holds an su file.
 */
public final class RootStatus {
    private RootStatus() {
    }

    /** True when a folder of the PATH environment variable holds a file named su. */
    public static boolean isRootAvailable() {
        String path = System.getenv("PATH");
        if (path == null) return false;
        for (String dir : path.split(File.pathSeparator)) {
            if (!dir.isEmpty() && new File(dir, "su").exists()) return true;
        }
        return false;
    }
}
