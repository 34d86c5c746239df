/*
 * Adds a Retrofit response converter that returns null for a body of zero length and hands every
 * other body to the converter registered after this factory.
 */
package co.norrilin.android.util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);

        return (Converter<ResponseBody, Object>) body -> convertNullable(delegate, body);
    }

    private static Object convertNullable(Converter delegate, ResponseBody body) throws IOException {
        // Only an explicit length of 0 counts as empty; an unknown length (-1) still goes to the
        // delegate.
        if (body.contentLength() == 0) {
            return null;
        }

        return delegate.convert(body);
    }
}
