/*
 * Runs four paged searches, over posts, hashtags, users and groups, and each keeps its own cursor
 * field between calls. Passing isResetCursor clears that cursor so the next request starts from
 * the first page. Each cursor advances in doOnNext only when the page is non-empty. The group
 * search also keeps a converted copy of the latest page, which selectGroup uses to set the
 * selected group on feedProvider.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.datamodel.raw.PictureAttributes;
import co.norrilin.android.datamodel.response.GroupDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SearchPostDataModel;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchModelHandler extends BaseModelHandler {
    /**
     * The cursors are null until a non-empty page arrives or after a reset. Null asks for the
     * first page.
     */
    private String postCursor;
    private Integer userCursor;
    private Integer groupCursor;
    private String hashtagCursor;
    private List<GroupDataModel> groups;

    public SearchModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<FeedViewModel>> searchPosts(String keyword, boolean isResetCursor, Integer limit) {
        if (isResetCursor) {
            postCursor = null;
        }
        // doOnNext sits before subscribeOn but still runs on the io thread. The cursor update and
        // the view-model mapping both run there, and only the delivery moves to the main thread.
        return feedProvider.searchPosts(keyword, postCursor, null, limit, null)
                .doOnNext(this::updatePostCursor)
                .subscribeOn(Schedulers.io())
                .map(SearchModelHandler::toPostViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty page keeps the previous cursor, so calling again without a reset requests the same
     * page.
     */
    private void updatePostCursor(SearchPostDataModel searchPostDataModel) throws Exception {
        if (searchPostDataModel.getData().size() > 0) {
            postCursor = searchPostDataModel.getMetadata().getNextCursor();
        }
    }

    private static ArrayList<FeedViewModel> toPostViewModels(SearchPostDataModel searchPostDataModel) throws Exception {
        return Happy5DataBridge.toFeedViewModels(searchPostDataModel.getData(), searchPostDataModel.getMetadata(), PrefShareUtil.instance.getUserId());
    }

    public Observable<ArrayList<HashtagViewModel>> searchHashtags(String keyword, boolean isResetCursor) {
        if (isResetCursor) {
            hashtagCursor = null;
        }
        return feedProvider.searchHashtags(keyword, hashtagCursor)
                .doOnNext(this::updateHashtagCursor)
                .subscribeOn(Schedulers.io())
                .map(SearchModelHandler::toHashtagViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The hashtag cursor is the title of the last item. A page ending with the title "teamwork"
     * makes the next request pass "teamwork".
     */
    private void updateHashtagCursor(DataModel<ArrayList<HashtagDataModel>> dataModel) throws Exception {
        if (dataModel.getData().size() > 0) {
            hashtagCursor = dataModel.getData().get(dataModel.getData().size() - 1).getTitle();
        }
    }

    private static ArrayList<HashtagViewModel> toHashtagViewModels(DataModel<ArrayList<HashtagDataModel>> dataModel) throws Exception {
        return Happy5DataBridge.toHashtagViewModels(dataModel.getData());
    }

    public Observable<ArrayList<UserViewModel>> searchUsers(String keyword, boolean isResetCursor) {
        if (isResetCursor) {
            userCursor = null;
        }
        // Users are fetched ten per page.
        return feedProvider.searchUsers(keyword, 10, userCursor)
                .doOnNext(this::updateUserCursor)
                .subscribeOn(Schedulers.io())
                .map(Happy5DataBridge::toSearchUserViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void updateUserCursor(SearchDataModel searchDataModel) throws Exception {
        if (searchDataModel.getData().size() > 0) {
            userCursor = searchDataModel.getNextCursor();
        }
    }

    public Observable<ArrayList<CoreGroupViewModel>> searchGroups(String keyword, boolean isResetCursor) {
        if (isResetCursor) {
            groupCursor = null;
        }
        return feedProvider.searchGroups(keyword, groupCursor)
                .doOnNext(this::updateGroups)
                .subscribeOn(Schedulers.io())
                .map(SearchModelHandler::toCoreGroupViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The group cursor is the id of the last group on the page. The groups list is then rebuilt
     * from this page alone, replacing earlier pages. Each entry is copied into the
     * datamodel.response GroupDataModel type that setSelectedGroup takes. The picture is copied
     * only when present.
     */
    private void updateGroups(DataModel<ArrayList<co.norrilin.android.model.datamodel.GroupDataModel>> dataModel) throws Exception {
        if (dataModel.getData().size() > 0) {
            groupCursor = dataModel.getData().get(dataModel.getData().size() - 1).getId();
        }

        groups = new ArrayList<>();

        for (int i = 0; i < dataModel.getData().size(); i++) {
            GroupDataModel groupDataModel = new GroupDataModel();
            groupDataModel.setId(dataModel.getData().get(i).getId());
            groupDataModel.setName(dataModel.getData().get(i).getName());
            groupDataModel.setDescription(dataModel.getData().get(i).getDescription());
            groupDataModel.setGroupType(dataModel.getData().get(i).getGroupType());

            if (dataModel.getData().get(i).getGroupPicture() != null) {
                PictureAttributes groupPicture = new PictureAttributes(
                        dataModel.getData().get(i).getGroupPicture().getSecureUrl(),
                        dataModel.getData().get(i).getGroupPicture().getWidth(),
                        dataModel.getData().get(i).getGroupPicture().getHeight()
                );
                groupDataModel.setGroupPicture(groupPicture);
            }

            groupDataModel.setMemberCount(dataModel.getData().get(i).getMemberCount());
            groups.add(groupDataModel);
        }
    }

    private static ArrayList<CoreGroupViewModel> toCoreGroupViewModels(DataModel<ArrayList<co.norrilin.android.model.datamodel.GroupDataModel>> dataModel) throws Exception {
        return Happy5DataBridge.toCoreGroupViewModelList(dataModel.getData());
    }

    /**
     * Does a linear search of the latest group page only. An id not on that page does nothing.
     * searchGroups must have emitted first, since groups starts null.
     */
    public void selectGroup(int groupId) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getId() == groupId) {
                feedProvider.setSelectedGroup(groups.get(i));
                return;
            }
        }
    }
}
