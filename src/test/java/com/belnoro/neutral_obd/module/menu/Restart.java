package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.fail;

import java.security.Permission;

/**
 * The settings restart the app with System.exit(0), which would end the test JVM: a security
 * manager that refuses only the exit lets the test read what the app did up to it.
 */
final class Restart {
    private Restart() {}

    /** Runs the tap; fails unless it ends in System.exit. */
    static void expectExit(Runnable tap) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {}

            @Override
            public void checkPermission(Permission perm, Object context) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            tap.run();
            fail("the app did not restart");
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            System.setSecurityManager(before);
        }
    }
}
