/*
 * Reports the final score of a game session to the server's /game endpoint as a single form field
 * "data" holding the JSON of a GameData. The GameData carries the secret id, the score and the
 * creation timestamp that SubmitSessionTask stored in the shared static
 * ActionResolver.sessionCreateDate. The server's reply is not read, and an IOException is only
 * logged as a warning.
 */
package ch.dogecoin.superdoge;

import android.util.Log;

import ch.dogecoin.superdoge.model.api.GameData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

class CloseSessionTask implements Runnable {
    final ActionResolver resolver;

    private final int score;

    CloseSessionTask(ActionResolver resolver, int score) {
        this.resolver = resolver;
        this.score = score;
    }

    @Override
    public void run() {
        try {
            // close the game session with the final score
            GameData gd = new GameData();
            gd.secretId = resolver.getSecretId();
            gd.score = score;
            // Read from the shared static when run() executes, so it holds whatever the last
            // successful session-open response wrote there.
            gd.createDate = ActionResolver.sessionCreateDate;

            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(ActionResolver.apiUrl("/game"));
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // Gson serializes the whole GameData into one string, and that string is sent
            // URL-encoded under the single key "data".
            params.add(new BasicNameValuePair("data", ActionResolver.gson.toJson(gd)));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);
            post.setEntity(entity);

            // can do fire and forget (aka ping and pray post style)
            client.execute(post);
            client.getConnectionManager().shutdown();
        } catch (IOException e) {
            Log.w("ActionResolver", "close game session failed: " + e.getLocalizedMessage());
        }
    }
}
