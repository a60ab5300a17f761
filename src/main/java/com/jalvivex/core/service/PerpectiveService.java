/*
 * Sends a content analysis request and hands the ContentAnalyzerResult to the callback.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.sms.perspective.ContentAnalyzerRequest;
import com.jalvivex.core.sms.perspective.ContentAnalyzerResult;

public interface PerpectiveService {
    void analyze(ContentAnalyzerRequest req, ServiceCallback<ContentAnalyzerResult, String> callback);
}
