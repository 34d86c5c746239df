/*
 * Converts the network data models of a social feed app into the view models its screens bind to,
 * and converts mentions back into request models. Feed items enter through toFeedViewModels or
 * toFeedViewModel, which pick a numeric type code from the post type string. Each item is then
 * passed through every part converter (media, link, feeling, recognition, poll, leaderboard,
 * video, file, group recognition, multiple media, multiple content); each converter returns null
 * when its part of the item is absent. The part converters share helpers for users, groups,
 * labels, hashtags, comments and mentions. The class keeps no state, so calls can come in any
 * order.
 */
package co.norrilin.android.databridge;

import android.view.View;

import co.norrilin.android.datamodel.item.SkillItem;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.MetadataDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.PollDataModel;
import co.norrilin.android.model.datamodel.PollOptionDataModel;
import co.norrilin.android.model.datamodel.ScoresDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HappyUi;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingReasonViewModel;
import co.norrilin.android.viewmodel.FeelingStickerViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.GroupDetailViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.SearchMetadataViewModel;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only static conversion methods and no fields, so nothing is shared between calls; each call
 * builds new view-model objects from its arguments.
 */
public class Happy5DataBridge {

    /**
     * Keeps the input order, so index i of the result comes from index i of the input; an empty
     * list gives an empty list. The same search metadata is passed for every item, so each
     * FeedViewModel gets its own SearchMetadataViewModel with equal found and next-cursor values.
     */
    public static ArrayList<FeedViewModel> toFeedViewModels(ArrayList<FeedDataModel> feedDataModels,
                                                            MetadataDataModel searchMetadataDataModel, int currentUserId) {
        ArrayList<FeedViewModel> feedViewModels = new ArrayList<>();

        for (int i = 0; i < feedDataModels.size(); i++) {
            feedViewModels.add(toFeedViewModel(feedDataModels.get(i), searchMetadataDataModel, currentUserId));
        }

        return feedViewModels;
    }

    /**
     * Variant for search results: it fills searchMetadata and does not set the item's user, while
     * the two-argument overload sets the user and no search metadata. Every part converter runs
     * whatever the type code, and each one checks its own part for null, so a single item can
     * carry several non-null parts.
     */
    public static FeedViewModel toFeedViewModel(FeedDataModel feedDataModel, MetadataDataModel searchMetadataDataModel, int currentUserId) {
        FeedViewModel feedViewModel = new FeedViewModel();

        feedViewModel.setId(feedDataModel.getId());

        // A "media" post whose media holds a video gets code 8 instead of 1, and an unrecognised
        // string gets -1; see toPostTypeCode.
        feedViewModel.setType(toPostTypeCode(feedDataModel, feedDataModel.getPostTypeV2()));

        // Only codes -1 and 0 have a branch here; both build from the thought part, so either of
        // them can still end up null when the item has no thought.
        if (feedViewModel.getType() == -1) {
            feedViewModel.setUnknown(toUnknownViewModel(feedDataModel));
        } else if (feedViewModel.getType() == 0) {
            feedViewModel.setPost(toPostViewModel(feedDataModel));
        }
        // searchMetadataDataModel is dereferenced inside toSearchMetadataViewModel, so a null
        // argument throws here.
        feedViewModel.setSearchMetadata(toSearchMetadataViewModel(searchMetadataDataModel));
        // toMediaViewModel returns null when the media has a video and toVideoViewModel returns
        // null when it has none, so at most one of media and video is non-null for an item.
        feedViewModel.setMedia(toMediaViewModel(feedDataModel));
        feedViewModel.setLink(toLinkViewModel(feedDataModel));
        feedViewModel.setFeeling(toFeelingViewModel(feedDataModel));
        feedViewModel.setRecognition(toRecognitionViewModel(feedDataModel, currentUserId));
        feedViewModel.setPoll(toPollViewModel(feedDataModel));
        feedViewModel.setLeaderboard(toLeaderboardViewModel(feedDataModel));
        feedViewModel.setVideo(toVideoViewModel(feedDataModel));
        feedViewModel.setFile(toFileViewModel(feedDataModel));

        feedViewModel.setRecognitionGroup(toGroupRecognitionViewModel(feedDataModel, currentUserId));
        feedViewModel.setMultipleMedia(toMultipleMediaViewModel(feedDataModel));
        feedViewModel.setMultipleContent(toMultipleContentViewModel(feedDataModel));

        return feedViewModel;
    }

    /**
     * Copies only the found value and the next cursor; there is no null check on the argument.
     */
    private static SearchMetadataViewModel toSearchMetadataViewModel(MetadataDataModel searchMetadataDataModel) {
        SearchMetadataViewModel searchMetadataViewModel = new SearchMetadataViewModel();

        searchMetadataViewModel.setFound(searchMetadataDataModel.getFound());
        searchMetadataViewModel.setNextCursor(searchMetadataDataModel.getNextCursor());

        return searchMetadataViewModel;
    }


    /**
     * Same loop as the search overload but without metadata; input order is kept and an empty list
     * gives an empty list.
     */
    public static ArrayList<FeedViewModel> toFeedViewModels(ArrayList<FeedDataModel> feedDataModels, int currentUserId) {
        ArrayList<FeedViewModel> feedViewModels = new ArrayList<>();
        for (int i = 0; i < feedDataModels.size(); i++) {
            feedViewModels.add(toFeedViewModel(feedDataModels.get(i), currentUserId));
        }
        return feedViewModels;
    }

    /**
     * Same assembly as the search overload except that it sets the item's user and leaves
     * searchMetadata unset.
     */
    public static FeedViewModel toFeedViewModel(FeedDataModel feedDataModel, int currentUserId) {
        FeedViewModel feedViewModel = new FeedViewModel();

        feedViewModel.setId(feedDataModel.getId());

        feedViewModel.setType(toPostTypeCode(feedDataModel, feedDataModel.getPostTypeV2()));

        if (feedViewModel.getType() == -1) {
            feedViewModel.setUnknown(toUnknownViewModel(feedDataModel));
        } else if (feedViewModel.getType() == 0) {
            feedViewModel.setPost(toPostViewModel(feedDataModel));
        }

        feedViewModel.setMedia(toMediaViewModel(feedDataModel));
        feedViewModel.setLink(toLinkViewModel(feedDataModel));
        feedViewModel.setFeeling(toFeelingViewModel(feedDataModel));
        feedViewModel.setRecognition(toRecognitionViewModel(feedDataModel, currentUserId));
        feedViewModel.setPoll(toPollViewModel(feedDataModel));
        feedViewModel.setLeaderboard(toLeaderboardViewModel(feedDataModel));
        feedViewModel.setVideo(toVideoViewModel(feedDataModel));
        // getUser() must be non-null, because toUserViewModel reads it without a check.
        feedViewModel.setUser(toUserViewModel(feedDataModel.getUser()));
        feedViewModel.setFile(toFileViewModel(feedDataModel));

        feedViewModel.setRecognitionGroup(toGroupRecognitionViewModel(feedDataModel, currentUserId));
        feedViewModel.setMultipleMedia(toMultipleMediaViewModel(feedDataModel));
        feedViewModel.setMultipleContent(toMultipleContentViewModel(feedDataModel));

        return feedViewModel;
    }

