package com.pelvatix.mips.mobilefirst.dhc.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.hss.myverizon.R;

import com.cybemex.mobilefirst.core.models.OpenDiagnosticAction;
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
import unnamed.DhcMainFragment;
import unnamed.OverviewFragment;

/** DG5: the openDiagnostic action fetches DHCOverviewRtl from the page server and opens the device health check with its Overview and History tabs. */
@RunWith(RobolectricTestRunner.class)
public class DHCMobileFirstMainActivityTest {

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
    public void openDiagnosticShowsTheOverview() throws Exception {
        HomeActivity home = HomeSession.start();
        home.basePresenter.executeAction(new OpenDiagnosticAction("Device health check", "openDiagnostic", "mobileFirstSS", "push"));
        Fragment f = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentByTag("diagnosticInit"));
        assertEquals(DhcMainFragment.class, f.getClass());
        ViewPager tabs = f.getView().findViewById(R.id.dhc_mf_main_viewpager);
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("Overview", tabs.getAdapter().getPageTitle(0).toString());
        assertEquals("History", tabs.getAdapter().getPageTitle(1).toString());
        Fragment overview = HomeSession.await(() -> f.getChildFragmentManager().getFragments().isEmpty()
                ? null : f.getChildFragmentManager().getFragments().get(0));
        assertEquals(OverviewFragment.class, overview.getClass());
    }
}
