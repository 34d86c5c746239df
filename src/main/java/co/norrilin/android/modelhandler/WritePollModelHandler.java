/*
 * Builds and sends poll posts and supplies composer data: labels for the current user, hashtag
 * search results and a stored survey onboarding index. createPoll assembles nested request models,
 * sends them through feedProvider.createPost, and on each success stamps the group's last-update
 * time in Prefs and resets the chosen label. The remote work runs on io or computation schedulers
 * and results arrive on the main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.requestmodel.PollOptionsRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PollRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WritePollModelHandler extends BaseModelHandler {

    public WritePollModelHandler(Context context) {
        super(context);
    }

    /**
     * Builds the poll request: privacy is "selected" with the participants' ids as the
     * participation list, or "public_post" when participants is null or empty. For example, ids
     * "12" and "40" give participation [12, 40]. Options become one PollOptionsRequestModel each,
     * in the given order.
     */
    public Observable<Object> createPoll(String question,
                                         List<String> options,
                                         EmployeeSelected[] participants,
                                         long expiration,
                                         int postGroupId,
                                         LabelSelected labelSelected, boolean bothPostAsEmployee,
                                         boolean anonymousPost) {
        PostRequestModel postRequestModel = new PostRequestModel();

        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setPostType("poll");
        postItemRequestModel.setAdminPost(bothPostAsEmployee);

        PollRequestModel poll = new PollRequestModel();
        if (participants != null && participants.length > 0) {
            poll.setPrivacy("selected");
            ArrayList<Integer> newParticipantList = new ArrayList<>();
            for (EmployeeSelected e : participants) {
                // A non-numeric participant id throws NumberFormatException synchronously, before
                // any request is built.
                newParticipantList.add(Integer.parseInt(e.getId()));
            }
            postItemRequestModel.setParticipation(newParticipantList);
        } else {
            poll.setPrivacy("public_post");
        }
        poll.setQuestion(question);
        ArrayList<PollOptionsRequestModel> pollOption = new ArrayList<>();
        for (String e : options) {
            pollOption.add(new PollOptionsRequestModel().setOption(e));
        }
        poll.setPollOptionsAttributes(pollOption);
        // The expiration timestamp is turned into a string by DateUtil.formatDate before it is
        // sent.
        poll.setExpiration(DateUtil.formatDate(expiration));

        postItemRequestModel.setGroupId(postGroupId);
        // At most one label is sent, wrapped in a mutable single-element list; with no label, no
        // label ids are set.
        if (labelSelected != null) {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }

        postItemRequestModel.setPollAttributes(poll);

        postRequestModel.setPost(postItemRequestModel);

        // doOnNext is placed before subscribeOn and observeOn, so onPollCreated runs on the io
        // thread for each response, before delivery to the main thread; an error skips it.
        return feedProvider.createPost(postRequestModel)
                .doOnNext((Consumer<Object>) o -> onPollCreated(postGroupId, labelSelected, o))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Records the current time under a key built from the group id, for example "groupLastUpdate7"
     * for group 7, and then calls reset on the label selection.
     */
    private static void onPollCreated(int groupId, LabelSelected labelSelected, Object o) throws Exception {
        Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
        if (labelSelected != null) {
            labelSelected.reset();
        }
    }

    /**
     * Each user emitted by observeCurrentUser triggers a fresh label fetch via flatMap. The
     * payload is then converted to label view models before delivery on the main thread.
     */
    public Observable<ArrayList<LabelViewModel>> getLabels() {
        return observeCurrentUser().subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap((Function) ((Function<UserViewModel, ObservableSource>) this::fetchLabelSource))
                .map((Function<DataModel, ArrayList>) WritePollModelHandler::toLabelList)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null user fetches labels exactly as an unverified user would; the second argument is false
     * in both branches.
     */
    private ObservableSource fetchLabelSource(UserViewModel user) throws Exception {
        if (user == null) {
            return feedProvider.fetchLabels(false, false);
        } else {
            return feedProvider.fetchLabels(user.getVerified(), false);
        }
    }

    private static ArrayList toLabelList(DataModel r) throws Exception {
        return Happy5DataBridge.toLabelViewModels((ArrayList) r.getData());
    }

    /**
     * Returns 0 when no index has been stored yet.
     */
    public int getSurveyOnboardingIndex() {
        return Prefs.getInt("surveyOnboardingIndex", 0);
    }

    public void setSurveyOnboardingIndex(int surveyOnboardingIndex) {
        Prefs.putInt("surveyOnboardingIndex", surveyOnboardingIndex);
    }

    /**
     * Passes null as the second argument to searchHashtags and converts the results on the
     * computation scheduler.
     */
    public Observable<ArrayList<HashtagViewModel>> searchHashtagsWithoutPage(String query) {
        return feedProvider.searchHashtags(query, null)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(dataModel -> {
                    return toHashtags(dataModel);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ArrayList<HashtagViewModel> toHashtags(DataModel r) throws Exception {
        return Happy5DataBridge.toHashtagViewModels((ArrayList) r.getData());
    }
}
