/*
 * Opens a game session by posting a GameData that holds only the secret id to /game, using the
 * same "data" form field as the close request. The response body is parsed as a GameDataResult,
 * and its createDate is stored in the static ActionResolver.sessionCreateDate, which
 * CloseSessionTask later sends back along with the score. A missing or empty body is logged at
 * debug level and leaves the stored timestamp unchanged. A network failure is logged as a warning
 * and a non-JSON reply at debug level.
 */
package ch.dogecoin.superdoge;

import android.util.Log;

import ch.dogecoin.superdoge.model.api.GameData;
import ch.dogecoin.superdoge.model.api.GameDataResult;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

class SubmitSessionTask implements Runnable {
    final ActionResolver resolver;

    SubmitSessionTask(ActionResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        try {
            // register a new game session
            GameData gd = new GameData();
            // Only the secret id is filled in here; the score and timestamp belong to the closing
            // request.
            gd.secretId = resolver.getSecretId();

            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(ActionResolver.apiUrl("/game"));
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("data", ActionResolver.gson.toJson(gd)));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params);
            post.setEntity(entity);

            HttpResponse response = client.execute(post);
            HttpEntity responseEntity = response.getEntity();
            // Both a null entity and an empty body string take the "no entity" path, so
            // sessionCreateDate keeps its previous value in either case.
            if (responseEntity != null) {
                String entityString = EntityUtils.toString(responseEntity);
                if (entityString == null || entityString.equals("")) {
                    Log.d("ActionResolver", "no entity");
                } else {
                    // set the server timestamp for later reference
                    GameDataResult result = ActionResolver.gson.fromJson(entityString, GameDataResult.class);
                    // This static is shared with CloseSessionTask and is written from whichever
                    // thread runs this Runnable.
                    ActionResolver.sessionCreateDate = result.createDate;
                }
            } else {
                Log.d("ActionResolver", "no entity");
            }
            client.getConnectionManager().shutdown();
        } catch (IOException e) {
            Log.w("ActionResolver", "open game session failed: " + e.getLocalizedMessage());
        } catch (JsonSyntaxException e) {
            Log.d("ActionResolver", "unexpected response from server: " + e.getLocalizedMessage());
        }
    }
}
