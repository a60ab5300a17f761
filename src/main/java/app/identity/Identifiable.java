package app.identity;

import com.google.android.gms.tasks.Task;

/**
 * Both lookups return a Task. Only resolve takes the caller's ignoreBackoff choice.
 */
public interface Identifiable {
    Task resolve(boolean ignoreBackoff);
    Task getId();
}
