/*
 * Asks for a classification of a ClassificationModel and hands the ClassificationResponseModel to
 * the callback.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.ClassificationModel;
import com.jalvivex.core.model.ClassificationResponseModel;

public interface ClassificationService {
    void getClassification(ClassificationModel request, ServiceCallback<ClassificationResponseModel, String> callback);
}
