/*
 * Assigns the report sender and the executor on a SupportActivity; onSendClicked submits work to
 * that executor, and sendMessage then calls the report sender.
 */
package com.torvador.veldatra.ui;

import java.util.concurrent.ExecutorService;

import app.device4.ReportSender;

public abstract class SupportActivityMembersInjector {
    public static void injectSupportManager(SupportActivity instance, ReportSender supportManager) {
        instance.supportManager = supportManager;
    }

    public static void injectExecutorService(SupportActivity instance, ExecutorService executorService) {
        instance.executorService = executorService;
    }
}