    /**
     * Builds the video card only when the item has media and that media has a video; either
     * missing gives null.
     */
    private static VideoViewModel toVideoViewModel(FeedDataModel feedDataModel) {

        // checking media is null or not
        if (feedDataModel.getMedia() == null) {
            return null;
        }

        if (feedDataModel.getMedia().getVideo() == null) {
            return null;
        }
        VideoViewModel videoViewModel = new VideoViewModel();
        // From here on, the shared post flags and relations are copied the same way in every part
        // converter: getSaveStatus(), getRepostStatus(), getTaggedUsers(), getLabels(), getUser()
        // and getGroup() are all dereferenced without checks, so a feed item missing any of them
        // throws.
        videoViewModel.setId(feedDataModel.getId());
        videoViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
        // The feed flags are stored under the view model's own setter names, for example viewed
        // into sticky, deletable into archived and editable into favorited; the same pairing is
        // repeated in the other part converters.
        videoViewModel.setSticky(feedDataModel.getViewed());
        videoViewModel.setArchived(feedDataModel.getDeletable());
        videoViewModel.setFavorited(feedDataModel.getEditable());
        videoViewModel.setSaved(feedDataModel.getEdited());
        videoViewModel.setPublic(feedDataModel.getSubscribed());
        videoViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
        videoViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
        videoViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
        videoViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
        videoViewModel.setMuted(feedDataModel.getHighlightable());
        videoViewModel.setBlocked(feedDataModel.getHighlighted());
        videoViewModel.setVerified(feedDataModel.getPopUpAble());
        videoViewModel.setOffline(feedDataModel.getCurrentPopUp());
        videoViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
        videoViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

        // sourceGroup is filled only when the repost status carries source group attributes, so it
        // stays unset for a post that is not a repost.
        if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
            videoViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));
        videoViewModel.setRated(feedDataModel.getLocked());
        videoViewModel.setLocked(feedDataModel.getPinnable());
        videoViewModel.setAnonymous(feedDataModel.getPinned());
        videoViewModel.setVisibility(feedDataModel.getVisibility());
        videoViewModel.setCommentedByMe(feedDataModel.getLoved());
        videoViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));
        // The array has one slot per tagged user in the same order; with no tagged users it is an
        // empty array, not null.
        UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
        for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
            selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
        }
        videoViewModel.setUsers(selectedPeople);
        // The creation time string goes through DateUtil.parseDate, so its format rules apply
        // here.
        videoViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
        // The post id is passed along with the comments; a null comment list gives a null array
        // (see toCommentViewModels).
        videoViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
        // The counts go across shifted: replyCount takes commentsCount, commentCount takes
        // loversCount and likeCount takes viewersCount.
        videoViewModel.setReplyCount(feedDataModel.getCommentsCount());
        videoViewModel.setCommentCount(feedDataModel.getLoversCount());
        videoViewModel.setLikeCount(feedDataModel.getViewersCount());
        videoViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
        // The media caption goes into mediaTitle, the resource type string into duration, the
        // media's secure URL into thumbnailUrl and the video's own secure URL into url.
        videoViewModel.setMediaTitle(feedDataModel.getMedia().getCaption());
        videoViewModel.setDuration(feedDataModel.getMedia().getResourceType());
        videoViewModel.setThumbnailUrl(feedDataModel.getMedia().getSecureUrl());
        videoViewModel.setUrl(feedDataModel.getMedia().getVideo().getSecureUrl());
        videoViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
        videoViewModel.setPinned(feedDataModel.getAdminPost());
        videoViewModel.setHidden(feedDataModel.getNewHighlight());
        // Each label goes through toLabelViewModel, which returns null for a null label, so the
        // list can hold null entries; an empty label list gives an empty list.
        ArrayList<LabelViewModel> labels = new ArrayList<>();
        for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
            labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
        }
        videoViewModel.setLabels(labels);
        // Mentions come from the media part; a null mention list becomes an empty list and the
        // result is sorted by start index.
        videoViewModel.setMentions(toMentionViewModels(feedDataModel.getMedia().getMetaMentions()));

        return videoViewModel;
    }
    /**
     * Builds the leaderboard card when the item has a leaderboard, else null. It sets no hashtags,
     * comment count or commentedByMe, unlike most of the other part converters.
     */
    private static LeaderboardViewModel toLeaderboardViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getLeaderboard() == null) {
            return null;
        } else {
            LeaderboardViewModel leaderboardViewModel = new LeaderboardViewModel();

            leaderboardViewModel.setId(feedDataModel.getId());

            leaderboardViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));

            leaderboardViewModel.setSticky(feedDataModel.getViewed());
            leaderboardViewModel.setArchived(feedDataModel.getDeletable());
            leaderboardViewModel.setFavorited(feedDataModel.getEditable());
            leaderboardViewModel.setSaved(feedDataModel.getEdited());
            leaderboardViewModel.setPublic(feedDataModel.getSubscribed());

            leaderboardViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            leaderboardViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());

            leaderboardViewModel.setMuted(feedDataModel.getHighlightable());
            leaderboardViewModel.setBlocked(feedDataModel.getHighlighted());
            leaderboardViewModel.setVerified(feedDataModel.getPopUpAble());
            leaderboardViewModel.setOffline(feedDataModel.getCurrentPopUp());

            leaderboardViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            leaderboardViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            leaderboardViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            leaderboardViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                leaderboardViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            leaderboardViewModel.setRated(feedDataModel.getLocked());
            leaderboardViewModel.setLocked(feedDataModel.getPinnable());
            leaderboardViewModel.setAnonymous(feedDataModel.getPinned());
            leaderboardViewModel.setVisibility(feedDataModel.getVisibility());
            leaderboardViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            leaderboardViewModel.setUsers(selectedPeople);
            leaderboardViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            leaderboardViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            leaderboardViewModel.setReplyCount(feedDataModel.getCommentsCount());
            // likeCount takes viewersCount here as well, while the lovers count is not copied.
            leaderboardViewModel.setLikeCount(feedDataModel.getViewersCount());

            leaderboardViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            leaderboardViewModel.setPinned(feedDataModel.getAdminPost());

            leaderboardViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            leaderboardViewModel.setLabels(labels);

            // Each rank is looked up by value, not by list position, so a scores list ordered
            // [rank 2, rank 1] still gives rank 1 to topUser; a rank that is missing leaves that
            // user and score unset.
            ScoresDataModel firstItem = findScoreByRank(feedDataModel.getLeaderboard().getScores(), 1);
            ScoresDataModel secondItem = findScoreByRank(feedDataModel.getLeaderboard().getScores(), 2);
            ScoresDataModel thirdItem = findScoreByRank(feedDataModel.getLeaderboard().getScores(), 3);
            if (firstItem != null) {
                leaderboardViewModel.setTopUser(toUserViewModel(firstItem.getUser()));
                leaderboardViewModel.setFirstScore(firstItem.getScore());
            }
            if (secondItem != null) {
                leaderboardViewModel.setSecondUser(toUserViewModel(secondItem.getUser()));
                leaderboardViewModel.setSecondScore(secondItem.getScore());
            }
            if (thirdItem != null) {
                leaderboardViewModel.setThirdUser(toUserViewModel(thirdItem.getUser()));
                leaderboardViewModel.setThirdScore(thirdItem.getScore());
            }
            // getContext() must be non-null. "most_generous" maps to 0 and "most_awesome" maps to
            // 1. Any other string leaves the context (leaderboardContext, which the screens read) at its default.
            if (feedDataModel.getLeaderboard().getContext().equals("most_generous")) {
                leaderboardViewModel.setLeaderboardContext(0);
            } else if (feedDataModel.getLeaderboard().getContext().equals("most_awesome")) {
                leaderboardViewModel.setLeaderboardContext(1);
            }

            // Period codes are 0 for "weekly", 1 for "monthly" and 2 for "yearly", stored through
            // setTotalScore; any other string leaves it at its default, and a null period throws
            // because a switch on a null String does.
            switch (feedDataModel.getLeaderboard().getPeriod()) {
                case "weekly":
                    leaderboardViewModel.setTotalScore(0);
                    break;
                case "monthly":
                    leaderboardViewModel.setTotalScore(1);
                    break;
                case "yearly":
                    leaderboardViewModel.setTotalScore(2);
                    break;
            }

            return leaderboardViewModel;

        }

    }

    /**
     * Linear scan that returns the first score with the given rank, or null when none matches;
     * with two entries of rank 1 the earlier one wins. The scores list must be non-null.
     */
    private static ScoresDataModel findScoreByRank(List<ScoresDataModel> scores, int rank) {
        for (ScoresDataModel score : scores) {
            if (score.getRank() == rank) {
                return score;
            }
        }
        return null;
    }

    /**
     * Builds the poll card when the item has a poll, else null; the poll's own id goes into pollId
     * while id stays the feed item id.
     */
    private static PollViewModel toPollViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getPoll() == null) {
            return null;
        } else {
            PollViewModel feedPollViewModel = new PollViewModel();

            feedPollViewModel.setId(feedDataModel.getId());

            feedPollViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));

            feedPollViewModel.setPollId(feedDataModel.getPoll().getId());
            feedPollViewModel.setSticky(feedDataModel.getViewed());
            feedPollViewModel.setSaved(feedDataModel.getEdited());
            feedPollViewModel.setFavorited(feedDataModel.getEditable());
            feedPollViewModel.setPublic(feedDataModel.getSubscribed());

            feedPollViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            feedPollViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());

            feedPollViewModel.setMuted(feedDataModel.getHighlightable());
            feedPollViewModel.setBlocked(feedDataModel.getHighlighted());
            feedPollViewModel.setVerified(feedDataModel.getPopUpAble());
            feedPollViewModel.setOffline(feedDataModel.getCurrentPopUp());

            feedPollViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            feedPollViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            feedPollViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            feedPollViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                feedPollViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            feedPollViewModel.setRated(feedDataModel.getLocked());
            feedPollViewModel.setArchived(feedDataModel.getDeletable());
            feedPollViewModel.setLocked(feedDataModel.getPinnable());
            feedPollViewModel.setAnonymous(feedDataModel.getPinned());
            // totalVotes takes the poll's participant count and votedOption takes its voter count.
            feedPollViewModel.setTotalVotes(feedDataModel.getPoll().getParticipantCount());
            feedPollViewModel.setVotedOption(feedDataModel.getPoll().getVoterCount());
            feedPollViewModel.setCommentedByMe(feedDataModel.getLoved());
            feedPollViewModel.setVisibility(feedDataModel.getVisibility());
            feedPollViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            feedPollViewModel.setUsers(selectedPeople);
            feedPollViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            feedPollViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            feedPollViewModel.setReplyCount(feedDataModel.getCommentsCount());
            feedPollViewModel.setCommentCount(feedDataModel.getLoversCount());
            feedPollViewModel.setLikeCount(feedDataModel.getViewersCount());
            feedPollViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            // closed takes the poll's voted flag, and the end date is parsed from the poll's
            // expiration string.
            feedPollViewModel.setClosed(feedDataModel.getPoll().getVoted());
            feedPollViewModel.setQuestion(feedDataModel.getPoll().getQuestion());
            feedPollViewModel.setEndDate(DateUtil.parseDate(feedDataModel.getPoll().getExpiration()));
            // getPollOptions() must be non-null, since toPollOptionViewModels reads its size
            // without a check.
            feedPollViewModel.setOptions(toPollOptionViewModels(feedDataModel.getPoll().getPollOptions()));
            feedPollViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            feedPollViewModel.setPinned(feedDataModel.getAdminPost());
            feedPollViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }

            feedPollViewModel.setLabels(labels);

            return feedPollViewModel;

        }

    }

    /**
     * One option view model per data model, in input order; the option's voted flag becomes
     * selected, its count the vote count and its text the option text. A null list throws.
     */
    public static ArrayList<PollOptionViewModel> toPollOptionViewModels(ArrayList<PollOptionDataModel> pollOptionDataModels) {
        ArrayList<PollOptionViewModel> pollOptionViewModels = new ArrayList<>();

        for (int i = 0; i < pollOptionDataModels.size(); i++) {
            PollOptionViewModel pollOptionViewModel = new PollOptionViewModel();
            pollOptionViewModel.setOptionId(pollOptionDataModels.get(i).getId());
            pollOptionViewModel.setVoteCount(pollOptionDataModels.get(i).getCount());
            pollOptionViewModel.setSelected(pollOptionDataModels.get(i).getVoted());
            pollOptionViewModel.setOptionText(pollOptionDataModels.get(i).getOption());
            pollOptionViewModels.add(pollOptionViewModel);
        }

        return pollOptionViewModels;
    }

    /**
     * Builds the recognition card when the item has a recognition, else null. currentUserId only
     * feeds the flagged value.
     */
    private static RecognitionViewModel toRecognitionViewModel(FeedDataModel feedDataModel, int currentUserId) {

        if (feedDataModel.getRecognition() == null) {
            return null;
        } else {
            RecognitionViewModel recognitionViewModel = new RecognitionViewModel();
            recognitionViewModel.setId(feedDataModel.getId());

            recognitionViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));

            recognitionViewModel.setSticky(feedDataModel.getViewed());
            recognitionViewModel.setSaved(feedDataModel.getEdited());
            recognitionViewModel.setFavorited(feedDataModel.getEditable());
            recognitionViewModel.setPublic(feedDataModel.getSubscribed());
            recognitionViewModel.setArchived(feedDataModel.getDeletable());

            recognitionViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            recognitionViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());

            recognitionViewModel.setMuted(feedDataModel.getHighlightable());
            recognitionViewModel.setBlocked(feedDataModel.getHighlighted());
            recognitionViewModel.setVerified(feedDataModel.getPopUpAble());
            recognitionViewModel.setOffline(feedDataModel.getCurrentPopUp());

            recognitionViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            recognitionViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            recognitionViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            recognitionViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                recognitionViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            recognitionViewModel.setRated(feedDataModel.getLocked());
            recognitionViewModel.setLocked(feedDataModel.getPinnable());
            recognitionViewModel.setAnonymous(feedDataModel.getPinned());
            recognitionViewModel.setCommentedByMe(feedDataModel.getLoved());
            recognitionViewModel.setVisibility(feedDataModel.getVisibility());
            recognitionViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            recognitionViewModel.setUsers(selectedPeople);
            recognitionViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));

            recognitionViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));

            recognitionViewModel.setReplyCount(feedDataModel.getCommentsCount());
            recognitionViewModel.setCommentCount(feedDataModel.getLoversCount());
            recognitionViewModel.setLikeCount(feedDataModel.getViewersCount());
            recognitionViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            // The recognition caption becomes the card content.
            recognitionViewModel.setContent(feedDataModel.getRecognition().getCaption());

            // Target users are converted in order into an array sized to the target list;
            // getTargetUsers() must be non-null.
            UserViewModel[] targetPeople = new UserViewModel[feedDataModel.getRecognition().getTargetUsers().size()];
            for (int i = 0; i < feedDataModel.getRecognition().getTargetUsers().size(); i++) {
                targetPeople[i] = toUserViewModel(feedDataModel.getRecognition().getTargetUsers().get(i));
            }

            recognitionViewModel.setTargetUsers(targetPeople);
            // Skills become attributes and values become tags, both through toAttributeViewModels,
            // which needs non-null lists.
            recognitionViewModel.setAttributes(toAttributeViewModels(feedDataModel.getRecognition().getSkills()));
            recognitionViewModel.setTags(toAttributeViewModels(feedDataModel.getRecognition().getValues()));
            // flagged is true only when the viewer wrote the post: currentUserId 42 and author id
            // 42 give true, any other author id gives false.
            recognitionViewModel.setFlagged(currentUserId == feedDataModel.getUser().getId());
            recognitionViewModel.setImageUrl(feedDataModel.getRecognition().getImageUrl());
            // The recognition's own id is stored as position, separate from the feed item id in
            // id.
            recognitionViewModel.setPosition(feedDataModel.getRecognition().getId());
            recognitionViewModel.setHidden(feedDataModel.getNewHighlight());

            return recognitionViewModel;

        }

    }

    /**
     * Builds the group recognition card when the item has one, else null; it follows
     * toRecognitionViewModel except that the target is converted with toGroupViewModel instead of
     * a user array.
     */
    private static RecognitionGroupViewModel toGroupRecognitionViewModel (FeedDataModel feedDataModel, int currentUserId) {

        if(feedDataModel.getGroupRecognition() == null){
            return null;
        }else{
            RecognitionGroupViewModel recognitionGroupViewModel = new RecognitionGroupViewModel();

            recognitionGroupViewModel.setId(feedDataModel.getId());
            recognitionGroupViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));

            recognitionGroupViewModel.setSticky(feedDataModel.getViewed());
            recognitionGroupViewModel.setSaved(feedDataModel.getEdited());
            recognitionGroupViewModel.setFavorited(feedDataModel.getEditable());
            recognitionGroupViewModel.setPublic(feedDataModel.getSubscribed());
            recognitionGroupViewModel.setArchived(feedDataModel.getDeletable());

            recognitionGroupViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            recognitionGroupViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());

            recognitionGroupViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            recognitionGroupViewModel.setReported(feedDataModel.getRepostStatus().getReposted());

            recognitionGroupViewModel.setMuted(feedDataModel.getHighlightable());
            recognitionGroupViewModel.setBlocked(feedDataModel.getHighlighted());
            recognitionGroupViewModel.setVerified(feedDataModel.getPopUpAble());
            recognitionGroupViewModel.setOffline(feedDataModel.getCurrentPopUp());
            recognitionGroupViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());

            recognitionGroupViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                recognitionGroupViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            recognitionGroupViewModel.setRated(feedDataModel.getLocked());
            recognitionGroupViewModel.setLocked(feedDataModel.getPinnable());
            recognitionGroupViewModel.setAnonymous(feedDataModel.getPinned());
            recognitionGroupViewModel.setCommentedByMe(feedDataModel.getLoved());
            recognitionGroupViewModel.setVisibility(feedDataModel.getVisibility());
            recognitionGroupViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for(int i = 0; i < feedDataModel.getTaggedUsers().size(); i++){
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            recognitionGroupViewModel.setUsers(selectedPeople);
            recognitionGroupViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));

            recognitionGroupViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));

            recognitionGroupViewModel.setReplyCount(feedDataModel.getCommentsCount());
            recognitionGroupViewModel.setCommentCount(feedDataModel.getLoversCount());
            recognitionGroupViewModel.setLikeCount(feedDataModel.getViewersCount());
            recognitionGroupViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            // The group recognition caption becomes the card content.
            recognitionGroupViewModel.setContent(feedDataModel.getGroupRecognition().getCaption());
            // The target of a group recognition is a group, kept as the view model's target group.
            recognitionGroupViewModel.setGroup(toGroupViewModel(feedDataModel.getGroupRecognition().getTargetUsers()));

            // Skills and values are converted as in toRecognitionViewModel, and flagged again
            // compares currentUserId with the author id.
            recognitionGroupViewModel.setAttributes(toAttributeViewModels(feedDataModel.getGroupRecognition().getSkills()));
            recognitionGroupViewModel.setTags(toAttributeViewModels(feedDataModel.getGroupRecognition().getValues()));
            recognitionGroupViewModel.setFlagged(currentUserId == feedDataModel.getUser().getId());
            recognitionGroupViewModel.setImageUrl(feedDataModel.getGroupRecognition().getImageUrl());
            recognitionGroupViewModel.setPosition(feedDataModel.getGroupRecognition().getId());
            recognitionGroupViewModel.setHidden(feedDataModel.getNewHighlight());

            return recognitionGroupViewModel;
        }
    }

    /**
     * Codes: thought 0, media 1 or 8, link 2, feeling 3, recognition 4, poll 5, leaderboard 6,
     * attachment 9, group_recognition 10, multiple_media 11, multiple_content 12, anything else
     * -1. A null postType throws, as any switch on a null String does.
     */
    private static int toPostTypeCode(FeedDataModel feedDataModel, String postType) {
        switch (postType) {
            case "thought":
                return 0; // thought/post
            case "media": {
                // For "media" the item's media part must be non-null; if it holds a video the
                // result is 8, so "media" with a video gives 8 and without one gives 1.
                if (feedDataModel.getMedia().getVideo() != null) {
                    return 8; // video
                }
                return 1; // media
            }
            case "link":
                return 2; // url
            case "feeling":
                return 3; // feeling
            case "recognition":
                return 4; // recognition
            case "poll":
                return 5; // poll
            case "leaderboard":
                return 6; // leaderboard
            case "attachment":
                return 9; // file
            case "group_recognition":
                return 10; // group recognition
            case "multiple_media":
                return 11;
            case "multiple_content":
                return 12;
            default:
                return -1;
        }
    }

    /**
     * Copies only id and title into each SkillItem through its chained setters, keeping input
     * order; a null list throws.
     */
    public static ArrayList<SkillItem> toSkillItems(List<SkillDataModel> generosities) {
        ArrayList<SkillItem> recognitionBadges = new ArrayList<>();
        for (int i = 0; i < generosities.size(); i++) {
            recognitionBadges.add(new SkillItem()
                    .setId(generosities.get(i).getId())
                    .setTitle(generosities.get(i).getTitle()));
        }
        return recognitionBadges;
    }

    /**
     * Converts skills recursively: each skill's key behaviours become its children through this
     * same method, so every nested skill must carry a non-null key behaviour list, and recursion
     * stops at a skill whose list is empty.
     */
    public static ArrayList<AttributeViewModel> toAttributeViewModels(
            ArrayList<SkillDataModel> skillDataModels) {
        ArrayList<AttributeViewModel> attributeViewModels = new ArrayList<>();

        for (int i = 0; i < skillDataModels.size(); i++) {
            AttributeViewModel attributeViewModel = new AttributeViewModel();
            attributeViewModel.setId(skillDataModels.get(i).getId());
            // The skill title goes into label and its description into title.
            attributeViewModel.setLabel(skillDataModels.get(i).getTitle());
            attributeViewModel.setTitle(skillDataModels.get(i).getDescription());
            attributeViewModel.setCount(skillDataModels.get(i).getCount());
            attributeViewModel.setEnabled(skillDataModels.get(i).getEndorsed());
            // The icon URL prefers the icon image's secure URL, falls back to the icon image
            // attributes' icon URL, and stays unset when both are null.
            if (skillDataModels.get(i).getIconImage() != null) {
                attributeViewModel.setName(skillDataModels.get(i).getIconImage().getSecureUrl());
            } else if (skillDataModels.get(i).getIconImageAttributes() != null) {
                attributeViewModel.setName(skillDataModels.get(i).getIconImageAttributes().getIconUrl());
            }
            // Endorsers go through toUserViewModels, which turns a null list into an empty one.
            attributeViewModel.setUsers(toUserViewModels(skillDataModels.get(i).getEndorsers()));
            // The parent is converted with the single-item method, which sets no children and no
            // parent, so a parent chain is followed only one level.
            if (skillDataModels.get(i).getParentValue() != null) {
                attributeViewModel.setParent(toAttributeViewModel(skillDataModels.get(i).getParentValue()));
            }
            attributeViewModel.setChildren(toAttributeViewModels(skillDataModels.get(i).getKeyBehaviours()));
            attributeViewModels.add(attributeViewModel);
        }

        return attributeViewModels;
    }

    /**
     * Single-skill variant used for parents: same field mapping and icon fallback as the list
     * method, but it leaves children and parent unset.
     */
    public static AttributeViewModel toAttributeViewModel(SkillDataModel skillDataModels) {
        AttributeViewModel attributeViewModel = new AttributeViewModel();
        attributeViewModel.setId(skillDataModels.getId());
        attributeViewModel.setLabel(skillDataModels.getTitle());
        attributeViewModel.setTitle(skillDataModels.getDescription());
        attributeViewModel.setCount(skillDataModels.getCount());
        attributeViewModel.setEnabled(skillDataModels.getEndorsed());
        if (skillDataModels.getIconImage() != null) {
            attributeViewModel.setName(skillDataModels.getIconImage().getSecureUrl());
        } else if (skillDataModels.getIconImageAttributes() != null) {
            attributeViewModel.setName(skillDataModels.getIconImageAttributes().getIconUrl());
        }
        if (skillDataModels.getIconImage() != null) {
            attributeViewModel.setName(skillDataModels.getIconImage().getSecureUrl());
        } else if (skillDataModels.getIconImageAttributes() != null) {
            attributeViewModel.setName(skillDataModels.getIconImageAttributes().getIconUrl());
        }
        attributeViewModel.setUsers(toUserViewModels(skillDataModels.getEndorsers()));
        return attributeViewModel;

    }

    /**
     * Builds the feeling card when the item has a feeling, else null; the feeling's own locked
     * flag decides whether its details are shown.
     */
    private static FeelingViewModel toFeelingViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getFeeling() == null) {
            return null;
        } else {
            FeelingViewModel feelingViewModel = new FeelingViewModel();

            feelingViewModel.setFeelingLocked(feedDataModel.getFeeling().getLocked());
            feelingViewModel.setId(feedDataModel.getId());

            feelingViewModel.setSticky(feedDataModel.getViewed());
            feelingViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));

            feelingViewModel.setSaved(feedDataModel.getEdited());
            feelingViewModel.setFavorited(feedDataModel.getEditable());
            feelingViewModel.setPublic(feedDataModel.getSubscribed());
            feelingViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            feelingViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
            feelingViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            feelingViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            feelingViewModel.setMuted(feedDataModel.getHighlightable());
            feelingViewModel.setBlocked(feedDataModel.getHighlighted());
            feelingViewModel.setVerified(feedDataModel.getPopUpAble());
            feelingViewModel.setOffline(feedDataModel.getCurrentPopUp());
            feelingViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            feelingViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                feelingViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            feelingViewModel.setFeelingLocked(feedDataModel.getLocked());
            feelingViewModel.setArchived(feedDataModel.getDeletable());
            feelingViewModel.setLocked(feedDataModel.getPinnable());
            feelingViewModel.setAnonymous(feedDataModel.getPinned());
            feelingViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));
            feelingViewModel.setFeelingLocked(feedDataModel.getFeeling().getLocked());

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            feelingViewModel.setUsers(selectedPeople);
            // Visibility, comments and counts follow the same pattern as the other part
            // converters.
            feelingViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            feelingViewModel.setVisibility(feedDataModel.getVisibility());
            feelingViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            feelingViewModel.setReplyCount(feedDataModel.getCommentsCount());
            feelingViewModel.setCommentCount(feedDataModel.getLoversCount());
            feelingViewModel.setLikeCount(feedDataModel.getViewersCount());
            feelingViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            feelingViewModel.setHidden(feedDataModel.getNewHighlight());
            // When the feeling is locked, its id, reason, icon URL, label and subtitle stay unset;
            // otherwise the sticker must be non-null, and the subtitle takes the color code.
            if (!feedDataModel.getFeeling().getLocked()) {
                feelingViewModel.setFeelingId(feedDataModel.getFeeling().getId());
                feelingViewModel.setFeelingReason(feedDataModel.getFeeling().getReason());
                feelingViewModel.setFeelingIconUrl(feedDataModel.getFeeling().getSticker().getSecureUrl());
                feelingViewModel.setFeelingLabel(feedDataModel.getFeeling().getType());
                feelingViewModel.setFeelingSubtitle(feedDataModel.getFeeling().getColorCode());
            }

            return feelingViewModel;

        }

    }

    /**
     * Builds the link card when the item has a link, else null; mentions come from the link part.
     */
    private static LinkViewModel toLinkViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getLink() == null) {
            return null;
        } else {
            LinkViewModel linkViewModel = new LinkViewModel();
            linkViewModel.setId(feedDataModel.getId());

            linkViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));

            linkViewModel.setSticky(feedDataModel.getViewed());
            linkViewModel.setSaved(feedDataModel.getEdited());
            linkViewModel.setFavorited(feedDataModel.getEditable());
            linkViewModel.setPublic(feedDataModel.getSubscribed());

            linkViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            linkViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());

            linkViewModel.setMuted(feedDataModel.getHighlightable());
            linkViewModel.setBlocked(feedDataModel.getHighlighted());
            linkViewModel.setVerified(feedDataModel.getPopUpAble());
            linkViewModel.setOffline(feedDataModel.getCurrentPopUp());

            linkViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            linkViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                linkViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            linkViewModel.setRated(feedDataModel.getLocked());
            linkViewModel.setArchived(feedDataModel.getDeletable());
            linkViewModel.setLocked(feedDataModel.getPinnable());
            linkViewModel.setAnonymous(feedDataModel.getPinned());
            linkViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            linkViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            linkViewModel.setVisibility(feedDataModel.getVisibility());
            linkViewModel.setCommentedByMe(feedDataModel.getLoved());
            linkViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            linkViewModel.setUsers(selectedPeople);
            linkViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            linkViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            linkViewModel.setReplyCount(feedDataModel.getCommentsCount());
            linkViewModel.setCommentCount(feedDataModel.getLoversCount());
            linkViewModel.setLikeCount(feedDataModel.getViewersCount());
            linkViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            // The link caption becomes linkDescription, and the remaining link setters each take
            // one field of the link part as written below.
            linkViewModel.setLinkDescription(feedDataModel.getLink().getCaption());
            linkViewModel.setLinkTitle(feedDataModel.getLink().getImageUrl());
            linkViewModel.setLinkUrl(feedDataModel.getLink().getUrlLink());
            linkViewModel.setLinkImageUrl(feedDataModel.getLink().getUrlDesc());
            linkViewModel.setLinkDomain(feedDataModel.getLink().getUrlDomain());
            linkViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            linkViewModel.setPinned(feedDataModel.getAdminPost());
            linkViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            linkViewModel.setLabels(labels);
            linkViewModel.setMentions(toMentionViewModels(feedDataModel.getLink().getMetaMentions()));

            return linkViewModel;

        }

    }

    /**
     * Builds the single-media card only for media without a video; a media part with a video
     * returns null, so that item is shown through toVideoViewModel instead.
     */
    private static MediaViewModel toMediaViewModel(FeedDataModel feedDataModel) {
        if (feedDataModel.getMedia() == null) {
            return null;
        } else {
            if (feedDataModel.getMedia().getVideo() != null) {

                // this is video type post
                return null;
            }
            MediaViewModel mediaViewModel = new MediaViewModel();
            mediaViewModel.setId(feedDataModel.getId());
            mediaViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
            mediaViewModel.setSticky(feedDataModel.getViewed());
            mediaViewModel.setSaved(feedDataModel.getEdited());
            mediaViewModel.setFavorited(feedDataModel.getEditable());
            mediaViewModel.setPublic(feedDataModel.getSubscribed());
            mediaViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            mediaViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
            mediaViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            mediaViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            mediaViewModel.setMuted(feedDataModel.getHighlightable());
            mediaViewModel.setBlocked(feedDataModel.getHighlighted());
            mediaViewModel.setVerified(feedDataModel.getPopUpAble());
            mediaViewModel.setOffline(feedDataModel.getCurrentPopUp());
            mediaViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            mediaViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                mediaViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            mediaViewModel.setRated(feedDataModel.getLocked());
            mediaViewModel.setArchived(feedDataModel.getDeletable());
            mediaViewModel.setLocked(feedDataModel.getPinnable());
            mediaViewModel.setAnonymous(feedDataModel.getPinned());
            mediaViewModel.setVisibility(feedDataModel.getVisibility());
            mediaViewModel.setCommentedByMe(feedDataModel.getLoved());
            mediaViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            mediaViewModel.setUsers(selectedPeople);
            mediaViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            mediaViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            mediaViewModel.setReplyCount(feedDataModel.getCommentsCount());
            mediaViewModel.setCommentCount(feedDataModel.getLoversCount());
            mediaViewModel.setLikeCount(feedDataModel.getViewersCount());
            mediaViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            // The screens load the picture from getMediaTitle() and show getMediaThumbnailUrl() as the caption.
            mediaViewModel.setMediaTitle(feedDataModel.getMedia().getSecureUrl());
            mediaViewModel.setMediaThumbnailUrl(feedDataModel.getMedia().getCaption());
            // duration takes the resource type string, and url takes the same secure URL as
            // mediaTitle.
            mediaViewModel.setDuration(feedDataModel.getMedia().getResourceType());
            mediaViewModel.setUrl(feedDataModel.getMedia().getSecureUrl());
            mediaViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            mediaViewModel.setPinned(feedDataModel.getAdminPost());
            mediaViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            mediaViewModel.setLabels(labels);
            mediaViewModel.setMentions(toMentionViewModels(feedDataModel.getMedia().getMetaMentions()));

            return mediaViewModel;
        }
    }

    /**
     * Builds the multi-media card when the item has a multiple-media part, else null; its caption
     * and mentions come from that part.
     */
    private static MultipleMediaViewModel toMultipleMediaViewModel(FeedDataModel feedDataModel) {
        if (feedDataModel.getMultipleMedia() == null) {
            return null;
        } else {
            MultipleMediaViewModel multipleMediaViewModel = new MultipleMediaViewModel();
            multipleMediaViewModel.setId(feedDataModel.getId());
            multipleMediaViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
            multipleMediaViewModel.setSticky(feedDataModel.getViewed());
            multipleMediaViewModel.setSaved(feedDataModel.getEdited());
            multipleMediaViewModel.setFavorited(feedDataModel.getEditable());
            multipleMediaViewModel.setPublic(feedDataModel.getSubscribed());
            multipleMediaViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            multipleMediaViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
            multipleMediaViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            multipleMediaViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            multipleMediaViewModel.setMuted(feedDataModel.getHighlightable());
            multipleMediaViewModel.setBlocked(feedDataModel.getHighlighted());
            multipleMediaViewModel.setVerified(feedDataModel.getPopUpAble());
            multipleMediaViewModel.setOffline(feedDataModel.getCurrentPopUp());
            multipleMediaViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            multipleMediaViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                multipleMediaViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));
            multipleMediaViewModel.setRated(feedDataModel.getLocked());
            multipleMediaViewModel.setArchived(feedDataModel.getDeletable());
            multipleMediaViewModel.setLocked(feedDataModel.getPinnable());
            multipleMediaViewModel.setAnonymous(feedDataModel.getPinned());
            multipleMediaViewModel.setVisibility(feedDataModel.getVisibility());
            multipleMediaViewModel.setCommentedByMe(feedDataModel.getLoved());
            multipleMediaViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            multipleMediaViewModel.setUsers(selectedPeople);
            multipleMediaViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            multipleMediaViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            multipleMediaViewModel.setReplyCount(feedDataModel.getCommentsCount());
            multipleMediaViewModel.setCommentCount(feedDataModel.getLoversCount());
            multipleMediaViewModel.setLikeCount(feedDataModel.getViewersCount());
            multipleMediaViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            multipleMediaViewModel.setCaption(feedDataModel.getMultipleMedia().getCaption());

            ArrayList<MediaViewModel> mediaList = new ArrayList<>();

            // Each resource becomes a bare MediaViewModel holding only url, resource type (in
            // duration) and video resource; the post-level fields stay unset on these items.
            // getResources() must be non-null.
            for (int i = 0; i < feedDataModel.getMultipleMedia().getResources().size(); i++) {
                MediaViewModel mediaViewModel = new MediaViewModel();
                mediaViewModel.setUrl(feedDataModel.getMultipleMedia().getResources().get(i).getSecureUrl());
                mediaViewModel.setDuration(feedDataModel.getMultipleMedia().getResources().get(i).getResourceType());
                mediaViewModel.setMediaResource(feedDataModel.getMultipleMedia().getResources().get(i).getVideo());
                mediaList.add(mediaViewModel);
            }

            multipleMediaViewModel.setMediaList(mediaList);
            multipleMediaViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            multipleMediaViewModel.setPinned(feedDataModel.getAdminPost());
            multipleMediaViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            multipleMediaViewModel.setLabels(labels);
            multipleMediaViewModel.setMentions(toMentionViewModels(feedDataModel.getMultipleMedia().getMetaMentions()));

            return multipleMediaViewModel;

        }

    }

    /**
     * Builds the mixed content card when the item has a multiple-content part, else null; the
     * caption goes into text and both media and files are listed.
     */
    public static MultipleContentViewModel toMultipleContentViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getMultipleContent() == null) {
            return null;
        } else {

            MultipleContentViewModel multipleContentViewModel = new MultipleContentViewModel();
            multipleContentViewModel.setId(feedDataModel.getId());
            multipleContentViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
            multipleContentViewModel.setSticky(feedDataModel.getViewed());
            multipleContentViewModel.setSaved(feedDataModel.getEdited());
            multipleContentViewModel.setFavorited(feedDataModel.getEditable());
            multipleContentViewModel.setPublic(feedDataModel.getSubscribed());
            multipleContentViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            multipleContentViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
            multipleContentViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            multipleContentViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            multipleContentViewModel.setMuted(feedDataModel.getHighlightable());
            multipleContentViewModel.setBlocked(feedDataModel.getHighlighted());
            multipleContentViewModel.setVerified(feedDataModel.getPopUpAble());
            multipleContentViewModel.setOffline(feedDataModel.getCurrentPopUp());
            multipleContentViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            multipleContentViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                multipleContentViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));
            multipleContentViewModel.setRated(feedDataModel.getLocked());
            multipleContentViewModel.setArchived(feedDataModel.getDeletable());
            multipleContentViewModel.setLocked(feedDataModel.getPinnable());
            multipleContentViewModel.setAnonymous(feedDataModel.getPinned());
            multipleContentViewModel.setVisibility(feedDataModel.getVisibility());
            multipleContentViewModel.setCommentedByMe(feedDataModel.getLoved());
            multipleContentViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            multipleContentViewModel.setUsers(selectedPeople);
            multipleContentViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            multipleContentViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            multipleContentViewModel.setReplyCount(feedDataModel.getCommentsCount());
            multipleContentViewModel.setCommentCount(feedDataModel.getLoversCount());
            multipleContentViewModel.setLikeCount(feedDataModel.getViewersCount());
            multipleContentViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            multipleContentViewModel.setText(feedDataModel.getMultipleContent().getCaption());

            ArrayList<MediaViewModel> mediaList = new ArrayList<>();

            // Resources become bare MediaViewModels exactly as in toMultipleMediaViewModel, in
            // input order.
            for (int i = 0; i < feedDataModel.getMultipleContent().getResources().size(); i++) {
                MediaViewModel mediaViewModel = new MediaViewModel();
                mediaViewModel.setUrl(feedDataModel.getMultipleContent().getResources().get(i).getSecureUrl());
                mediaViewModel.setDuration(feedDataModel.getMultipleContent().getResources().get(i).getResourceType());
                mediaViewModel.setMediaResource(feedDataModel.getMultipleContent().getResources().get(i).getVideo());
                mediaList.add(mediaViewModel);
            }

            multipleContentViewModel.setMediaList(mediaList);

            ArrayList<FileViewModel> fileList = new ArrayList<>();

            // Each file keeps only name, URL and a size string from Utils.formatFileSize;
            // getFiles() must be non-null.
            for (int i = 0; i < feedDataModel.getMultipleContent().getFiles().size(); i++) {
                FileViewModel fileViewModel = new FileViewModel();
                fileViewModel.setFileName(feedDataModel.getMultipleContent().getFiles().get(i).getFileName());
                fileViewModel.setFileUrl(feedDataModel.getMultipleContent().getFiles().get(i).getUrl());
                fileViewModel.setFileSize(Utils.formatFileSize(feedDataModel.getMultipleContent().getFiles().get(i).getSize()));
                fileList.add(fileViewModel);
            }

            multipleContentViewModel.setFileList(fileList);
            multipleContentViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            multipleContentViewModel.setPinned(feedDataModel.getAdminPost());
            multipleContentViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            multipleContentViewModel.setLabels(labels);
            multipleContentViewModel.setMentions(toMentionViewModels(feedDataModel.getMultipleContent().getMetaMentions()));

            return multipleContentViewModel;
        }
    }

    /**
     * Builds the plain post card from the thought part, or null when there is none; the thought
     * caption is the body and its mentions are used.
     */
    public static PostViewModel toPostViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getThought() == null) {
            return null;
        } else {
            PostViewModel postViewModel = new PostViewModel();

            postViewModel.setId(feedDataModel.getId());
            postViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
            postViewModel.setSticky(feedDataModel.getViewed());
            postViewModel.setSaved(feedDataModel.getEdited());
            postViewModel.setFavorited(feedDataModel.getEditable());
            postViewModel.setPublic(feedDataModel.getSubscribed());
            postViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            postViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
            postViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            postViewModel.setReported(feedDataModel.getRepostStatus().getReposted());

            postViewModel.setMuted(feedDataModel.getHighlightable());
            postViewModel.setBlocked(feedDataModel.getHighlighted());
            postViewModel.setVerified(feedDataModel.getPopUpAble());
            postViewModel.setOffline(feedDataModel.getCurrentPopUp());

            postViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            postViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                postViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));
            postViewModel.setRated(feedDataModel.getLocked());
            postViewModel.setArchived(feedDataModel.getDeletable());
            postViewModel.setLocked(feedDataModel.getPinnable());
            postViewModel.setAnonymous(feedDataModel.getPinned());
            postViewModel.setPostBody(feedDataModel.getThought().getCaption());

            postViewModel.setVisibility(feedDataModel.getVisibility());
            postViewModel.setCommentedByMe(feedDataModel.getLoved());
            postViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }
            postViewModel.setUsers(selectedPeople);
            postViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            postViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            postViewModel.setReplyCount(feedDataModel.getCommentsCount());
            postViewModel.setCommentCount(feedDataModel.getLoversCount());
            postViewModel.setLikeCount(feedDataModel.getViewersCount());
            postViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            postViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            postViewModel.setPinned(feedDataModel.getAdminPost());
            postViewModel.setHidden(feedDataModel.getNewHighlight());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            postViewModel.setLabels(labels);
            postViewModel.setMentions(toMentionViewModels(feedDataModel.getThought().getMetaMentions()));

            return postViewModel;
        }
    }

    /**
     * Used for type code -1; it still needs the thought part and returns null without it. It fills
     * the same fields as toPostViewModel except hidden, which it does not set.
     */
    private static UnknownViewModel toUnknownViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getThought() == null) {
            return null;
        } else {
            UnknownViewModel unknownViewModel = new UnknownViewModel();

            unknownViewModel.setId(feedDataModel.getId());
            unknownViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
            unknownViewModel.setSticky(feedDataModel.getViewed());
            unknownViewModel.setSaved(feedDataModel.getEdited());
            unknownViewModel.setFavorited(feedDataModel.getEditable());
            unknownViewModel.setPublic(feedDataModel.getSubscribed());

            unknownViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
            unknownViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());

            unknownViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
            unknownViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
            unknownViewModel.setMuted(feedDataModel.getHighlightable());
            unknownViewModel.setBlocked(feedDataModel.getHighlighted());
            unknownViewModel.setVerified(feedDataModel.getPopUpAble());
            unknownViewModel.setOffline(feedDataModel.getCurrentPopUp());
            unknownViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
            unknownViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

            if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
                unknownViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));

            unknownViewModel.setRated(feedDataModel.getLocked());
            unknownViewModel.setArchived(feedDataModel.getDeletable());
            unknownViewModel.setLocked(feedDataModel.getPinnable());
            unknownViewModel.setAnonymous(feedDataModel.getPinned());
            unknownViewModel.setPostBody(feedDataModel.getThought().getCaption());

            unknownViewModel.setVisibility(feedDataModel.getVisibility());
            unknownViewModel.setCommentedByMe(feedDataModel.getLoved());
            unknownViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));

            UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
            for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
                selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
            }

            unknownViewModel.setUsers(selectedPeople);
            unknownViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
            unknownViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
            unknownViewModel.setReplyCount(feedDataModel.getCommentsCount());
            unknownViewModel.setCommentCount(feedDataModel.getLoversCount());
            unknownViewModel.setLikeCount(feedDataModel.getViewersCount());
            unknownViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
            unknownViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
            unknownViewModel.setPinned(feedDataModel.getAdminPost());

            ArrayList<LabelViewModel> labels = new ArrayList<>();
            for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
                labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
            }
            unknownViewModel.setLabels(labels);
            unknownViewModel.setMentions(toMentionViewModels(feedDataModel.getThought().getMetaMentions()));

            return unknownViewModel;
        }
    }

    /**
     * Builds the file card when the item has an attachment, else null; it reads only the first
     * attached file.
     */
    public static FileViewModel toFileViewModel(FeedDataModel feedDataModel) {

        if (feedDataModel.getAttachment() == null) {
            return null;
        }

        FileViewModel fileViewModel = new FileViewModel();
        fileViewModel.setId(feedDataModel.getId());
        fileViewModel.setGroup(toCoreGroupViewModel(feedDataModel.getGroup()));
        fileViewModel.setSticky(feedDataModel.getViewed());
        fileViewModel.setSaved(feedDataModel.getEdited());
        fileViewModel.setFavorited(feedDataModel.getEditable());
        fileViewModel.setPublic(feedDataModel.getSubscribed());
        fileViewModel.setSaveable(feedDataModel.getSaveStatus().getSaveable());
        fileViewModel.setPromoted(feedDataModel.getSaveStatus().getSaved());
        fileViewModel.setStarred(feedDataModel.getRepostStatus().getRepostable());
        fileViewModel.setReported(feedDataModel.getRepostStatus().getReposted());
        fileViewModel.setMuted(feedDataModel.getHighlightable());
        fileViewModel.setBlocked(feedDataModel.getHighlighted());
        fileViewModel.setVerified(feedDataModel.getPopUpAble());
        fileViewModel.setOffline(feedDataModel.getCurrentPopUp());
        fileViewModel.setIndex(feedDataModel.getRepostStatus().getSourcePostId());
        fileViewModel.setDescription(feedDataModel.getRepostStatus().getSourcePostCreatorName());

        if (feedDataModel.getRepostStatus().getSourceGroupAttributes() != null)
            fileViewModel.setSourceGroup(toCoreGroupViewModel(feedDataModel.getRepostStatus().getSourceGroupAttributes()));
        fileViewModel.setRated(feedDataModel.getLocked());
        fileViewModel.setArchived(feedDataModel.getDeletable());
        fileViewModel.setLocked(feedDataModel.getPinnable());
        fileViewModel.setAnonymous(feedDataModel.getPinned());
        fileViewModel.setVisibility(feedDataModel.getVisibility());
        fileViewModel.setCommentedByMe(feedDataModel.getLoved());

        fileViewModel.setCaption(feedDataModel.getAttachment().getCaption());
        // getFiles() must hold at least one element, because get(0) on an empty list throws
        // IndexOutOfBoundsException; later files are not shown.
        fileViewModel.setFileName(feedDataModel.getAttachment().getFiles().get(0).getFileName());
        fileViewModel.setFileUrl(feedDataModel.getAttachment().getFiles().get(0).getUrl());
        // The raw size goes through Utils.formatFileSize, so the card holds a display string, not
        // a number.
        fileViewModel.setFileSize(Utils.formatFileSize(feedDataModel.getAttachment().getFiles().get(0).getSize()));

        fileViewModel.setAuthor(toUserViewModel(feedDataModel.getUser()));
        UserViewModel[] selectedPeople = new UserViewModel[feedDataModel.getTaggedUsers().size()];
        for (int i = 0; i < feedDataModel.getTaggedUsers().size(); i++) {
            selectedPeople[i] = toUserViewModel(feedDataModel.getTaggedUsers().get(i));
        }
        fileViewModel.setUsers(selectedPeople);
        fileViewModel.setDate(DateUtil.parseDate(feedDataModel.getCreatedAt()));
        fileViewModel.setComments(toCommentViewModels(feedDataModel.getComments(), feedDataModel.getId()));
        fileViewModel.setReplyCount(feedDataModel.getCommentsCount());
        fileViewModel.setCommentCount(feedDataModel.getLoversCount());
        fileViewModel.setLikeCount(feedDataModel.getViewersCount());
        fileViewModel.setHashtags(toHashtagViewModelList(feedDataModel.getHashtags()));
        fileViewModel.setLabel(toLabelViewModel(feedDataModel.getLabel()));
        fileViewModel.setPinned(feedDataModel.getAdminPost());
        fileViewModel.setHidden(feedDataModel.getNewHighlight());
        ArrayList<LabelViewModel> labels = new ArrayList<>();
        for (int i = 0; i < feedDataModel.getLabels().size(); i++) {
            labels.add(toLabelViewModel(feedDataModel.getLabels().get(i)));
        }
        fileViewModel.setLabels(labels);
        fileViewModel.setMentions(toMentionViewModels(feedDataModel.getAttachment().getMetaMentions()));

        return fileViewModel;
    }

    /**
     * Returns null for a null label, so callers can pass an optional label straight through.
     * Unlike toLabelViewModels, it also copies the header and footer URLs.
     */
    private static LabelViewModel toLabelViewModel(LabelDataModel labelDataModel) {
        System.out.println(new Gson().toJson(labelDataModel));
        if (labelDataModel == null) {
            return null;
        }
        LabelViewModel labelViewModel = new LabelViewModel();
        labelViewModel.setId(labelDataModel.getId());
        labelViewModel.setTitle(labelDataModel.getTitle());
        labelViewModel.setColorCode(labelDataModel.getColorCode());
        labelViewModel.setLabelType(labelDataModel.getLabelType());
        labelViewModel.setHeaderUrl(labelDataModel.getHeaderUrl());
        labelViewModel.setFooterUrl(labelDataModel.getFooterUrl());
        return labelViewModel;
    }

    /**
     * Returns null, not an empty array, for a null list, so the card's comments stay null. Order
     * is kept and postId is not used in the mapping.
     */
    public static BaseCommentViewModel[] toCommentViewModels(ArrayList<CommentDataModel> commentDataModels,
                                                             int postId) {

        if (commentDataModels == null) {
            return null;
        }

        BaseCommentViewModel[] comments = new BaseCommentViewModel[commentDataModels.size()];

        for (int i = 0; i < commentDataModels.size(); i++) {
            CommentDataModel comment = commentDataModels.get(i);

            BaseCommentViewModel commentViewModel = new BaseCommentViewModel();
            commentViewModel.setText(comment.getContent());
            commentViewModel.setAuthor(toUserViewModel(comment.getUser()));
            commentViewModel.setDate(DateUtil.parseDate(comment.getCreatedAt()));
            commentViewModel.setId(comment.getId());
            // parentId is stored as depth, edited as likes, deleted as replyAllowed and
            // childrenCount as score; getCommentViewModelSingle uses the same pairing.
            commentViewModel.setDepth(comment.getParentId());
            commentViewModel.setLikes(comment.getEdited());
            commentViewModel.setEditable(comment.getEditable());
            commentViewModel.setReplyAllowed(comment.getDeleted());
            commentViewModel.setScore(comment.getChildrenCount());
            // Each comment's mentions are converted and sorted the same way as post mentions.
            commentViewModel.setMentions(toMentionViewModels(comment.getMetaMentions()));

            comments[i] = commentViewModel;
        }

        return comments;
    }

    /**
     * Same mapping as one step of toCommentViewModels, for a single comment; there is no null
     * check, so a null argument throws.
     */
    public static BaseCommentViewModel getCommentViewModelSingle(CommentDataModel dataViewModel) {

        CommentDataModel comment = dataViewModel;
        BaseCommentViewModel commentViewModel = new BaseCommentViewModel();
        commentViewModel.setText(comment.getContent());
        commentViewModel.setAuthor(toUserViewModel(comment.getUser()));
        commentViewModel.setDate(DateUtil.parseDate(comment.getCreatedAt()));
        commentViewModel.setId(comment.getId());
        commentViewModel.setDepth(comment.getParentId());
        commentViewModel.setLikes(comment.getEdited());
        commentViewModel.setEditable(comment.getEditable());
        commentViewModel.setReplyAllowed(comment.getDeleted());
        commentViewModel.setScore(comment.getChildrenCount());
        commentViewModel.setMentions(toMentionViewModels(comment.getMetaMentions()));
        return commentViewModel;
    }

    /**
     * Converts mentions and sorts them by start index; a null list gives an empty list, so callers
     * get a usable list either way.
     */
    public static ArrayList<MentionViewModel> toMentionViewModels(
            ArrayList<MetaMentionDataModel> mentionDataModels) {
        if (mentionDataModels == null) {
            return new ArrayList<>();
        }
        ArrayList<MentionViewModel> mentionViewModels = new ArrayList<>();

        for (MetaMentionDataModel mentionDataModel : mentionDataModels) {
            MentionViewModel mentionViewModel = new MentionViewModel();
            mentionViewModel.setUserId(mentionDataModel.getUserId());
            mentionViewModel.setStartIndex(mentionDataModel.getStartIndex());
            // The end index is exclusive: start 5 with length 4 gives end 9, which
            // toMetaMentionRequests turns back into length 9 - 5 = 4.
            mentionViewModel.setEndIndex(mentionDataModel.getStartIndex() + mentionDataModel.getLength());
            mentionViewModel.setLength(mentionDataModel.getLength());
            mentionViewModels.add(mentionViewModel);
        }

        // Collections.sort is stable, so two mentions with the same start index keep their input
        // order.
        Collections.sort(mentionViewModels, (m1, m2) -> compareMentions(m1, m2));

        return mentionViewModels;
    }

    /**
     * Integer.compare orders by start index without the overflow a plain subtraction could hit on
     * extreme values.
     */
    private static int compareMentions(MentionViewModel m1, MentionViewModel m2) {
        return Integer.compare(m1.getStartIndex(), m2.getStartIndex());
    }

    /**
     * There is no null check, so every caller must pass a user; the feed converters pass the
     * author and each tagged user.
     */
    public static UserViewModel toUserViewModel(UserDataModel userDataModel) {

        UserViewModel userViewModel = new UserViewModel();

        // The layer id is stored as website and the admin flag as verified.
        userViewModel.setId(userDataModel.getId());

        userViewModel.setWebsite(userDataModel.getLayerId());

        userViewModel.setVerified(userDataModel.isAdmin());

        // Organization fields are optional: without an organization the team name, video and
        // sharing flags and both video lengths stay unset.
        if(userDataModel.getOrganization() != null){
            userViewModel.setTeamName(userDataModel.getOrganization().getTeamName());
            userViewModel.setBlocked(userDataModel.getOrganization().getAllowVideo());
            userViewModel.setFollowed(userDataModel.getOrganization().getAllowSharing());

            // Video lengths are copied only when video is allowed and a video config is present;
            // the admin length goes into followers and the user length into following.
            if(userDataModel.getOrganization().getAllowVideo()){
                if(userDataModel.getOrganization().getVideoConfig() != null){
                    userViewModel.setFollowers(userDataModel.getOrganization().getVideoConfig().getAdminVideoLength());
                    userViewModel.setFollowing(userDataModel.getOrganization().getVideoConfig().getUserVideoLength());
                }
            }
        }

        userViewModel.setName(userDataModel.getFullName());

        userViewModel.setEmail(userDataModel.getEmail());

        userViewModel.setPhone(userDataModel.getPhone());


        // Without a profile picture both avatar and photo URLs stay unset. With one, avatarUrl is
        // the secure URL and photoUrl prefers the round picture path.
        if (userDataModel.getProfilePicture() != null) {

            userViewModel.setAvatarUrl(userDataModel.getProfilePicture().getSecureUrl());

            // The round picture is turned into a URL by HappyUi; when there is none, the photo
            // falls back to the same secure URL as the avatar.
            if (userDataModel.getProfilePicture().getRoundPicture() != null) {
                String path = HappyUi.getInstance().getRoundPictureUrl(userDataModel.getProfilePicture().getRoundPicture());
                userViewModel.setPhotoUrl(path);
            } else {

                userViewModel.setPhotoUrl(userDataModel.getProfilePicture().getSecureUrl());
            }
        }

        // The role starts as the job title and is replaced by the title only when that is non-null
        // and not empty: job title "Engineer" with title "" stays "Engineer".
        userViewModel.setRole(userDataModel.getJobTitle());
        if (userDataModel.getTitle() != null && !userDataModel.getTitle().isEmpty()) {
            userViewModel.setRole(userDataModel.getTitle());
        }

        userViewModel.setUsername(userDataModel.getSubtitle());

        return userViewModel;
    }

    /**
     * Converts a group with no null check on the argument; the picture URL is stored as the group
     * description, preferring the round picture path over the secure URL.
     */
    public static GroupViewModel toGroupViewModel(GroupDataModel groupDataModel) {

        GroupViewModel groupViewModel = new GroupViewModel();

        groupViewModel.setGroupId(groupDataModel.getId());
        groupViewModel.setGroupName(groupDataModel.getName());
        if (groupDataModel.getGroupPicture() != null) {

            groupViewModel.setAvatarUrl(groupDataModel.getGroupPicture().getSecureUrl());

            if (groupDataModel.getGroupPicture().getRoundPicture() != null) {
                String path = HappyUi.getInstance().getRoundPictureUrl(groupDataModel.getGroupPicture().getRoundPicture());
                groupViewModel.setGroupDescription(path);
            } else {

                groupViewModel.setGroupDescription(groupDataModel.getGroupPicture().getSecureUrl());
            }
        }

        return groupViewModel;
    }

    /**
     * Builds user rows for search results straight from the search data, not through
     * toUserViewModel, so organization fields and phone are not copied.
     */
    public static ArrayList<UserViewModel> toSearchUserViewModels(SearchDataModel searchDataModel) {

        ArrayList<UserViewModel> userViewModelList = new ArrayList<>();

        for (int i = 0; i < searchDataModel.getData().size(); i++) {
            UserViewModel userViewModel = new UserViewModel();
            userViewModel.setId(searchDataModel.getData().get(i).getId());
            userViewModel.setWebsite(searchDataModel.getData().get(i).getLayerId());
            userViewModel.setVerified(searchDataModel.getData().get(i).isAdmin());
            userViewModel.setEmail(searchDataModel.getData().get(i).getEmail());
            userViewModel.setName(searchDataModel.getData().get(i).getFullName());
            // getJobTitle() and getSubtitle() must be non-null, since both are trimmed without a
            // check.
            userViewModel.setRole(searchDataModel.getData().get(i).getJobTitle().trim());
            // Any non-null title replaces the job title here, even an empty one: a title of "  "
            // trims to "" and the role becomes "", which differs from toUserViewModel.
            if (searchDataModel.getData().get(i).getTitle() != null) {
                userViewModel.setRole(searchDataModel.getData().get(i).getTitle().trim());
            }
            userViewModel.setUsername(searchDataModel.getData().get(i).getSubtitle().trim());

            if (searchDataModel.getData().get(i).getProfilePicture() != null) {
                userViewModel.setAvatarUrl(searchDataModel.getData().get(i).getProfilePicture().getSecureUrl());

                if (searchDataModel.getData().get(i).getProfilePicture().getRoundPicture() != null) {

                    String path = HappyUi.getInstance().getRoundPictureUrl(searchDataModel.getData().get(i).getProfilePicture().getRoundPicture());

                    userViewModel.setPhotoUrl(path);

                } else {

                    userViewModel.setPhotoUrl(searchDataModel.getData().get(i).getProfilePicture().getSecureUrl());

                }
            }
            // Every user of the page gets the same next cursor as index, so any row can supply the
            // cursor for the next page.
            userViewModel.setIndex(searchDataModel.getNextCursor());

            userViewModelList.add(userViewModel);
        }
        return userViewModelList;
    }

    /**
     * One type per feeling, in input order; the color code is stored as typeDescription and the
     * default sticker must be non-null.
     */
    public static ArrayList<FeelingTypeViewModel> toFeelingTypeViewModels(ArrayList<FeelingDataModel> feelingDataModels) {

        ArrayList<FeelingTypeViewModel> feelingTypeViewModels = new ArrayList<>();

        for (int i = 0; i < feelingDataModels.size(); i++) {
            FeelingTypeViewModel feelingTypeViewModel = new FeelingTypeViewModel();

            feelingTypeViewModel.setTypeId(feelingDataModels.get(i).getId());
            feelingTypeViewModel.setTypeName(feelingDataModels.get(i).getTitle());
            feelingTypeViewModel.setTypeDescription(feelingDataModels.get(i).getColorCode());

            FeelingStickerViewModel sticker = new FeelingStickerViewModel();
            // The sticker name holds the sticker's secure URL, not a text name.
            sticker.setStickerId(feelingDataModels.get(i).getDefaultSticker().getId());
            sticker.setStickerName(feelingDataModels.get(i).getDefaultSticker().getSecureUrl());

            feelingTypeViewModel.setSticker(sticker);

            feelingTypeViewModels.add(feelingTypeViewModel);
        }

        return feelingTypeViewModels;

    }

    /**
     * Single-item form of toFeelingTypeViewModels with the same mapping and the same need for a
     * non-null default sticker.
     */
    public static FeelingTypeViewModel toFeelingTypeViewModel(FeelingDataModel feelingDataModel) {

        FeelingTypeViewModel feelingTypeViewModel = new FeelingTypeViewModel();

        feelingTypeViewModel.setTypeId(feelingDataModel.getId());
        feelingTypeViewModel.setTypeName(feelingDataModel.getTitle());
        feelingTypeViewModel.setTypeDescription(feelingDataModel.getColorCode());

        FeelingStickerViewModel sticker = new FeelingStickerViewModel();
        sticker.setStickerId(feelingDataModel.getDefaultSticker().getId());
        sticker.setStickerName(feelingDataModel.getDefaultSticker().getSecureUrl());

        feelingTypeViewModel.setSticker(sticker);

        return feelingTypeViewModel;

    }

    /**
     * Keeps only id and title from each feeling, with the title as reason text; input order is
     * kept and a null list throws.
     */
    public static ArrayList<FeelingReasonViewModel> toFeelingReasonViewModels(ArrayList<FeelingDataModel> feelingDataModels) {

        ArrayList<FeelingReasonViewModel> feelingReasonViewModels = new ArrayList<>();

        for (int i = 0; i < feelingDataModels.size(); i++) {
            FeelingReasonViewModel feelingReasonViewModel = new FeelingReasonViewModel();
            feelingReasonViewModel.setReasonId(feelingDataModels.get(i).getId());
            feelingReasonViewModel.setReasonText(feelingDataModels.get(i).getTitle());

            feelingReasonViewModels.add(feelingReasonViewModel);
        }
        return feelingReasonViewModels;
    }

    /**
     * Each picture becomes a sticker whose name is its secure URL; input order is kept and a null
     * list throws.
     */
    public static ArrayList<FeelingStickerViewModel> toFeelingStickerViewModels(ArrayList<PictureDataModel> stickerDataModels) {

        ArrayList<FeelingStickerViewModel> feelingStickerViewModels = new ArrayList<>();

        for (int i = 0; i < stickerDataModels.size(); i++) {
            FeelingStickerViewModel viewModel = new FeelingStickerViewModel();
            viewModel.setStickerId(stickerDataModels.get(i).getId());
            viewModel.setStickerName(stickerDataModels.get(i).getSecureUrl());

            feelingStickerViewModels.add(viewModel);
        }

        return feelingStickerViewModels;
    }

    /**
     * A null list gives an empty list. Each label copies id, title, color code and type only, so
     * header and footer URLs stay unset, unlike toLabelViewModel.
     */
    public static ArrayList<LabelViewModel> toLabelViewModels(ArrayList<LabelDataModel> stickerDataModels) {

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();

        if (stickerDataModels == null) {
            return labelViewModels;
        } else {
            for (int i = 0; i < stickerDataModels.size(); i++) {
                LabelViewModel labelViewModel = new LabelViewModel();

                labelViewModel.setId(stickerDataModels.get(i).getId());
                labelViewModel.setTitle(stickerDataModels.get(i).getTitle());
                labelViewModel.setColorCode(stickerDataModels.get(i).getColorCode());
                labelViewModel.setLabelType(stickerDataModels.get(i).getLabelType());

                labelViewModels.add(labelViewModel);
            }
            return labelViewModels;
        }
    }

    /**
     * A null list gives an empty list; each entry goes through toUserViewModel, so a null entry in
     * the list throws.
     */
    public static ArrayList<UserViewModel> toUserViewModels(ArrayList<UserDataModel> userDataModels) {

        if (userDataModels == null) {
            return new ArrayList<>();
        } else {
            ArrayList<UserViewModel> userViewModels = new ArrayList<>();

            for (int i = 0; i < userDataModels.size(); i++) {
                userViewModels.add(toUserViewModel(userDataModels.get(i)));
            }

            return userViewModels;
        }
    }

    /**
     * Public form that gives an empty list for null input; the weight of each hashtag is its post
     * count.
     */
    public static ArrayList<HashtagViewModel> toHashtagViewModels(ArrayList<HashtagDataModel> hashtagDataModels) {

        if (hashtagDataModels == null) {
            return new ArrayList<>();
        } else {
            ArrayList<HashtagViewModel> hashtagViewModels = new ArrayList<>();

            for (int i = 0; i < hashtagDataModels.size(); i++) {
                HashtagDataModel hashtagDataModel = hashtagDataModels.get(i);
                HashtagViewModel hashtagViewModel = new HashtagViewModel();
                hashtagViewModel.setHashtagId(hashtagDataModel.getId());
                hashtagViewModel.setHashtagText(hashtagDataModel.getTitle());
                hashtagViewModel.setWeight(hashtagDataModel.getPostCount());

                hashtagViewModels.add(hashtagViewModel);
            }

            return hashtagViewModels;
        }
    }

    /**
     * Same mapping as toHashtagViewModels, but null input gives null, so a feed card's hashtags
     * stay null when the item has none.
     */
    private static List<HashtagViewModel> toHashtagViewModelList(ArrayList<HashtagDataModel> hashtagDataModels) {

        if (hashtagDataModels == null) {
            return null;
        } else {
            ArrayList<HashtagViewModel> hashtagViewModels = new ArrayList<>();

            for (int i = 0; i < hashtagDataModels.size(); i++) {
                HashtagViewModel hashtagViewModel = new HashtagViewModel();

                hashtagViewModel.setHashtagId(hashtagDataModels.get(i).getId());
                hashtagViewModel.setHashtagText(hashtagDataModels.get(i).getTitle());
                hashtagViewModel.setWeight(hashtagDataModels.get(i).getPostCount());

                hashtagViewModels.add(hashtagViewModel);
            }
            return hashtagViewModels;
        }
    }

    /**
     * Delegates to toUserProfileViewModel with no change.
     */
    public static UserProfileViewModel getUserProfileViewModel(UserDataModel userDataModel) {
        return toUserProfileViewModel(userDataModel);
    }

    /**
     * Builds the profile screen model; role uses the same job-title-then-non-empty-title rule as
     * toUserViewModel, and avatar and photo URLs follow the same picture rules.
     */
    public static UserProfileViewModel toUserProfileViewModel(UserDataModel userDataModel) {

        UserProfileViewModel userProfileViewModel = new UserProfileViewModel();
        userProfileViewModel.setId(userDataModel.getId());
        userProfileViewModel.setName(userDataModel.getFullName());
        userProfileViewModel.setFirstName(userDataModel.getFirstName());
        userProfileViewModel.setLastName(userDataModel.getLastName());
        userProfileViewModel.setRole(userDataModel.getJobTitle());
        if (userDataModel.getTitle() != null && !userDataModel.getTitle().isEmpty()) {
            userProfileViewModel.setRole(userDataModel.getTitle());
        }
        userProfileViewModel.setLayerId(userDataModel.getLayerId());
        userProfileViewModel.setPhone(userDataModel.getPhone());

        // Without a cover picture, the cover URL stays unset.
        if (userDataModel.getCoverPicture() != null) {
            userProfileViewModel.setCoverUrl(userDataModel.getCoverPicture().getSecureUrl());
        }

        if (userDataModel.getProfilePicture() != null) {
            userProfileViewModel.setAvatarUrl(userDataModel.getProfilePicture().getSecureUrl());
            if (userDataModel.getProfilePicture().getRoundPicture() != null) {
                String path = HappyUi.getInstance().getRoundPictureUrl(userDataModel.getProfilePicture().getRoundPicture());
                userProfileViewModel.setPhotoUrl(path);
            } else {

                userProfileViewModel.setPhotoUrl(userDataModel.getProfilePicture().getSecureUrl());
            }
        }

        userProfileViewModel.setEmail(userDataModel.getEmail());
        // getActivities() must be non-null; it supplies the post, recognition, feeling and saved
        // post counts.
        userProfileViewModel.setPostCount(userDataModel.getActivities().getPosts());
        userProfileViewModel.setRecognitionCount(userDataModel.getActivities().getRecognition());
        userProfileViewModel.setFeelingCount(userDataModel.getActivities().getFeeling());
        userProfileViewModel.setSavedPostCount(userDataModel.getActivities().getSavedPosts());
        // Skills become awards, values become tags and parent values become hobbies, all through
        // toAttributeViewModels, which needs non-null lists.
        userProfileViewModel.setAwards(toAttributeViewModels(userDataModel.getSkills()));
        userProfileViewModel.setTags(toAttributeViewModels(userDataModel.getValues()));
        userProfileViewModel.setHobbies(toAttributeViewModels(userDataModel.getParentValues()));
        userProfileViewModel.setRecognitionGiven(userDataModel.getRecognitionGiven());
        userProfileViewModel.setRecognitionReceived(userDataModel.getRecognitionReceived());

        return userProfileViewModel;

    }

    /**
     * Unwraps the DataModel and converts each group in order; both the wrapper and its data list
     * must be non-null.
     */
    public static ArrayList<CoreGroupViewModel> toCoreGroupViewModels(DataModel<ArrayList<GroupDataModel>> groupDataModels) {
        ArrayList<CoreGroupViewModel> groupViewModels = new ArrayList<>();

        for (int i = 0; i < groupDataModels.getData().size(); i++) {
            groupViewModels.add(toCoreGroupViewModel(groupDataModels.getData().get(i)));
        }

        return groupViewModels;
    }

    /**
     * Used for every feed item's group and source group; there is no null check, so each feed item
     * needs a group. The feed tabs config is passed through as is.
     */
    private static CoreGroupViewModel toCoreGroupViewModel(GroupDataModel groupDataModel) {

        CoreGroupViewModel groupViewModel = new CoreGroupViewModel();
        groupViewModel.setCategory(groupDataModel.getGroupType());
        groupViewModel.setDescription(groupDataModel.getDescription());
        groupViewModel.setName(groupDataModel.getName());
        groupViewModel.setGroupId(groupDataModel.getId());
        groupViewModel.setFeedTabs(groupDataModel.getFeedTabsConfig());

        // The subtitle prefers the picture's secure URL and uses the round picture path only when
        // the secure URL is null, the reverse of toCoreGroupViewModelBrief; without a picture the
        // subtitle stays unset.
        if (groupDataModel.getGroupPicture() != null) {
            if (groupDataModel.getGroupPicture().getSecureUrl() != null) {
                groupViewModel.setSubtitle(groupDataModel.getGroupPicture().getSecureUrl());
            } else {

                String path = HappyUi.getInstance()
                        .getRoundPictureUrl(groupDataModel.getGroupPicture().getRoundPicture());

                groupViewModel.setSubtitle(path);
            }
        }

        groupViewModel.setCreatedDate(DateUtil.parseDate(groupDataModel.getCreatedAt()));
        groupViewModel.setMemberCount(groupDataModel.getMemberCount());

        return groupViewModel;
    }

    /**
     * Lighter group conversion that skips feed tabs; for the subtitle it prefers the round picture
     * path and falls back to the secure URL.
     */
    public static CoreGroupViewModel toCoreGroupViewModelBrief(GroupDataModel groupDataModel) {

        CoreGroupViewModel publicGroup = new CoreGroupViewModel();

        publicGroup.setDescription(groupDataModel.getDescription());
        publicGroup.setName(groupDataModel.getName());
        publicGroup.setGroupId(groupDataModel.getId());
        if (groupDataModel.getGroupPicture() != null) {
            if (groupDataModel.getGroupPicture().getRoundPicture() != null) {
                String path = HappyUi.getInstance().getRoundPictureUrl(groupDataModel.getGroupPicture().getRoundPicture());
                publicGroup.setSubtitle(path);
            } else {

                publicGroup.setSubtitle(groupDataModel.getGroupPicture().getSecureUrl());
            }
        }
        publicGroup.setCategory(groupDataModel.getGroupType());

        publicGroup.setCreatedDate(DateUtil.parseDate(groupDataModel.getCreatedAt()));
        publicGroup.setMemberCount(groupDataModel.getMemberCount());

        return publicGroup;
    }

    /**
     * Builds the group detail screen from one wrapped group; the group itself goes through
     * toCoreGroupViewModel and getCreator() must be non-null.
     */
    public static GroupDetailViewModel toGroupDetailViewModel(DataModel<GroupDataModel> dataModel) {
        GroupDetailViewModel groupDetailViewModel = new GroupDetailViewModel();

        groupDetailViewModel.setGroup(toCoreGroupViewModel(dataModel.getData()));
        groupDetailViewModel.setMemberCount(dataModel.getData().getMemberCount());
        groupDetailViewModel.setOwner(toUserViewModel(dataModel.getData().getCreator()));
        groupDetailViewModel.setTagNames(dataModel.getData().getAllowExtensions());
        groupDetailViewModel.setMembers(toUserViewModels(dataModel.getData().getMembers()));
        // Calling equals on the constant means a null membership status gives false instead of
        // throwing; only the exact string "member" counts as joined.
        groupDetailViewModel.setJoined("member".equals(dataModel.getData().getMembershipStatus()));
        groupDetailViewModel.setAdmin(dataModel.getData().getNotification());
        groupDetailViewModel.setNotificationsEnabled(dataModel.getData().getAllowPost());
        groupDetailViewModel.setDownloadable(dataModel.getData().getDownloadable());
        groupDetailViewModel.setMuted(dataModel.getData().getToggleGroupNotification());
        return groupDetailViewModel;
    }

    /**
     * Maps a notification code to a drawable; several codes share an icon, for example
     * "photos.new.tagged" and "photo.new" both give the photo icon. Unknown codes give the unknown
     * icon, and a null code throws as any switch on a null String does.
     */
    public static int getNotificationIconRes(String iconcode) {
        switch (iconcode) {
            case "flag":
            case "post.inappropriate.report":
            case "post.offensive.report":
            case "post.unsuitable.report":
                return R.drawable.ic_notif_reported;

            case "comment":
                return R.drawable.ic_notif_comment;

            case "love":
                return R.drawable.ic_notif_like;

            case "group.membership":
                return R.drawable.ic_notif_group;

            case "thought.new.tagged":
                return R.drawable.ic_notif_thought;

            case "photo.new.tagged":
                return R.drawable.ic_notif_photo;

            case "photos.new.tagged":
                return R.drawable.ic_notif_photo;

            case "video.new.tagged":
                return R.drawable.ic_notif_video;

            case "link.new.tagged":
                return R.drawable.ic_notif_tag_post;

            case "thought.new":
                return R.drawable.ic_notif_thought;

            case "photo.new":
                return R.drawable.ic_notif_photo;

            case "photos.new":
                return R.drawable.ic_notif_photo;

            case "video.new":
                return R.drawable.ic_notif_video;

            case "link.new":
                return R.drawable.ic_notif_link;

            case "poll.new":
                return R.drawable.ic_notif_poll;

            case "poll.remind":
                return R.drawable.ic_notif_poll;

            case "feeling.new":
                return R.drawable.ic_notif_feeling;

            case "recognition.new":
                return R.drawable.ic_notif_recognition;

            case "group_recognition.new":
                return R.drawable.ic_notif_recognition;

            case "attachments.new":
                return R.drawable.ic_file;

            case "videos.new":
                return R.drawable.ic_notif_photo;

            case "multiple_media.new":
                return R.drawable.ic_multiple_media_icon;

            case "attachments.new.tagged":
                return R.drawable.ic_file;

            case "videos.new.tagged":
                return R.drawable.ic_notif_photo;

            case "multiple_media.new.tagged":
                return R.drawable.ic_multiple_media_icon;

            default:
                return R.drawable.ic_notif_unknown;
        }
    }

    /**
     * Converts each group in input order with the same rules as toCoreGroupViewModel; a null list
     * throws.
     */
    public static ArrayList<CoreGroupViewModel> toCoreGroupViewModelList(
            ArrayList<GroupDataModel> publicGroup) {
        ArrayList<CoreGroupViewModel> stringGroups = new ArrayList<>();

        for (int i = 0; i < publicGroup.size(); i++) {
            stringGroups.add(toCoreGroupViewModel(publicGroup.get(i)));
        }

        return stringGroups;
    }

    /**
     * Turns one survey into three screens: start, field and end. The start and field screens share
     * one list of question view models and all three share one progress value.
     */
    public static ArrayList<SurveyViewModel> toSurveyViewModels(SurveyDataModel data) {

        StringProvider provider = StringProvider.getInstance();
        int progress = 0;
        ArrayList<SurveyQuestionViewModel> questions = new ArrayList<>();

        // Progress ends as one plus the index of the last answered question, not the number
        // answered: with answers at indexes 0 and 2 of three it is 3, and with only index 0
        // answered it is 1.
        for (int i = 0; i < data.getPolls().size(); i++) {
            PollDataModel question = data.getQuestions().get(i);

            // An essay counts as answered only with a non-null, non-empty answer; every other type
            // counts when its voted flag is true. getType() must be non-null.
            if (question.getType().equals("essay")) {
                if (question.getAnswer() != null && !question.getAnswer().isEmpty()) {
                    progress = i + 1;
                }
            } else if (question.getVoted()) {

                progress = i + 1;
            }

            ArrayList<PollOptionViewModel> options = toPollOptionViewModels(question.getPollOptions());

            // Each question carries its options, type, answer and voted flag, and the localized
            // "Next" string as its button text.
            SurveyQuestionViewModel questionViewModel = new SurveyQuestionViewModel(question.getId(), question.getExpiration(), question.getQuestion(), provider.getString("Next"), options, question.getType(), question.getAnswer(),question.getVoted());

            // Questions that are neither poll nor essay are shown as answered with the hint
            // UPDATE, and tapping them runs onSurveyViewClick.
            if (!question.getType().equals("poll") && !question.getType().equals("essay")) {
                // not poll or essay

                questionViewModel.hint.set("UPDATE");
                questionViewModel.answered.set(true);
                questionViewModel.clickListener = view -> onSurveyViewClick(view);
            }

            questions.add(questionViewModel);
        }

        // Button and title texts come from StringProvider keys; the end screen gets an empty
        // title, the thank-you message as its description and a null question list.
        SurveyViewModel start = new SurveyViewModel(data.getId(), data.getTitle(), data.getDescription(), provider.getString("LetsGetStarted"), null, questions, progress, SurveyViewModel.Type.start);
        SurveyViewModel field = new SurveyViewModel(data.getId(), provider.getString("Question"), null, provider.getString("Next"), null, questions, progress, SurveyViewModel.Type.field);
        SurveyViewModel end = new SurveyViewModel(data.getId(), "", data.getThankMessage(), provider.getString("Nice"), null, null, progress, SurveyViewModel.Type.end);

        ArrayList<SurveyViewModel> surveyViewModels = new ArrayList<>();
        surveyViewModels.add(start);
        surveyViewModels.add(field);
        surveyViewModels.add(end);

        return surveyViewModels;
    }

    /**
     * Opens the app's store listing, using the tapped view's context.
     */
    private static void onSurveyViewClick(View v) {
        AppUtils.openPlayStoreListing(v.getContext());
    }


    /**
     * Reverse of toMentionViewModels: length is rebuilt as end index minus start index, so end 9
     * and start 5 give 4. Input order is kept and a null list throws.
     */
    public static ArrayList<MetaMentionRequestModel> toMetaMentionRequests(ArrayList<MentionViewModel> mentions) {

        ArrayList<MetaMentionRequestModel> metaMentions = new ArrayList<>();

        for (MentionViewModel mentionViewModel : mentions) {
            MetaMentionRequestModel mentionRequestModel = new MetaMentionRequestModel();
            mentionRequestModel.setUserId(mentionViewModel.getUserId());
            mentionRequestModel.setStartIndex(mentionViewModel.getStartIndex());
            mentionRequestModel.setLength(mentionViewModel.getEndIndex() - mentionViewModel.getStartIndex());
            metaMentions.add(mentionRequestModel);
        }

        return metaMentions;

    }

}
