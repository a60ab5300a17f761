package com.torvador.veldatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalvivex.core.lifetime.BaseApplication;
import com.torvador.veldatra.R;
import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;
import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.shadows.ShadowDialog;

import app.spin.VeldaTraConfiguration;
import stubs.server.StandInServer;

/**
 * The blocked-sites and app-blocker screens as the program joins them: the manifest's Application
 * builds the graph and injects the screens.
 */
@RunWith(AndroidHostRunner.class)
public class MainScreenFeaturesTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void typedUrlIsBlockedAsItsHost() {
        BlockedSitesActivity screen = Robolectric.buildActivity(BlockedSitesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.urlInput)).setText("https://www.example.org/news/today?x=1");
        screen.findViewById(R.id.addButton).performClick();

        VeldaTraConfiguration stored = VeldaTraConfiguration.fromDeviceState(
                BaseApplication.getInstance().getFeatureComponent().getSessionState().getDeviceState());
        assertTrue(stored.getBlockedSites().contains("example.org"));
        assertEquals("", ((EditText) screen.findViewById(R.id.urlInput)).getText().toString());
    }

    @Test
    public void packageFromStoreLinkAppearsBlockedAndSystemAppIsRefused() throws Exception {
        AppBlockerActivity screen = Robolectric.buildActivity(AppBlockerActivity.class).setup().get();
        screen.refreshList();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = screen.findViewById(R.id.package_search_input);
        input.setText("https://play.google.com/store/apps/details?id=com.example.game");
        screen.findViewById(R.id.package_add_button).performClick();
        AppBlockerViewModel viewModel = new ViewModelProvider(screen).get(AppBlockerViewModel.class);
        ApplicationWithBlockStatusModel added = awaitAddScreenRow(viewModel, "com.example.game");
        assertNotNull(added);
        assertTrue(added.isBlocked);

        input.setText("com.android.browser");
        screen.findViewById(R.id.package_add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertTrue(showsText(refusal.getWindow().getDecorView(), screen.getString(R.string.err_block_system)));
        assertFalse(rowFor(viewModel, "com.android.browser") != null);
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The add screen's rows come from the executor; waits until the package shows. */
    private static ApplicationWithBlockStatusModel awaitAddScreenRow(AppBlockerViewModel viewModel, String packageName)
            throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ApplicationWithBlockStatusModel row = rowFor(viewModel, packageName);
            if (row != null) {
                return row;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static ApplicationWithBlockStatusModel rowFor(AppBlockerViewModel viewModel, String packageName) {
        for (Object row : (List<?>) viewModel.getViewState().getValue().searchResults) {
            if (packageName.equals(((ApplicationWithBlockStatusModel) row).packageName)) {
                return (ApplicationWithBlockStatusModel) row;
            }
        }
        return null;
    }
}
