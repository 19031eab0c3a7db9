/*
 * Reads text from a stream: read wraps it in an InputStreamReader using the platform default
 * charset and then in a BufferedReader, and passes the reader to the subclass readContent. It
 * closes both readers afterwards even if readContent throws. IOExceptions go to onError, which is
 * a no-op unless overridden.
 */
package com.dormenex.redfox.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class TextStreamReader {

    public void read(InputStream inputStream) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            try {
                readContent(reader);
            } finally {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            }
        } catch (IOException e) {
            onError(e);
        }
    }

    protected abstract void readContent(BufferedReader reader) throws IOException;

    protected void onError(IOException e) {
    }
}
