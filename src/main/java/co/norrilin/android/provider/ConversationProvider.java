/*
 * Lazily created singleton that creates chat conversations. createConversation sends each request
 * through a fresh ApiChatHelper.Factory.create() result rather than through the repository.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.repository.Repository;
import co.norrilin.android.v2.data.model.Conversation;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest;

import io.reactivex.Observable;

public class ConversationProvider extends BaseProvider {
    private static ConversationProvider instance;

    public static ConversationProvider getInstance(Context context) {
        // This runs on every call and replaces the static repository field, but the instance built
        // on the first call keeps the Repository it received then.
        repository = new Repository();
        if (instance == null) {
            instance = new ConversationProvider(context, repository);
        }

        return instance;
    }

    private static Repository repository;

    private ConversationProvider(Context context, Repository repository) {
        super(context, repository);
    }

    public Observable<Conversation> createConversation(CreateConversationRequest request) {
        return ApiChatHelper.Factory.create().createConversation(request);
    }
}
