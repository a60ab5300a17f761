package com.torvador.veldatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.ui.whatsnew.WhatsNewActivity;
import com.torvador.veldatra.R;
import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;
import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.spin.VeldaTraConfiguration;
import app.util.DurationFormatter;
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
                BaseApplication.getInstance().getFeatureComponent().getDeviceSettings().getDeviceState());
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
        View decor = screen.getWindow().getDecorView();
        assertTrue(showsText(decor, screen.getString(R.string.apps_block_added, "com.example.game")));
        // The add screen draws the package's row; removing it unblocks the package.
        awaitRow(screen.findViewById(R.id.package_results_list)).findViewById(R.id.remove_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(decor, screen.getString(R.string.apps_blocked_unlocked, "com.example.game")));

        // Text that starts with the marker is reduced to the package as well.
        input.setText("?id=com.example.game");
        assertEquals("com.example.game", input.getText().toString());

        input.setText("com.android.browser");
        screen.findViewById(R.id.package_add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertTrue(showsText(refusal.getWindow().getDecorView(), screen.getString(R.string.err_block_system)));
        assertFalse(rowFor(viewModel, "com.android.browser") != null);
    }

    @Test
    public void installedAppIsListedAndItsRowBlocksUnblocksAndLocksForATime() throws Exception {
        installLaunchableApp("com.example.game", "Game");
        ActivityController<AppBlockerActivity> controller = Robolectric.buildActivity(AppBlockerActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.apps_recycler);
        assertEquals("Game", ((TextView) awaitRow(list).findViewById(R.id.name_text)).getText().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.apps_blocked_empty).getVisibility());

        assertEquals(controller.get().getString(R.string.app_status_locked), chooseFromRowMenu(list, R.string.app_status_locked));
        assertEquals(controller.get().getString(R.string.app_status_unlocked), chooseFromRowMenu(list, R.string.app_status_unlocked));
        chooseFromRowMenu(list, R.string.label_timed_lock);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_label_ok).performClick();
        // Coming back to the screen reloads the rows from storage: the default 15 minutes are kept.
        controller.pause().resume();
        awaitRow(list);
        assertEquals(DurationFormatter.formatDuration(900), statusOf(list));
    }

    @Test
    public void mainScreenOpensWhatsNewWithItsItems() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent whatsNew = shadowOf(main).getNextStartedActivity();
        assertEquals(WhatsNewActivity.class.getName(), whatsNew.getComponent().getClassName());

        WhatsNewActivity screen = Robolectric.buildActivity(WhatsNewActivity.class, whatsNew).setup().get();
        RecyclerView items = screen.findViewById(R.id.whats_new_section_list);
        awaitRow(items);
        assertEquals(4, items.getChildCount());
        assertEquals(screen.getString(R.string.whats_new_knox_protection_title),
                ((TextView) items.getChildAt(0).findViewById(R.id.whats_new_item_title)).getText().toString());
    }

    @Test
    public void categoriesScreenKeepsItsUpButtonWhenRecreated() {
        ActivityController<CategoriesActivity> controller = Robolectric.buildActivity(CategoriesActivity.class).setup();
        controller.recreate();
        int options = controller.get().getSupportActionBar().getDisplayOptions();
        assertTrue((options & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    private static void installLaunchableApp(String packageName, String label) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.applicationInfo = application;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = application;
        packageInfo.activities = new ActivityInfo[]{activity};
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).installPackage(packageInfo);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = activity;
        shadowOf(packageManager).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
    }

    /** Taps the first row, picks the menu entry titled titleRes and returns the row's status after it. */
    private static String chooseFromRowMenu(RecyclerView list, int titleRes) throws InterruptedException {
        list.getChildAt(0).findViewById(R.id.row_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (list.getContext().getString(titleRes).equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) {
                menu.performItemClick(null, i, i);
            }
        }
        awaitRow(list);
        return statusOf(list);
    }

    private static String statusOf(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.status_text)).getText().toString();
    }

    /** Rows come from the executor and are drawn on the next frame; waits for the first one. */
    private static View awaitRow(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue("no row drawn", list.getChildCount() > 0);
        return list.getChildAt(0);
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
