package reliable.command;

import com.jalvivex.core.model.SupportModel;

/**
 * Scheduling reports through the CommandCallback; nothing is returned.
 */
public interface WorkScheduler {

    void schedule(SupportModel supportModel, CommandCallback commandCallback);
}
