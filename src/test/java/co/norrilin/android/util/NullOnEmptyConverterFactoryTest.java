/*
 * Builds a Retrofit response-body converter with NullOnEmptyConverterFactory registered before
 * Gson, then checks that an empty JSON body converts to null while a JSON object still parses into
 * a Map. Retrofit asks converter factories in the order they were added, which is why the
 * empty-body factory goes first.
 */
package co.norrilin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Every API client of the app puts this factory before Gson: an empty answer (love, view, delete) is null. */
public class NullOnEmptyConverterFactoryTest {

    /**
     * The base URL only satisfies the builder; no request is ever sent.
     */
    private final Converter<ResponseBody, Object> converter = new Retrofit.Builder()
            .baseUrl("http://127.0.0.1/")
            .addConverterFactory(new NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .responseBodyConverter(Map.class, new Annotation[0]);

    @Test
    public void emptyBodyIsNullAndJsonStillReachesGson() throws Exception {
        MediaType json = MediaType.parse("application/json");
        // A zero-length body must come back as null from the first factory.
        assertNull(converter.convert(ResponseBody.create(json, "")));
        // A non-empty body has to pass through to Gson and parse as usual.
        Map<?, ?> parsed = (Map<?, ?>) converter.convert(ResponseBody.create(json, "{\"id\":\"7\"}"));
        // The id is a JSON string, so Gson keeps it as "7"; an unquoted number would come back as
        // a Double.
        assertEquals("7", parsed.get("id"));
    }
}
