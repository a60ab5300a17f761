/*
 * Immutable pair of a success flag and a result string for a command.
 */
package com.jalvivex.core.model.command.send;

public class CommandResult {
    private final boolean succeeded;
    private final String result;

    public CommandResult(boolean succeeded, String result) {
        this.succeeded = succeeded;
        this.result = result;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public String getResult() {
        return result;
    }
}
