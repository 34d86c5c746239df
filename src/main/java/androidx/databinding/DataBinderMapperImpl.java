package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name, made per app by the data-binding
 * compiler: it merges the app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.norrilin.android.DataBinderMapperImpl());
    }
}
