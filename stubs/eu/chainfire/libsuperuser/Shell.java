// Stand-in for libsuperuser's Shell: only its SELinux check.
package eu.chainfire.libsuperuser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads only the enforce file; libsuperuser's check also has fallbacks.
 */
public class Shell {
    private static final String ENFORCE_FILE = "/sys/fs/selinux/enforce";

    public static class SU {
        /** Whether SELinux is enforcing: the enforce file reads "1"; unreadable counts as not. */
        public static boolean isSELinuxEnforcing() {
            try (BufferedReader reader = new BufferedReader(new FileReader(ENFORCE_FILE))) {
                return "1".equals(reader.readLine());
            } catch (IOException e) {
                return false;
            }
        }
    }
}
