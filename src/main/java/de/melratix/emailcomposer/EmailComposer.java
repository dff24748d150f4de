/*
 * Turns a plugin call's options into a send-multiple mail intent: each attachment is first copied
 * through AssetUtil into a shareable content URI, then recipients, subject, body and the URI list
 * are put as extras.
 */
package de.melratix.emailcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.getcapacitor.JSArray;
import com.getcapacitor.PluginCall;

import java.util.ArrayList;

import org.json.JSONException;

public class EmailComposer {
    private final Context context;

    public EmailComposer(Context context) {
        this.context = context;
    }

    public Intent getIntent(PluginCall call) throws JSONException {
        ArrayList<Uri> uris = new ArrayList<>();
        JSArray attachments = call.getArray("attachments", new JSArray());
        for (int i = 0; i < attachments.length(); i++) {
            // An attachment that cannot be read throws here, so no intent is built.
            uris.add(AssetUtil.getUri(context, attachments.getJSONObject(i)));
        }
        return new Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, getStrings(call, "to"))
            .putExtra(Intent.EXTRA_CC, getStrings(call, "cc"))
            .putExtra(Intent.EXTRA_BCC, getStrings(call, "bcc"))
            .putExtra(Intent.EXTRA_SUBJECT, call.getString("subject", ""))
            .putExtra(Intent.EXTRA_TEXT, call.getString("body", ""))
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private static String[] getStrings(PluginCall call, String key) throws JSONException {
        // A missing key yields an empty array rather than null.
        return call.getArray(key, new JSArray()).<String>toList().toArray(new String[0]);
    }
}
