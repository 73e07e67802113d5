// Traps System.exit, which the add-on's restarts end in, so that a test can read the started
// intent: on JDK 17 a SecurityManager whose checkExit throws.
package host;

import java.security.Permission;

public class ExitTrap extends SecurityManager {
    public static class Exit extends SecurityException {
    }

    public static void install() {
        System.setSecurityManager(new ExitTrap());
    }

    @Override
    public void checkPermission(Permission permission) {
    }

    @Override
    public void checkExit(int status) {
        throw new Exit();
    }
}
