/*
 * Sends a background version ping by posting a session id and a version string as form fields "s"
 * and "v" to the /v endpoint. The response is discarded, any IOException is ignored, and the task
 * always returns null with no progress or result for the UI thread.
 */
package ch.dogecoin.superdoge;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

class VersionPingTask extends AsyncTask<String, Integer, Void> {
    final SuperdogeBroadcastReceiver receiver;

    VersionPingTask(SuperdogeBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Expects at least two arguments: index 0 is the session id and index 1 is the version; fewer
     * arguments throw ArrayIndexOutOfBoundsException here.
     */
    protected Void doInBackground(String... params) {
        String sessionId = params[0];
        String version = params[1];

        try {
            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(ActionResolver.apiUrl("/v"));
            List<NameValuePair> queryParams = new ArrayList<NameValuePair>();
            queryParams.add(new BasicNameValuePair("s", sessionId));
            queryParams.add(new BasicNameValuePair("v", version));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(queryParams);
            post.setEntity(entity);
            // can do fire and forget (aka ping and pray post style)
            client.execute(post);
            client.getConnectionManager().shutdown();
        } catch (IOException e) {
            // ignore
        }

        return null;
    }
}
