package data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

/** Fetches JSON from the game's servers. Call it off the main thread. */
public class Connecttoserver {

    /**
     * GETs url and returns its body as a JSONArray, or null when the server answers with anything
     * but 200 OK. Throws IOException where host can't be found or the server can't be reached,
     * JSONException where the body is no JSON array.
     */
    public static JSONArray sendJsonArrayRequest(String host, String url) throws IOException, JSONException {
        InetAddress.getByName(host);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) body.append(line).append('\n');
            return new JSONArray(body.toString());
        } finally {
            connection.disconnect();
        }
    }
}
