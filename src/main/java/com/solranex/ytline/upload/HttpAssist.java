package com.solranex.ytline.upload;

import com.velneria.fastlibrary.FastApp;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Uploads image files to the server as multipart/form-data (one part named "file"). Blocking:
 * call it off the main thread.
 */
public class HttpAssist {
    private static final int TIME_OUT = 10 * 1000;
    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";
    /**
     * The answer when the upload fails: not a server answer, but still parseable as an int.
     */
    private static final String FAILURE = "0";

    /**
     * Uploads the company logo of the user; the server answers "1" on success.
     */
    public static String uploadLogo(File file, int userId) {
        return upload(file, FastApp.getBaseUrl() + "Upload/Logo?UserId=" + userId);
    }

    /**
     * Adds one picture to the company album of the user; the server answers "1" on success.
     */
    public static String uploadAlbum(File file, int userId) {
        return upload(file, FastApp.getBaseUrl() + "Upload/Album?UserId=" + userId);
    }

    /**
     * Returns the body of a 200 answer, trimmed, or "0" when the upload fails.
     */
    private static String upload(File file, String requestUrl) {
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "close");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            String head = PREFIX + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END
                    + LINE_END;
            out.write(head.getBytes(StandardCharsets.UTF_8));
            copy(new FileInputStream(file), out);
            String tail = LINE_END + PREFIX + boundary + PREFIX + LINE_END;
            out.write(tail.getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();

            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return FAILURE;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(conn.getInputStream(), body);
            return new String(body.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            e.printStackTrace();
            return FAILURE;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Writes all of in to out, then closes in.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
    }
}
