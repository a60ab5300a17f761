/*
 * Stores the recorder's State as JSON through an AtomicFile, so each save either replaces the
 * whole journal or leaves the previous one.
 */
package com.torvador.veldatra.appcontrol.usage;

import android.util.AtomicFile;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class UsageJournalStore implements DurableUsageRecorder.UsageJournal {
    private final AtomicFile file;
    private final Gson gson = new Gson();

    public UsageJournalStore(File file) {
        this.file = new AtomicFile(file);
    }

    @Override
    public DurableUsageRecorder.State load() {
        try {
            DurableUsageRecorder.State state = gson.fromJson(new String(file.readFully(), StandardCharsets.UTF_8), DurableUsageRecorder.State.class);
            // Only version 1 with both lists present is accepted; malformed JSON fails inside Gson
            // and propagates unchanged.
            if (state == null || state.version != 1 || state.pending == null || state.recovery == null) {
                throw new IllegalStateException("Unsupported usage journal");
            }
            return state;
        } catch (FileNotFoundException e) {
            // A missing file means first use and yields an empty State; a file that exists but
            // cannot be opened throws, rather than being overwritten by an empty State.
            if (file.getBaseFile().exists()) {
                throw new IllegalStateException("Usage journal is unreadable", e);
            }
            return new DurableUsageRecorder.State();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read usage journal", e);
        }
    }

    @Override
    public void save(DurableUsageRecorder.State state) {
        FileOutputStream output = null;
        try {
            // Serializing before startWrite means a Gson failure leaves the file untouched, and
            // failWrite rolls back a failed write; either way the caller gets
            // IllegalStateException.
            byte[] json = gson.toJson(state).getBytes(StandardCharsets.UTF_8);
            output = file.startWrite();
            output.write(json);
            file.finishWrite(output);
        } catch (IOException | RuntimeException e) {
            if (output != null) {
                file.failWrite(output);
            }
            throw new IllegalStateException("Cannot persist usage journal", e);
        }
    }
}
