/*
 * Checks at process start that Robolectric built the manifest's application as ZcApplication, that
 * its static accessors return that instance, and that it sent a WeChat app-register broadcast
 * whose extras mention Constants.APP_ID.
 */
package com.obsalor.wbzc_application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The process start: the manifest's application registers the app with WeChat and sets up the SDKs. */
@RunWith(RobolectricTestRunner.class)
public class ZcApplicationTest {

    @Test
    public void startRegistersTheAppWithWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZcApplication);
        assertTrue(ZcApplication.getAppContext() != null && ZcApplication.getInstance() == app);
        boolean registered = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // One matching broadcast is enough; the extras are matched as text through
            // String.valueOf, so the id may sit under any key.
            registered |= "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(sent.getAction())
                    && String.valueOf(sent.getExtras()).contains(Constants.APP_ID);
        }
        assertTrue(registered);
    }
}
