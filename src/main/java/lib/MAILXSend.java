/*
 * Builds one JSON request for the mail service and posts it. The constructor seeds credentials and
 * an empty vars object, the other setters fill sender, recipients, project and vars, and xsend
 * posts the object as it stands, so every setter must run before it.
 */
package lib;

import config.AppConfig;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Asks the mail service to send one mail: its template for the project, filled with the vars.
 */
public class MAILXSend {
	private final String url;
	private final JSONObject request = new JSONObject();

	public MAILXSend(AppConfig config) {
		url = config.getProperty("url");
		request.put("appid", config.getProperty("appid"));
		request.put("signature", config.getProperty("appkey"));
		request.put("vars", new JSONObject());
	}

	public void setSender(String email, String name) {
		request.put("from", email);
		request.put("from_name", name);
	}

	public void setReply(String email) {
		request.put("reply", email);
	}

	public void addTo(String email, String name) {
		// append makes to an array with one name<email> entry per call, e.g. "A<a@x>".
		request.append("to", name + "<" + email + ">");
	}

	public void setProject(String project) {
		request.put("project", project);
	}

	public void addVar(String key, String value) {
		// Relies on the vars object put in place by the constructor.
		request.getJSONObject("vars").put(key, value);
	}

	public String xsend() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setDoOutput(true);
		connection.getOutputStream().write(request.toString().getBytes("UTF-8"));
		return new String(connection.getInputStream().readAllBytes(), "UTF-8");
	}
}
