/*
 * Persists policy states as Java-serialized objects, encoded in Base64 and stored as text keyed by
 * policy id. setPolicyState writes an entry and getPolicyState reads it back. A missing entry
 * reads as null, and an entry that can't be deserialized is logged, removed and also read as null.
 * Write failures are only logged, so callers are not told when a state was not saved.
 */
package com.jalvivex.core.managers;

import android.util.Base64;

import com.jalvivex.core.Logger;
import com.jalvivex.core.settings.PolicyManager;
import com.jalvivex.core.settings.PolicyState;
import com.jalvivex.core.storage.StorageProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StoragePolicyManager implements PolicyManager {
    private static final String UTF_8 = "UTF-8";
    private final StorageProvider storageProvider;
    private final Logger logger;

    public StoragePolicyManager(StorageProvider storageProvider, Logger logger) {
        this.storageProvider = storageProvider;
        this.logger = logger;
    }

    @Override
    public <T extends PolicyState> T getPolicyState(int policyId) {
        String encoded = storageProvider.getPolicyStorage().getPolicyContent(policyId);

        if (encoded == null)
            return null;

        T state = null;
        try {
            // Base64.DEFAULT matches the flags used for encoding in setPolicyState.
            byte[] objectData = Base64.decode(encoded, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(objectData);
            try (ObjectInputStream ois = new ObjectInputStream(bis)) {
                // The cast is unchecked, so reading an id as the wrong PolicyState type fails with
                // ClassCastException at the caller rather than here.
                state = (T) ois.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            logger.fatal("Cannot get policy state", e);
            // Removing the unreadable entry makes the next read return null at once instead of
            // failing again.
            clearPolicyState(policyId);
        }
        return state;
    }

    @Override
    public <T extends PolicyState> void setPolicyState(int policyId, T policyState) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            // policyState must be Serializable; otherwise writeObject throws
            // NotSerializableException, which is an IOException, so it is caught below and only
            // logged.
            oos.writeObject(policyState);
            String encoded = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            storageProvider.getPolicyStorage().storePolicy(policyId, encoded);
        } catch (IOException e) {
            logger.fatal("Cannot set policy state", e);
        }
    }

    private void clearPolicyState(int policyId) {
        try {
            storageProvider.getPolicyStorage().clearPolicy(policyId);
        } catch (Exception e) {
            // A failure during cleanup is only logged, so getPolicyState still returns null.
            logger.fatal("Cannot clear policy state", e);
        }
    }
}
