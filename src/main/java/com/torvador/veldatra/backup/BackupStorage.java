/*
 * Saves and loads Backup objects through content URIs. Writing turns the Backup into JSON with
 * Gson, parses that JSON into a BSON Document and writes the Document's binary form. Reading first
 * tries to decode the file as BSON. If that gives null, it opens the URI again and parses the file
 * as plain JSON. Both paths share one Gson instance, which has the Backup type adapter and version
 * 3.0, and one static DocumentCodec. Read failures are logged and become null; write failures are
 * logged and rethrown as BackupStoringException.
 */
package com.torvador.veldatra.backup;

import logging.Logger2;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.backup.Backup;
import app.backup.BackupJsonAdapter;

import com.amazonaws.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.function.Function;

import org.bson.Document;
import org.bson.BsonBinaryReader;
import org.bson.BsonBinaryWriter;

import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.codecs.DocumentCodec;

import org.bson.io.BasicOutputBuffer;
import org.bson.io.OutputBuffer;

public class BackupStorage {

    private final Context context;
    private final Logger2 logger;
    /**
     * Static, so every instance shares one codec for both decoding and encoding.
     */
    private static Codec codec = new DocumentCodec();
    private final Gson gson;

    public BackupStorage(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
        // With setVersion(3.0), Gson leaves out fields whose @Since version is above 3.0 or whose
        // @Until version is 3.0 or below, in both directions.
        this.gson = new GsonBuilder()
            .setVersion(3.0)
            .registerTypeAdapter(Backup.class, new BackupJsonAdapter())
            .create();
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks, then decodes one BSON document from
     * the start of those bytes. Input that is not BSON makes the decoder throw a runtime exception
     * rather than an IOException. That exception passes through readBsonBackup and is caught in
     * withFileDescriptor.
     */
    private Document readBsonStream(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int bytesRead;
        final byte[] buffer = new byte[1024];

        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        byteArrayOutputStream.close();
        final ByteBuffer readBuffer = ByteBuffer.wrap(byteArrayOutputStream.toByteArray());
        final BsonBinaryReader byteBufferBsonInput = new BsonBinaryReader(readBuffer);
        return (Document) codec.decode(byteBufferBsonInput, DecoderContext.builder().build());
    }

    /**
     * Encodes the Document into an in-memory buffer and hands the bytes back as a stream, ready
     * for copying to the output.
     */
    private InputStream writeBsonStream(Document backupDocWrapper) {
        OutputBuffer byteArrayOutputBuffer = new BasicOutputBuffer();
        BsonBinaryWriter bsonWriter = new BsonBinaryWriter(byteArrayOutputBuffer);
        codec.encode(bsonWriter, backupDocWrapper, EncoderContext.builder().isEncodingCollectibleDocument(true).build());
        return new ByteArrayInputStream(byteArrayOutputBuffer.toByteArray());
    }

    /**
     * Opens the URI read-only, runs the operation and closes the descriptor when the try block
     * ends. Any exception, including a runtime one thrown by the operation, is logged and gives
     * null, as does a null descriptor. Each call opens a fresh descriptor, so the JSON fallback
     * reads from the start of the file.
     */
    private Backup withFileDescriptor(Uri uriToFile, Function<FileDescriptor, Backup> readOperation) {
        try( ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uriToFile, "r") ) {
            if ( parcelFileDescriptor == null) {
                return null;
            }
            return readOperation.apply(parcelFileDescriptor.getFileDescriptor());
        } catch ( Exception e ) {
            logger.error("[BackupStorage] cannot open selected backup file: %s", e);
            return null;
        }
    }

    /**
     * Converts the decoded Document back to JSON text so the same BackupJsonAdapter handles both
     * file formats. Only IOException is caught here.
     */
    private Backup readBsonBackup(final FileDescriptor fileDescriptor) {
        try (final InputStream inputStream = new FileInputStream(fileDescriptor) ){
            Document backupDocWrapper = readBsonStream(inputStream);
            return gson.fromJson(backupDocWrapper.toJson(), Backup.class);
        } catch ( IOException ioException ) {
            logger.error("[BackupStorage] Cannot read backup file as BSON: %s", ioException);
            return null;
        }
    }

    /**
     * Gson returns null for an empty file, and readBackup then returns null too. A
     * JsonSyntaxException is not an IOException, so it reaches withFileDescriptor's catch.
     */
    private Backup readJsonBackup(final FileDescriptor fileDescriptor) {
        Backup backup = null;
        try (
                final InputStream inputStream = new FileInputStream(fileDescriptor);
                final Reader reader = new InputStreamReader(inputStream);
        ){
            backup = gson.fromJson(reader, Backup.class);
        } catch ( IOException ioException ) {
            logger.error("[BackupStorage] Cannot read backup file as plain JSON: %s", ioException);
            backup = null;
        }
        return backup;
    }

    public Backup readBackup(Uri uriToFile) {
        // BSON is tried first, plain JSON is the fallback.
        Backup backup = withFileDescriptor(
            uriToFile,
            (fileDescriptor) -> readBsonBackup(fileDescriptor)
        );
        // A null here covers both a failed BSON decode and a null returned by Gson, and either one
        // triggers the second read.
        if ( Objects.nonNull(backup) ) {
            return backup;
        }

        return withFileDescriptor(
            uriToFile,
            (fileDescriptor) -> readJsonBackup(fileDescriptor)
        );
    }

    /**
     * Unchecked, so callers of writeBackup need not declare it.
     */
    public static class BackupStoringException extends RuntimeException {
        public BackupStoringException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Uses the context passed in, not the field. The JSON-to-Document step yields the same shape
     * that readBsonBackup turns back into JSON.
     */
    public void writeBackup(Context context, Backup backup, Uri uriToFile) {
        try {
            // Any failure is logged and rethrown wrapped. That includes the stream not being a
            // FileOutputStream, which fails this cast.
            final FileOutputStream outputStream = 
                    (FileOutputStream) context.getContentResolver().openOutputStream(uriToFile);
            try (final OutputStream bufferedOutputStream = new BufferedOutputStream(outputStream)) {

                Document backupDocWrapper = Document.parse(gson.toJson(backup));

                InputStream inputStream = writeBsonStream(backupDocWrapper);
                IOUtils.copy(inputStream, bufferedOutputStream);
                // The end of this block closes the stream, which flushes the buffer and closes the
                // underlying stream. Without it, the last buffered bytes are not written.
            }
        } catch ( Exception e ) {
            logger.error("[BackupStorage] error storing backup: %s", e);
            throw new BackupStoringException(e);
        }

    }
}
