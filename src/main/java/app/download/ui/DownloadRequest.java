/*
 * Downloads one file end to end. It opens the URL and rejects non-2xx answers. It picks a public
 * folder and a MediaStore collection from the mime prefix. It creates the destination through
 * MediaStore from Android Q on, or as a plain File before that. Then it copies the body in
 * 8192-byte chunks, reporting each one to DownloadStatus.Manual. The returned Uri uses the file
 * scheme on old versions and a content Uri otherwise, which DeleteAction later tells apart by
 * scheme.
 */
package app.download.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Streams the backend's answer into the public Movies/YtGir (video), Music/YtGir (audio) or
 * Download/YtGir folder under fileName, reporting progress to the listener, and returns a Uri that
 * opens the file. A failing answer throws PageException with the server's message.
 */
public final class DownloadRequest {
    private final String mime;
    private final String url;
    private final Context context;
    private final String fileName;
    private final DownloadStatus.Manual listener;

    public DownloadRequest(String mime, String url, Context context, String fileName, DownloadStatus.Manual listener) {
        this.mime = mime;
        this.url = url;
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;
    }

    public Uri execute() throws IOException, PageException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getResponseCode sends the GET and blocks until the answer arrives, so execute must run
        // off the main thread.
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            InputStream error = connection.getErrorStream();
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // error stream as one token.
            String body = error == null ? "" : new Scanner(error, "UTF-8").useDelimiter("\\A").next();
            throw new PageException(code, 0L, BackendApi.errorOf(body));
        }
        boolean video = mime.startsWith("video/");
        // For example, "video/mp4" goes to Movies, "audio/mpeg" to Music and "application/pdf" to
        // Downloads.
        String folder = video ? Environment.DIRECTORY_MOVIES : mime.startsWith("audio/") ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOWNLOADS;
        Uri uri;
        OutputStream out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/YtGir");
            // The collection follows the same mime test as the folder, so RELATIVE_PATH always
            // lies under the directory that collection uses.
            Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : mime.startsWith("audio/") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            uri = resolver.insert(collection, values);
            out = resolver.openOutputStream(uri);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(folder), "YtGir");
            // Creates YtGir under the public folder when it is absent; an existing folder is left
            // as it is.
            dir.mkdirs();
            File file = new File(dir, fileName);
            uri = Uri.fromFile(file);
            out = new FileOutputStream(file);
        }
        // The length is -1 when the server sends none; report then returns early on every chunk.
        long total = connection.getContentLengthLong();
        long done = 0;
        // try-with-resources closes both the response stream and the destination stream, even when
        // a read or write throws.
        try (InputStream in = connection.getInputStream(); OutputStream sink = out) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Reports are
            // cumulative: reads of 8192, 8192 and 3616 bytes report 8192, 16384 and 20000 of
            // 20000.
            for (int n; (n = in.read(buffer)) > 0; ) {
                sink.write(buffer, 0, n);
                done += n;
                listener.report(done, total);
            }
        }
        return uri;
    }
}
