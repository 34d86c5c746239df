/*
 * Supplies the recognition composer's configuration through one shared BaseProvider instance:
 * getRecognitionConfig requests it from the Repository and converts the response into a
 * RecognitionConfigItem through RecognitionComposerModelHandler.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.model.datamodel.item.RecognitionConfigItem;
import co.norrilin.android.modelhandler.RecognitionComposerModelHandler;
import co.norrilin.android.repository.Repository;

import io.reactivex.Observable;

public class RecognitionProvider extends BaseProvider {

	private static RecognitionProvider instance;
	private static Repository repository;

	/**
	 * The first call builds the provider with its context; later calls return that same object.
	 */
	public static RecognitionProvider getInstance(Context context) {
		repository = new Repository();
		if (null == instance) {
			instance = new RecognitionProvider(context, repository);
		}
		return instance;
	}

	public RecognitionProvider(Context context, Repository repository) {
		super(context, repository);
	}

	public Observable<RecognitionConfigItem> getRecognitionConfig() {
		return getRepository().getRecognitionConfig().map(RecognitionComposerModelHandler::toRecognitionConfigItem);
	}
}
