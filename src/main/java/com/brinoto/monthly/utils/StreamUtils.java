/*
 * Small stream helpers: closeStream closes anything Closeable and swallows close failures, and
 * inputStream2String reads a whole stream into one string, optionally gunzipping it first, then
 * closes it.
 */
package com.brinoto.monthly.utils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class StreamUtils {
    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String inputStream2String(boolean gZipped, InputStream is) throws IOException {
        BufferedReader reader = null;
        try {
            // The gzip wrapper goes on before the reader is built, so bytes are decompressed first
            // and decoded into characters afterwards.
            if (gZipped) {
                is = new GZIPInputStream(is);
            }
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // readLine strips line terminators and nothing is added back, so "a\nb" comes back as
            // "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            // Both the stream and the reader are closed even when reading throws; closeStream
            // ignores null, which covers a failure before the reader exists.
            closeStream(is);
            closeStream(reader);
        }
    }
}
