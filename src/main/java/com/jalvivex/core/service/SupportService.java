/*
 * Declares one asynchronous call that sends a SupportModel and reports only success or an error
 * string.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.SupportModel;

public interface SupportService {
    void SendMessage(SupportModel model, ServiceCallback<Void, String> serviceCallback);
}
