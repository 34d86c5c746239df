/*
 * Resolves the culture and chat base URLs once at class load from the backend.url system property,
 * each with its own fallback host when it is unset.
 */
package co.norrilin.android.api;

public class ApiRoutes {
	/**
	 * Server
	 */
	public static String cultureBaseUrl = System.getProperty("backend.url", "https://api.company.example/") + "culture/";
	public static final String cultureApiUrl = cultureBaseUrl;

	private static String chatBaseUrl = System.getProperty("backend.url") != null ? System.getProperty("backend.url") + "chat/" : "https://chat.company.example/";
	public static final String chatUrl = chatBaseUrl;

}
