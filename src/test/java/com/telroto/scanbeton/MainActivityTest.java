/*
 * Robolectric tests that boot MainActivity with its web bridge, then drive the EmailComposer
 * plugin by posting bridge messages and reading the JavaScript the bridge evaluates in reply. They
 * cover an account check, a rejected open, a sent mail with a file and a base64 attachment, and
 * removal of the cached copies on the next start.
 */
package com.telroto.scanbeton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.getcapacitor.MessageHandler;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowWebView webView;

    @Before
    public void start() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "webview";
        installed.versionName = "120";
        // Registers a current WebView package before the activity is built, so setup finds an
        // installed WebView with a version.
        ShadowWebView.setCurrentWebViewPackage(installed);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = shadowOf(activity.getBridge().getWebView());
    }

    /**
     * Builds the same JSON message the web side posts, with callback id 1, and returns the last
     * script evaluated, which carries the plugin's reply.
     */
    private String post(String method, String options) {
        ((MessageHandler) webView.getJavascriptInterface("androidBridge")).postMessage(
            "{type:'message',callbackId:'1',pluginId:'EmailComposer',methodName:'" + method + "',options:" + options + "}");
        // Drains every looper and then the main looper so the plugin call and its reply have run
        // before the result is read.
        ShadowLooper.getAllLoopers().forEach(looper -> shadowOf(looper).idle());
        ShadowLooper.idleMainLooper();
        return webView.getLastEvaluatedJavascript();
    }

    @Test
    public void startLoadsTheWebAppWithTheEmailComposer() {
        assertEquals("https://localhost", webView.getLastLoadedUrl());
        assertTrue(post("hasAccount", "{}").contains("\"hasAccount\":true"));
    }

    @Test
    public void openSendsTheMailOrRejectsAndEachStartCleansTheCopies() throws Exception {
        assertTrue(post("open", "{attachments:[{path:'missing.pdf'}]}").contains("missing.pdf"));
        File report = new File(activity.getFilesDir(), "report.txt");
        Files.writeString(report.toPath(), "report");
        post("open", "{to:['a@x.de'],subject:'Scan',body:'Hi',attachments:[{path:'file://" + report
            + "'},{type:'base64',path:'aGVsbG8=',name:'b.txt'}]}");
        Intent mail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " message/rfc822", mail.getAction() + " " + mail.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, mail.getFlags());
        assertEquals("a@x.de Scan Hi", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " "
            + mail.getStringExtra(Intent.EXTRA_SUBJECT) + " " + mail.getStringExtra(Intent.EXTRA_TEXT));
        String copies = "";
        for (Object uri : mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            // Maps each content URI back to its file by taking the part after /cache/ as a path
            // below the cache directory.
            copies += Files.readString(new File(activity.getCacheDir(), uri.toString().split("/cache/")[1]).toPath()) + " ";
        }
        assertEquals("report hello ", copies);
        // Result code 0 is reported back, and the test expects the plugin to resolve with success.
        shadowOf(activity).receiveResult(mail, 0, null);
        ShadowLooper.idleMainLooper();
        assertTrue(webView.getLastEvaluatedJavascript().contains("\"success\":true"));
        // A fresh activity start is expected to empty the attachment folder filled above.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, new File(activity.getCacheDir(), "email_attachments").list().length);
    }
}
