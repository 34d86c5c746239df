/*
 * Stamps every outgoing OkHttp request with JSON content headers, a request timestamp and a fixed
 * app version, and adds a bearer token when one is stored, then passes it down the chain.
 */
package co.norrilin.android.api.retrofit;

import co.norrilin.android.util.DateUtil;
import co.norrilin.android.v2.util.PrefShareUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderLoggingInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originRequest = chain.request();
		// header() replaces any value the original request already had under the same name instead
		// of adding a second one.
		Request.Builder builder = originRequest.newBuilder()
				.header("Accept", "application/json")
				.header("Content-Type", "application/json")
				.header("Requested-At", DateUtil.getCurrentTimestamp())
				.header("App-Version", "5.9.1");

		String accessToken = PrefShareUtil.INSTANCE.getAccessToken();
		// With no stored token (null or empty), no Authorization header is sent.
		if (accessToken != null && !accessToken.isEmpty()) {
			builder.header("Authorization", "Bearer " + accessToken);
		}

		return chain.proceed(builder.build());
	}
}
