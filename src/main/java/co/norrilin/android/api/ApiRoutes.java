package co.norrilin.android.api;

public class ApiRoutes {
	/**
	 * Server
	 */
	public static String cultureBaseUrl = "https://api.company.example/culture/";
	/**
	 * Copied once at class load, so later reassigning cultureBaseUrl leaves this constant
	 * unchanged.
	 */
	public static final String cultureApiUrl = cultureBaseUrl;

	private static String chatBaseUrl = "https://chat.company.example/";
	public static final String chatUrl = chatBaseUrl;

}
