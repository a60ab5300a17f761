package reliable.command;

import model.SupportModel;

/**
 * Scheduling reports through the CommandCallback; nothing is returned.
 */
public interface WorkScheduler {

    void schedule(SupportModel supportModel, CommandCallback commandCallback);
}
