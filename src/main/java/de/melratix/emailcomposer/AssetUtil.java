package de.melratix.emailcomposer;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

public class AssetUtil {
    public static Uri getUri(Context context, JSONObject attachment) {
        String path = attachment.optString("path");
        boolean base64 = attachment.optString("type").equals("base64");
        File source = new File(path.replace("file://", ""));
        String name = base64 ? attachment.optString("name") : source.getName();
        // Copies share one folder keyed only by name, so two attachments with the same name
        // overwrite each other.
        File file = new File(context.getCacheDir(), "email_attachments/" + name);
        file.getParentFile().mkdirs();
        try (InputStream in = base64 ? new ByteArrayInputStream(Base64.decode(path, Base64.DEFAULT)) : new FileInputStream(source);
                FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any read or write failure, including a missing source file or bad base64, is
            // reported with the raw path value in the message.
            throw new IllegalArgumentException("Cannot read " + path, e);
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void cleanupAttachmentFolder(Context context) {
        File[] files = new File(context.getCacheDir(), "email_attachments").listFiles();
        // listFiles returns null when the folder does not exist, which ends the loop at once.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }
}
