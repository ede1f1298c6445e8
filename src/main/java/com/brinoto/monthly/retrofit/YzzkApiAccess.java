/*
 * Posts a form-encoded body over HttpURLConnection and classifies the reply: a binary response is
 * reported by a marker string, and any other response is read as text, with optional gzip
 * decoding.
 */
package com.brinoto.monthly.retrofit;

import com.brinoto.monthly.utils.StreamUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class YzzkApiAccess {

    /**
     * 以POST提交參數；響應為二進制流時返回"download"，否則返回響應內容，出錯返回null
     */
    public static String tryDownloadConnect(String url, String body) {
        // Declared outside the try so the finally block can disconnect it on every path, including
        // the early return and exceptions.
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(20000);
            // Connect timeout is 20 seconds; read timeout is 1,000,000 ms, about 16.7 minutes.
            conn.setReadTimeout(1000000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] bodyBytes = body.getBytes();
            conn.setRequestProperty("Content-Length", bodyBytes.length + "");
            OutputStream out = conn.getOutputStream();
            out.write(bodyBytes);
            // Reading the content type makes the connection send the request and receive the
            // headers, so the octet-stream check happens before any body is read.
            String contentType = conn.getContentType();
            if (contentType != null && contentType.contains("application/octet-stream")) {
                return "download";
            }
            String result;
            // Non-200 replies are still read, from the error stream, so the caller gets the
            // server's error text rather than null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                result = StreamUtils.inputStream2String("gzip".equalsIgnoreCase(conn.getContentEncoding()), conn.getInputStream());
            } else {
                result = StreamUtils.inputStream2String("gzip".equalsIgnoreCase(conn.getContentEncoding()), conn.getErrorStream());
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

}
