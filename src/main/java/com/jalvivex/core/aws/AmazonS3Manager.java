/*
 * Uploads files to S3 using keys taken from WhiteLabelManager. The client is built lazily on the
 * first upload and reused for later uploads.
 */
package com.jalvivex.core.aws;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.jalvivex.core.Logger;
import app.device2.WhiteLabelManager;

import java.io.File;

import lombok.NonNull;

public class AmazonS3Manager {
    private final Logger logger;
    private final WhiteLabelManager whitelabelManager;
    // Not sure if this needs to be reused, or a thread-safe class
    private AmazonS3Client s3Client;

    public AmazonS3Manager(Logger logger, WhiteLabelManager whitelabelManager) {
        this.logger= logger;
        this.whitelabelManager = whitelabelManager;
    }

    /**
     * Synchronized so that concurrent first calls create a single client. The keys are read only
     * at that point, so later changes to them do not reach this instance.
     */
    private synchronized AmazonS3Client getClient() {
        if (s3Client == null) {
            BasicAWSCredentials awsCreds = new BasicAWSCredentials(whitelabelManager.getAmazonAccessKey(), whitelabelManager.getAmazonSecretKey());
            s3Client = new AmazonS3Client(awsCreds);
        }

        return s3Client;
    }

    public void uploadFile(String key, @NonNull File file) {
        logger.debug("[AmazonS3Client] Getting S3 client");
        AmazonS3Client client = getClient();

        if (client == null) {
            logger.error("[AmazonS3Client] Failed to initialize S3 client");
            return;
        }

        logger.debug("[AmazonS3Client] Prepare to upload to S3 with key [%s]", key);
        // Every upload goes to one fixed bucket, with key used as the object key.
        PutObjectRequest putObjectRequest
                = new PutObjectRequest("example-support", key, file);

        // putObject runs synchronously on the calling thread, and SDK exceptions are not caught
        // here.
        logger.debug("[AmazonS3Client] Uploading file to S3");
        s3Client.putObject(putObjectRequest);
        logger.debug("[AmazonS3Client] Uploaded file");
    }
}
