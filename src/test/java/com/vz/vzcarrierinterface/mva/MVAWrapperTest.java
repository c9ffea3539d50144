package com.vz.vzcarrierinterface.mva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.cybemex.mobilefirst.core.models.OpenZenkeyAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** ID1: an openZenkey action in the app (no FIDO sign-in stored) starts the ZenKey registration through MVAWrapper, which opens MVAActivity. */
@RunWith(RobolectricTestRunner.class)
public class MVAWrapperTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void openZenkeyStartsTheRegistrationActivity() throws Exception {
        HomeActivity home = HomeSession.start();
        home.basePresenter.executeAction(new OpenZenkeyAction("zenkeyRegistration", "Set up ZenKey", "mobileFirstSS", "push"));
        Intent started = HomeSession.nextStarted(home);
        assertNotNull("no activity started", started);
        assertEquals(MVAActivity.class.getName(), started.getComponent().getClassName());
    }
}
