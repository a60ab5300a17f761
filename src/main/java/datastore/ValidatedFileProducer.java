/*
 * Wraps a file supplier. Each call to b() asks the wrapped supplier for a file and compares its
 * extension, taken by N5.b_2.a, with PreferencesSerializer's extension. It returns the file when
 * they match and throws otherwise.
 */
package datastore;

import P5.a_2;

import Q5.l_2;
import Q5.m_2;

import java.io.File;

final class ValidatedFileProducer extends m_2 implements a_2 {

    final a_2 produceFile;

    ValidatedFileProducer(a_2 produceFile) {
        super(0);
        this.produceFile = produceFile;
    }

    @Override
    public final File b() {
        File file = (File) produceFile.b();
        String fileExtension = N5.b_2.a(file);
        PreferencesSerializer instance = PreferencesSerializer.INSTANCE;
        // On a mismatch an IllegalStateException names both the file and the required extension,
        // so no file is returned.
        if (!l_2.a(fileExtension, instance.getFileExtension())) {
            throw new IllegalStateException(
                    "File extension for file: " + file + " does not match required extension for"
                            + " Preferences file: " + instance.getFileExtension());
        }
        return file;
    }
}
