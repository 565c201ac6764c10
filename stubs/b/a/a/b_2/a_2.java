// Stand-in for a shell library's SELinux check under its shrunk name.
package b.a.a.b_2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class a_2 {
    private static final String ENFORCE_FILE = "/sys/fs/selinux/enforce";

    private a_2() {
    }

    /** Whether SELinux is enforcing: the enforce file reads "1"; unreadable counts as not. */
    public static boolean b() {
        try (BufferedReader reader = new BufferedReader(new FileReader(ENFORCE_FILE))) {
            return "1".equals(reader.readLine());
        } catch (IOException e) {
            return false;
        }
    }
}
