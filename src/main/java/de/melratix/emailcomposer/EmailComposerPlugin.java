/*
 * Exposes an email-composing feature to Capacitor's JavaScript layer as "EmailComposer". On load
 * it creates the EmailComposer helper and clears the attachment folder. open asks that helper for
 * an Intent built from the call, launches it, and resolves the call once the activity returns,
 * whatever the result. hasAccount always reports true.
 */
package de.melratix.emailcomposer;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.ActivityCallback;
import com.getcapacitor.annotation.CapacitorPlugin;

import org.json.JSONException;

@CapacitorPlugin(name = "EmailComposer")
public class EmailComposerPlugin extends Plugin {
    private EmailComposer implementation;

    @Override
    public void load() {
        implementation = new EmailComposer(getContext());
        AssetUtil.cleanupAttachmentFolder(getContext());
    }

    @PluginMethod
    public void hasAccount(PluginCall call) {
        JSObject ret = new JSObject();
        ret.put("hasAccount", true);
        call.resolve(ret);
    }

    @PluginMethod
    public void open(PluginCall call) throws JSONException {
        try {
            Intent intent = implementation.getIntent(call);

            startActivityForResult(call, intent, "openCallback");
        } catch (RuntimeException e) {
            // A RuntimeException while building or starting the intent rejects the call with the
            // exception's message.
            call.reject(e.getLocalizedMessage());
        }
    }

    @ActivityCallback
    private void openCallback(PluginCall call, ActivityResult result) {
        call.resolve();
    }
}
