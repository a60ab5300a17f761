package com.torvador.veldatra.appblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class BlockedPackagesStorageTest {

    /** The module's blocked-app database: "manage_spin" v2, schema from the assets. */
    private static BlockedPackagesStorage openStorage(Context context) {
        return new BlockedPackagesStorage(new DataHelper(new DatabaseHelper(context, "manage_spin", 2)));
    }

    @Test
    public void blockedAppIsStoredAndReadBackAfterReopening() {
        Context context = RuntimeEnvironment.getApplication();
        BlockedPackagesStorage storage = openStorage(context);
        storage.store(new BlockedPackageModel("com.example.game", true));
        storage.store(new BlockedPackageModel("com.example.video", 3600));
        storage.store(new BlockedPackageModel("com.example.chat", false));

        BlockedPackagesStorage reopened = openStorage(context);
        assertEquals(1, reopened.getAllBlocked().size());
        assertTrue(reopened.getAllBlocked().containsKey("com.example.game"));
        assertEquals(3600, reopened.getAllLimited().get("com.example.video").dailyLimitSeconds);
        assertTrue(reopened.getAllNotBlocked().containsKey("com.example.chat"));

        reopened.store(new BlockedPackageModel("com.example.game", false));
        assertFalse(openStorage(context).getAllBlocked().containsKey("com.example.game"));
    }
}
