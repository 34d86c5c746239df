/*
 * Exposes feed, post, comment, search, feeling, skill and group-membership operations as RxJava
 * Observables. Most methods forward to the Repository held by BaseProvider, and some map the
 * response into view types through a model handler or Happy5DataBridge. One shared instance is
 * handed out by getInstance. It also keeps in-memory state for screens: the selected group, group
 * data, feeling types, a reloading flag, and one pagination cursor used by both the accepted and
 * pending member lists. Only getFeed's repository path and getUrlInfo set schedulers, so
 * subscribers choose threads for every other Observable.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseArray;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.datamodel.item.EntireSkillItem;
import co.norrilin.android.datamodel.response.GroupDataModel;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SearchPostDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.CreateSkillRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.InviteMemberRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel;
import co.norrilin.android.modelhandler.PostComposerModelHandler;
import co.norrilin.android.modelhandler.SelectSkillsModelHandler;
import co.norrilin.android.modelhandler.group.SelectGroupModelHandler;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.tldr.UrlInfo;
import co.norrilin.android.ui.selection.CreateGroupEntity;
import co.norrilin.android.ui.selection.SelectGroupItem;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.ui.skill.ValueSelected;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.remote.ApiHelper;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FeedProvider extends BaseProvider {

	/**
	 * Shared instance returned by getInstance; set on the first call and never cleared afterwards.
	 */
	private static FeedProvider instance;
	private static Repository repository;
	/**
	 * Feeds keyed by post id; getFeed looks here only when isUseCache is false.
	 */
	private SparseArray<FeedDataModel> feedCache;
	private GroupDataModel selectedGroup;
	/**
	 * Pagination cursor written by both getAcceptedGroupMembers and getPendingGroupMembers, where
	 * null means start from the first page. Because one field serves both lists, passing
	 * isRefresh=true when switching lists stops one list's cursor from being sent for the other.
	 */
	private Integer nextCursor;
	/**
	 * Filled only through setFeelingTypes; getCachedFeelingTypes returns it whenever it is
	 * non-null.
	 */
	private DataModel<ArrayList<FeelingDataModel>> feelingTypes;
	private CreateGroupEntity createGroupEntity;
	private DataModel<co.norrilin.android.model.datamodel.GroupDataModel> groupData;
	/**
	 * Plain flag exchanged through isReloading and setReloading; no other method in this class
	 * changes it.
	 */
	private boolean reloading;

	/**
	 * Builds the provider with the given context only on the first call; later calls return that
	 * same object whatever context they pass.
	 */
	public static FeedProvider getInstance(Context context) {
		repository = new Repository();
		if (null == instance) {
			instance = new FeedProvider(context, repository);
		}
		return instance;
	}

	public FeedProvider(Context context, Repository repository) {
		super(context, repository);
	}

	public Observable<Object> lovePost(int postId) {
		return getRepository().lovePost(postId);
	}

	public Observable<Object> unlovePost(int postId) {
		return getRepository().unlovePost(postId);
	}

	public Observable<Object> viewPost(int postId) {
		return getRepository().viewPost(postId);
	}

	public Observable<DataModel<FeedDataModel>> getSingleFeed(int postId) {
		return getRepository().getSingleFeed(postId);
	}

	/**
	 * On the repository path, the response is unwrapped with DataModel::getData, the request is
	 * subscribed on the io scheduler and results arrive on the Android main thread. With
	 * isUseCache false, a post already in feedCache is emitted at once through Observable.just
	 * without any scheduler change; otherwise the repository path is used. With isUseCache true,
	 * the repository is always queried.
	 */
	public Observable<FeedDataModel> getFeed(int postId, boolean isUseCache) {
		if (isUseCache) {
			return getSingleFeed(postId).map(DataModel::getData)
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		} else {
			if (feedCache != null && feedCache.get(postId) != null) {
				return Observable.just(feedCache.get(postId));
			} else {
				return getSingleFeed(postId).map(DataModel::getData)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread());
			}
		}
	}

	/**
	 * fetchFeed, fetchFeedDetail and getPostDetail all delegate unchanged to getFeed, so caching
	 * and threading are the same for all three.
	 */
	public Observable<FeedDataModel> fetchFeed(int postId, boolean isUseCache) {
		return getFeed(postId, isUseCache);
	}

	public Observable<FeedDataModel> fetchFeedDetail(int postId, boolean isUseCache) {
		return getFeed(postId, isUseCache);
	}

	public Observable<FeedDataModel> getPostDetail(int postId, boolean isUseCache) {
		return getFeed(postId, isUseCache);
	}

	public Observable<Object> sendComment(int postId,
			CommentRequestModel commentRequestModel) {
		return getRepository().sendComment(postId, commentRequestModel);
	}

	/**
	 * Unlike sendComment, which emits the raw repository response, this unwraps the envelope so
	 * subscribers receive the created CommentDataModel.
	 */
	public Observable<CommentDataModel> sendSubComment(int postId, int commentId,
			CommentRequestModel commentRequestModel) {
		return getRepository().sendSubComment(postId, commentId,
				commentRequestModel).map(DataModel::getData);
	}

	public Observable<Object> createPost(PostRequestModel postRequestModel) {
		return getRepository().createPost(postRequestModel);
	}

	/**
	 * The request's media attributes are changed in place, so afterwards the caller's
	 * PostRequestModel holds the uploaded URL and the bitmap's pixel height and width. flatMap
	 * subscribes to createPost only after the upload emits, and an upload error ends the chain
	 * without creating the post.
	 */
	public Observable<Object> createMediaPost(PostRequestModel postRequestModel,
			Bitmap bitmap, Uri uri) {
		// Upload the image first, then attach its URL and size to the post
		return uploadImage(bitmap, uri, "media-resources").flatMap(
				optionalMediaId -> {
					postRequestModel.getPost().getMediaAttributes()
							.setSecureUrl(optionalMediaId.get());
					postRequestModel.getPost().getMediaAttributes()
							.setHeight(bitmap.getHeight());
					postRequestModel.getPost().getMediaAttributes()
							.setWidth(bitmap.getWidth());
					return createPost(postRequestModel);
				});

	}

	public Observable<Object> votePoll(int postId, int optionId) {
		return getRepository().votePoll(postId, optionId);
	}

	public Observable<Object> deletePost(int postId) {
		return getRepository().deletePost(postId);
	}

	public Observable<Object> deleteComment(int postId, String commentId) {
		return getRepository().deleteComment(postId, commentId);
	}

	public Observable<Object> reportPost(String postId,
			ReportPostRequestModel postRequestModel) {
		return getRepository().reportPost(postId, postRequestModel);
	}

	public Observable<SearchDataModel> searchUsers(String query, Integer limit,
			Integer page) {
		return getRepository().searchEmployee(query, limit, page);
	}

	public Observable<DataModel<ArrayList<HashtagDataModel>>> searchHashtags(
			String query, String mode) {
		return getRepository().searchHashtags(query, mode);
	}

	public Observable<DataModel<ArrayList<co.norrilin.android.model.datamodel.GroupDataModel>>> searchGroups(
			String query, Integer page) {
		return getRepository().searchGroups(query, page);
	}

	public Observable<SearchPostDataModel> searchPosts(String searchType, String mode,
			Integer limit, Integer nextPage, Integer offset) {
		return getRepository().searchPost(searchType, mode, limit, nextPage, offset);
	}

	/**
	 * Unwraps the repository envelope and turns its data into SelectGroupItem rows through
	 * SelectGroupModelHandler.
	 */
	public Observable<ArrayList<SelectGroupItem>> getTargetGroups(String query,
			Integer nextPage) {
		return getRepository().getTargetGroupRecognition(query, nextPage).map(model -> {
			return SelectGroupModelHandler.toSelectGroupItems(model.getData());
		});
	}

	public Observable<DataModel<ArrayList<FeelingDataModel>>> fetchFeelingTypes() {
		return getRepository().getFeelingType();
	}

	public void setFeelingTypes(DataModel<ArrayList<FeelingDataModel>> feelingTypes) {
		this.feelingTypes = feelingTypes;
	}

	/**
	 * Returns the value stored by setFeelingTypes when present, and otherwise fetches again. The
	 * fetched result is not stored here, so repeated calls keep reaching the repository until a
	 * caller passes a result to setFeelingTypes.
	 */
	public Observable<DataModel<ArrayList<FeelingDataModel>>> getCachedFeelingTypes() {
		if (feelingTypes != null) {
			return Observable.just(feelingTypes);
		} else {
			return fetchFeelingTypes();
		}
	}

	public Observable<DataModel<ArrayList<FeelingDataModel>>> fetchFeelingReasons(
			int feelingType) {
		return getRepository().getFeelingReason(feelingType);
	}

	public Observable<DataModel<ArrayList<PictureDataModel>>> fetchFeelingStickers(
			int feelingType) {
		return getRepository().getFeelingSticker(feelingType);
	}

	public Observable<DataModel<ArrayList<LabelDataModel>>> fetchLabels(boolean gift,
			boolean skill) {
		return getRepository().getLabel(gift, skill);
	}

	public Observable<DataModel<ArrayList<UserDataModel>>> getLovers(int postId) {
		return getRepository().getLovers(postId);
	}

	public Observable<DataModel<ArrayList<UserDataModel>>> getViewers(int postId) {
		return getRepository().getViewers(postId);
	}

	public Observable<DataModel<UserDataModel>> fetchProfile(int employeeId,
			String type, String month) {
		return getRepository().getUserProfile(employeeId, type, month);
	}

	public Observable<DataModel<UserDataModel>> getEditUserProfile(int employeeId) {
		return getRepository().getEditUserProfile(employeeId);
	}

	public Observable<DataModel<ArrayList<SkillDataModel>>> searchSkills(
			String searchQuery) {
		return getRepository().getSkillsList(searchQuery);
	}

	public Observable<DataModel<SkillDataModel>> createSkill(
			CreateSkillRequestModel createSkillRequestModel) {
		return getRepository().createSkill(createSkillRequestModel);
	}

	/**
	 * Unwraps the skill-type envelope and converts its data into one EntireSkillItem through
	 * SelectSkillsModelHandler.
	 */
	public Observable<EntireSkillItem> getSkillTypes() {
		return getRepository().getSkillTypeList().map(
				model -> SelectSkillsModelHandler.toEntireSkillItem(model.getData()));
	}

	/**
	 * Parses each string with Integer.valueOf and keeps array order, so {"12","7"} gives [12, 7].
	 * A non-numeric entry throws NumberFormatException, a null array throws NullPointerException,
	 * and an empty array gives an empty list.
	 */
	public ArrayList<Integer> toUserIdList(String[] employees) {
		ArrayList<Integer> employeeIds = new ArrayList<>();
		for (String employeeId : employees) {
			employeeIds.add(Integer.valueOf(employeeId));
		}
		return employeeIds;
	}

	/**
	 * A null array yields null rather than an empty list, while an empty array yields an empty
	 * list. Otherwise each element adds one id, in array order.
	 */
	public ArrayList<Integer> toSkillIdList(SkillSelected[] skills) {
		ArrayList<Integer> skillIds = new ArrayList<>();
		if (skills != null) {
			for (SkillSelected skillSelected : skills) {
				skillIds.add(Integer.valueOf(skillSelected.getId()));
			}
			return skillIds;
		}
		return null;
	}

	/**
	 * Wraps the one selected value's id in a single-element list, so an id of 4 gives [4]; a null
	 * value gives null.
	 */
	public ArrayList<Integer> toValueIdList(ValueSelected value) {
		ArrayList<Integer> valueIds = new ArrayList<>();
		if (value != null) {
			valueIds.add(Integer.valueOf(value.getId()));
			return valueIds;
		}
		return null;
	}

	public void setCreateGroupEntity(CreateGroupEntity entity) {
		createGroupEntity = entity;
	}

	public Observable<DataModel<ArrayList<co.norrilin.android.model.datamodel.GroupDataModel>>> getGroupList() {
		return getRepository().getGroupList();
	}

	public void setSelectedGroup(GroupDataModel selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	/**
	 * Same result as getSelectedGroup: the group last stored by setSelectedGroup, or null if none
	 * was set.
	 */
	public GroupDataModel getCurrentGroup() {
		return getSelectedGroup();
	}

	public GroupDataModel getSelectedGroup() {
		return selectedGroup;
	}

	/**
	 * Pages by the page number the caller passes, not by the shared nextCursor, and sends null as
	 * the third repository argument before converting members through Happy5DataBridge.
	 */
	public Observable<ArrayList<UserViewModel>> getAdminGroupMembers(int feedId, int page) {
		return getRepository()
				.getAdminGroupMember(feedId, page, null).map(model -> {
					return Happy5DataBridge.toUserViewModels(model.getData());
				});
	}

	/**
	 * Requests 10 members per page from the current cursor. doOnNext runs before map, so the
	 * cursor is read from the raw envelope, and it moves only when the page holds at least one
	 * member. An empty page therefore leaves the cursor unchanged, and the next call repeats the
	 * same request. Example: a refresh sends null, the response carries 10 members and next cursor
	 * 30, and the following call sends 30.
	 */
	public Observable<ArrayList<UserViewModel>> getAcceptedGroupMembers(int feedId,
			boolean isRefresh) {
		if (isRefresh) {
			nextCursor = null;
		}

		return getRepository()
				.getAcceptedGroupMember(feedId, 10, nextCursor).doOnNext(model -> {
					if (model.getData().size() > 0) {
						nextCursor = model.getNextCursor();
					}
				}).map(model -> {
					return Happy5DataBridge.toUserViewModels(model.getData());
				});
	}

	/**
	 * Same paging as getAcceptedGroupMembers, including the 10-item page and the empty-page rule,
	 * and it writes the same nextCursor field.
	 */
	public Observable<ArrayList<UserViewModel>> getPendingGroupMembers(int feedId,
			boolean isRefresh) {
		if (isRefresh) {
			nextCursor = null;
		}
		return getRepository()
				.getPendingGroupMember(feedId, 10, nextCursor).doOnNext(model -> {
					if (model.getData().size() > 0) {
						nextCursor = model.getNextCursor();
					}
				}).map(model -> {
					return Happy5DataBridge.toUserViewModels(model.getData());
				});
	}

	public Observable<Object> acceptGroupMembers(int feedId, int employeeId) {
		return getRepository().acceptGroupMembers(feedId, employeeId);
	}

	public Observable<Object> rejectGroupMembers(int feedId, int employeeId) {
		return getRepository().rejectGroupMembers(feedId, employeeId);
	}

	public Observable<Object> addAdminToGroup(int feedId, int employeeId) {
		return getRepository().addAdminToGroup(feedId, employeeId);
	}

	public Observable<Object> removeMemberFromGroup(int feedId, int employeeId) {
		return getRepository().removeMemberFromGroup(feedId, employeeId);
	}

	public Observable<Object> removeAdminFromGroup(int feedId, int employeeId) {
		return getRepository().removeAdminFromGroup(feedId, employeeId);
	}

	/**
	 * Only keeps the value in memory for later getGroupData calls; nothing is fetched or stored
	 * elsewhere.
	 */
	public void setGroupData(
			DataModel<co.norrilin.android.model.datamodel.GroupDataModel> groupData) {
		this.groupData = groupData;
	}

	public DataModel<co.norrilin.android.model.datamodel.GroupDataModel> getGroupData() {
		return groupData;
	}

	public Observable<Object> editGroup(int groupId, GroupRequestModel model) {
		return getRepository().editGroup(groupId, model);
	}

	public boolean isReloading() {
		return reloading;
	}

	public void setReloading(boolean reloading) {
		this.reloading = reloading;
	}

	public Observable<Object> leaveGroup(int postId) {
		return getRepository().leaveGroup(postId);
	}

	public Observable<Object> deleteGroup(int postId) {
		return getRepository().deleteGroup(postId);
	}

	/**
	 * Ids of 0 or below are sent as -1, and a nextPage of 0 or below becomes null. For example,
	 * (0, 0, 20) reaches the repository as (-1, null, 20), while (5, 2, 20) passes through
	 * unchanged and a null nextPage stays null.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeed(int groupId,
			Integer nextPage, int limit) {
		if (groupId <= 0) {
			groupId = -1;
		}

		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getRecentGroupFeed(groupId, nextPage, limit);
	}

	/**
	 * Applies the same id and page normalisation as getRecentGroupFeed, then forwards the filter
	 * string unchanged.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getGroupFeed(int groupId,
			String feedFilters, Integer nextPage, int limit) {
		if (groupId <= 0) {
			groupId = -1;
		}

		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getGroupFeed(groupId, feedFilters, nextPage, limit);
	}

	/**
	 * Same id and page normalisation as getRecentGroupFeed before the repository call.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeedWithoutFeelings(
			int groupId, Integer nextPage, int limit) {
		if (groupId <= 0) {
			groupId = -1;
		}

		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getRecentGroupFeedWithoutFeelings(groupId, nextPage,
				limit);
	}

	/**
	 * Same id and page normalisation as getRecentGroupFeed before the repository call.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getPopularGroupFeed(
			int groupId, Integer nextPage, int limit) {
		if (groupId <= 0) {
			groupId = -1;
		}

		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getPopularGroupFeed(groupId, nextPage, limit);
	}

	/**
	 * Same id and page normalisation as getRecentGroupFeed before the repository call.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getFeelingsGroupFeed(
			int groupId, Integer nextPage, int limit) {
		if (groupId <= 0) {
			groupId = -1;
		}

		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getFeelingsGroupFeed(groupId, nextPage, limit);
	}

	/**
	 * Label ids of 0 or below become -1 and non-positive pages become null, as in the group feeds;
	 * no limit is sent.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getLabelFeed(int id,
			Integer nextPage) {
		if (id <= 0) {
			id = -1;
		}

		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getLabelFeed(id, nextPage);
	}

	/**
	 * Only the page is normalised here; the tag name is forwarded as given.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getHashtagFeed(
			String tagName, Integer nextPage) {
		if (nextPage != null && nextPage <= 0) {
			nextPage = null;
		}

		return getRepository().getHashtagFeed(tagName, nextPage);
	}

	/**
	 * The page is forwarded without normalisation, unlike the group, label and hashtag feeds.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getPostTypeFeed(
			String postType, Integer page) {
		return getRepository().getPostTypeFeed(postType, page);
	}

	/**
	 * nextPage and both dates go to the repository unchanged; a page of 0 or below is not turned
	 * into null here.
	 */
	public Observable<DataModel<ArrayList<FeedDataModel>>> getUserFeed(int employeeId,
			String feedType, Integer nextPage, String startDate, String endDate) {
		return getRepository().getUserFeed(employeeId, feedType, nextPage, startDate,
				endDate);
	}

	public Observable<SearchDataModel> searchGroupNonMembers(int groupId, String q,
			Integer nextPage) {
		return getRepository().getGroupNonMembers(groupId, q, nextPage);
	}

	public Observable<Object> inviteGroupMembers(int groupId,
			InviteMemberRequestModel model) {
		return getRepository().inviteGroupMembers(groupId, model);
	}

	public Observable<SearchDataModel> searchGroupMembers(int id, String q,
			Integer nextPage) {
		return getRepository().searchGroupMembers(id, q, nextPage);
	}

	/**
	 * Sends the same request as searchGroupMembers, then maps the SearchDataModel to
	 * UserViewModels through Happy5DataBridge.
	 */
	public Observable<ArrayList<UserViewModel>> searchGroupMembersAsUsers(int id,
			String q, Integer nextPage) {
		return getRepository().searchGroupMembers(id, q, nextPage).map(
				Happy5DataBridge::toSearchUserViewModels);
	}

	/**
	 * Does not use the provider's repository; it calls an API helper built by ApiHelper.Factory,
	 * asks for the "value" parent list for the given ids and page, and converts the data to
	 * AttributeViewModels.
	 */
	public Observable<ArrayList<AttributeViewModel>> getParentValues(
			ArrayList<Integer> ids, Integer page) {
		return ApiHelper.Factory.create("", null).getParentValuesList("value", ids, page).map(
				model -> {
					return Happy5DataBridge.toAttributeViewModels(model.getData());
				});
	}

	public Observable<DataModel<ArrayList<FeedDataModel>>> getUserRecognitionFeed(
			int employeeId, Integer nextPage, String startDate, String endDate) {

		return getRepository().getUserRecognitionFeed(employeeId, nextPage, startDate,
				endDate);
	}

	public Observable<DataModel<ArrayList<FeedDataModel>>> getUserSavedPostsFeed(
			Integer nextPage, String startDate, String endDate) {

		return getRepository().getUserSavedPostsFeed(nextPage, startDate, endDate);
	}

	/**
	 * Because subscribeOn comes first, both the request and the map to UrlInfo run on the io
	 * scheduler; only delivery after observeOn moves to the main thread.
	 */
	public Observable<UrlInfo> getUrlInfo(String url) {
		return getRepository().getUrlInfo(url).subscribeOn(Schedulers.io()).map(model -> {
			return PostComposerModelHandler.toUrlInfo(model.getData());
		}).observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<Object> remindPoll(int postId) {
		return getRepository().remindPoll(postId);
	}

	public Observable<Object> savePost(SavedPostRequestModel postRequestModel) {
		return getRepository().savePost(postRequestModel);
	}

	public Observable<Object> unsavePost(int id) {
		return getRepository().unsavedPost(id);
	}

	public Observable<Object> repostPost(int id, RepostRequestModel repostRequestModel) {
		return getRepository().repostPost(id, repostRequestModel);
	}

	public Observable<Object> pinPost(int id) {
		return getRepository().pinPost(id);
	}

	public Observable<Object> unpinPost(int id) {
		return getRepository().unpinPost(id);
	}

	public Observable<Object> subscribePost(int id) {
		return getRepository().subscribePost(id);
	}

	public Observable<Object> unsubscribePost(int id) {
		return getRepository().unsubscribePost(id);
	}

	public Observable<DataModel<ArrayList<FeedDataModel>>> getPinnedPosts(int page) {
		return getRepository().getPinPost(page);
	}

	public Observable<Object> editComment(int postId, int commentId,
			CommentRequestModel model) {
		return getRepository().editComment(postId, commentId, model);
	}

	/**
	 * Delegates to showComment, so it uses the same fixed page size.
	 */
	public Observable<ArrayList<CommentDataModel>> getComments(int id, Integer nextPage) {
		return showComment(id, nextPage);
	}

	/**
	 * Always asks for 5 comments per page and unwraps the envelope, so subscribers receive only
	 * the comment list.
	 */
	public Observable<ArrayList<CommentDataModel>> showComment(int id,
			Integer nextPage) {
		return getRepository().showComment(id, 5, nextPage).map(DataModel::getData);
	}

	/**
	 * Keeps the PaginationDataModel envelope instead of unwrapping it, and passes the caller's
	 * limit together with a fixed trailing argument of 3.
	 */
	public Observable<PaginationDataModel<ArrayList<CommentDataModel>>> showSubComment(
			int id, Integer nextPage, Integer limit) {
		return getRepository().showSubComment(id, nextPage, limit, 3);
	}

	public Observable<Object> editPost(int postId, PostRequestModel postRequestModel) {
		return getRepository().editPost(postId, postRequestModel);
	}

	public Observable<Object> muteGroupNotification(int id) {
		return getRepository().muteGroupNotification(id);
	}

	public Observable<Object> unmuteGroupNotification(int id) {
		return getRepository().unmuteGroupNotification(id);
	}

	public Observable<Object> sharePost(int id, ShareRequestModel shareRequestModel) {
		return getRepository().sharePost(id, shareRequestModel);
	}

	public Observable<DataModel<TokenDataModel>> tokenPost(int id,
			SharePayload tokenRequestModel) {
		return getRepository().tokenPost(id, tokenRequestModel);
	}

	public Observable<Object> highlightPost(int id) {
		return getRepository().highlightedPost(id);
	}

	public Observable<Object> unhighlightPost(int id) {
		return getRepository().unHighlightedPost(id);
	}

	public Observable<DataModel<PopupAvailabilityDataModel>> getPostPopupAvailability() {
		return getRepository().getPostPopupAvailability();
	}

	public Observable<Object> enablePostPopup(int id) {
		return getRepository().postPostPopupAvailability(id);
	}

	public Observable<Object> removePostPopupAvailability(int id) {
		return getRepository().deletePostPopupAvailability();
	}

}
