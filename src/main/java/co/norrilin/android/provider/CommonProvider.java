package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.repository.Repository;

/** The provider for calls that belong to no feature; it offers the uploads of BaseProvider. */
public class CommonProvider extends BaseProvider {

    public CommonProvider(Context context, Repository repository) {
        super(context, repository);
    }
}
