/*
 * Maps an Android layout resource id and its inflated view to the ViewDataBinding class built for
 * that layout, as the androidx data binding DataBinderMapper contract requires. A static
 * SparseIntArray turns each resource id from the imported R class into a dense local id from 1 to
 * 178. getDataBinder splits that range into blocks of 50, and one of four private group methods
 * handles each block. Each group method switches on the local id and checks that the root view's
 * tag is the exact string expected for that layout. It then constructs the matching binding, or
 * throws IllegalArgumentException for a wrong tag. The lookup table is filled once in the class
 * initializer and is only read afterwards.
 */
package co.norrilin.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.databinding.ActivityAboutUsBindingImpl;
import co.norrilin.android.databinding.ActivityAzureAuthBindingImpl;
import co.norrilin.android.databinding.ActivityAzureLogoutBindingImpl;
import co.norrilin.android.databinding.ActivityFeelingTypeBindingImpl;
import co.norrilin.android.databinding.ActivityLeaderboardPageBindingImpl;
import co.norrilin.android.databinding.ActivityLearningPageBindingImpl;
import co.norrilin.android.databinding.ActivityMultipleContentDetailBindingImpl;
import co.norrilin.android.databinding.ActivityMultipleMediaPickerV2BindingImpl;
import co.norrilin.android.databinding.ActivityPointsHistoryPageBindingImpl;
import co.norrilin.android.databinding.ActivityPostBindingImpl;
import co.norrilin.android.databinding.ActivityPostComposerV2BindingImpl;
import co.norrilin.android.databinding.ActivityRecognitionTargetBindingImpl;
import co.norrilin.android.databinding.ActivitySearchBindingImpl;
import co.norrilin.android.databinding.ActivitySelectKeyBehaviorBindingImpl;
import co.norrilin.android.databinding.ActivitySelectSkillsBindingImpl;
import co.norrilin.android.databinding.DialogAddLinkBindingImpl;
import co.norrilin.android.databinding.DialogEmployeeBindingImpl;
import co.norrilin.android.databinding.DialogInAppNotificationBindingImpl;
import co.norrilin.android.databinding.DialogLoadtoastBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizQuestionBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizStartBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizSummaryBindingImpl;
import co.norrilin.android.databinding.DialogPulseSurveyBindingImpl;
import co.norrilin.android.databinding.FragmentFeedBindingImpl;
import co.norrilin.android.databinding.FragmentLeaderboardBindingImpl;
import co.norrilin.android.databinding.FragmentLeaderboardItemBindingImpl;
import co.norrilin.android.databinding.FragmentLearningHistoryBindingImpl;
import co.norrilin.android.databinding.FragmentPointsBindingImpl;
import co.norrilin.android.databinding.FragmentPopupQuizQuestionBindingImpl;
import co.norrilin.android.databinding.FragmentSelectEmployeeForRecognitionBindingImpl;
import co.norrilin.android.databinding.FragmentSelectGroupForRecognitionTargetBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyEndBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyFieldBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyQuestionBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyStartBindingImpl;
import co.norrilin.android.databinding.HomeDropdownBindingImpl;
import co.norrilin.android.databinding.IncludeFabMainMenuBindingImpl;
import co.norrilin.android.databinding.ItemAboutUsValueBindingImpl;
import co.norrilin.android.databinding.ItemEmptyListPointsBindingImpl;
import co.norrilin.android.databinding.ItemGalleryPickerV2BindingImpl;
import co.norrilin.android.databinding.ItemGroupSelectableBindingImpl;
import co.norrilin.android.databinding.ItemHashtagMentionBindingImpl;
import co.norrilin.android.databinding.ItemHeaderCommonBindingImpl;
import co.norrilin.android.databinding.ItemLeaderboardBindingImpl;
import co.norrilin.android.databinding.ItemLeaderboardSmallBindingImpl;
import co.norrilin.android.databinding.ItemLearningHistoryBindingImpl;
import co.norrilin.android.databinding.ItemLearningViewAllBindingImpl;
import co.norrilin.android.databinding.ItemLoadingBindingImpl;
import co.norrilin.android.databinding.ItemMainFabBindingImpl;
import co.norrilin.android.databinding.ItemMultipleMediaBindingImpl;
import co.norrilin.android.databinding.ItemMultiplePhotosVideosBindingImpl;
import co.norrilin.android.databinding.ItemPopupQuizOptionBindingImpl;
import co.norrilin.android.databinding.ItemUserMentionBindingImpl;
import co.norrilin.android.databinding.ItemUserSelectedBindingImpl;
import co.norrilin.android.databinding.LayoutBottomHomeNavigationBindingImpl;
import co.norrilin.android.databinding.LayoutChooseLabelBindingImpl;
import co.norrilin.android.databinding.RowCommentDeletedBindingImpl;
import co.norrilin.android.databinding.RowEmployeeSelectableBindingImpl;
import co.norrilin.android.databinding.RowMultipleFileBindingImpl;
import co.norrilin.android.databinding.RowMultipleMediaBindingImpl;
import co.norrilin.android.databinding.V2ActivityActivationBindingImpl;
import co.norrilin.android.databinding.V2ActivityBootstrapBindingImpl;
import co.norrilin.android.databinding.V2ActivityChangePasswordBindingImpl;
import co.norrilin.android.databinding.V2ActivityConversationBindingImpl;
import co.norrilin.android.databinding.V2ActivityCreatePollBindingImpl;
import co.norrilin.android.databinding.V2ActivityCustomReasonBindingImpl;
import co.norrilin.android.databinding.V2ActivityEditProfileBindingImpl;
import co.norrilin.android.databinding.V2ActivityEmailLoginBindingImpl;
import co.norrilin.android.databinding.V2ActivityFeedWithFabBindingImpl;
import co.norrilin.android.databinding.V2ActivityFeelingReasonBindingImpl;
import co.norrilin.android.databinding.V2ActivityFeelingStickerBindingImpl;
import co.norrilin.android.databinding.V2ActivityFileDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityGeneralFeedBindingImpl;
import co.norrilin.android.databinding.V2ActivityGroupDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityGroupNameBindingImpl;
import co.norrilin.android.databinding.V2ActivityGroupVisibilityBindingImpl;
import co.norrilin.android.databinding.V2ActivityHelpBindingImpl;
import co.norrilin.android.databinding.V2ActivityKeyBehaviorBindingImpl;
import co.norrilin.android.databinding.V2ActivityLearningDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityListConversationsBindingImpl;
import co.norrilin.android.databinding.V2ActivityLoginBindingImpl;
import co.norrilin.android.databinding.V2ActivityMainBindingImpl;
import co.norrilin.android.databinding.V2ActivityOnBoardBindingImpl;
import co.norrilin.android.databinding.V2ActivityOrganizationNameBindingImpl;
import co.norrilin.android.databinding.V2ActivityProfileFeedBindingImpl;
import co.norrilin.android.databinding.V2ActivityRemindOrgNameBindingImpl;
import co.norrilin.android.databinding.V2ActivityResetPasswordBindingImpl;
import co.norrilin.android.databinding.V2ActivitySearchBindingImpl;
import co.norrilin.android.databinding.V2ActivitySelectColleagueBindingImpl;
import co.norrilin.android.databinding.V2ActivitySelectGroupBindingImpl;
import co.norrilin.android.databinding.V2ActivitySelectValueBindingImpl;
import co.norrilin.android.databinding.V2ActivityThoughtDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityUserProfileBindingImpl;
import co.norrilin.android.databinding.V2ActivityVerificationCodeBindingImpl;
import co.norrilin.android.databinding.V2ActivityVerificationMethodBindingImpl;
import co.norrilin.android.databinding.V2ActivityVerificationPhoneBindingImpl;
import co.norrilin.android.databinding.V2ActivityVideoPlayerBindingImpl;
import co.norrilin.android.databinding.V2BsdfragmentDownloadMediaBindingImpl;
import co.norrilin.android.databinding.V2BsdfragmentOptionMenuBindingImpl;
import co.norrilin.android.databinding.V2DialogFragmentBindingImpl;
import co.norrilin.android.databinding.V2FragmentActivitiesBindingImpl;
import co.norrilin.android.databinding.V2FragmentColleaguesBindingImpl;
import co.norrilin.android.databinding.V2FragmentContentOnBoardBindingImpl;
import co.norrilin.android.databinding.V2FragmentGalleryPickerBindingImpl;
import co.norrilin.android.databinding.V2FragmentHomeBindingImpl;
import co.norrilin.android.databinding.V2FragmentLearningBindingImpl;
import co.norrilin.android.databinding.V2FragmentLearningItemBindingImpl;
import co.norrilin.android.databinding.V2FragmentLearningPageBindingImpl;
import co.norrilin.android.databinding.V2FragmentListActivitiesBindingImpl;
import co.norrilin.android.databinding.V2FragmentPicturePickerBindingImpl;
import co.norrilin.android.databinding.V2FragmentSelectGroupBindingImpl;
import co.norrilin.android.databinding.V2FragmentSkillsBindingImpl;
import co.norrilin.android.databinding.V2FragmentUserProfileBindingImpl;
import co.norrilin.android.databinding.V2FragmentValuesBindingImpl;
import co.norrilin.android.databinding.V2FragmentVideoPickerBindingImpl;
import co.norrilin.android.databinding.V2HomeFragmentBindingImpl;
import co.norrilin.android.databinding.V2IncludeCommentBindingImpl;
import co.norrilin.android.databinding.V2IncludeCommentInputBindingImpl;
import co.norrilin.android.databinding.V2IncludeFabMainMenuBindingImpl;
import co.norrilin.android.databinding.V2IncludeLabelLayoutBindingImpl;
import co.norrilin.android.databinding.V2IncludeLovesCommentsTotalBarBindingImpl;
import co.norrilin.android.databinding.V2IncludeNewMoreCommentsBindingImpl;
import co.norrilin.android.databinding.V2IncludeRibbonFooterBindingImpl;
import co.norrilin.android.databinding.V2IncludeRibbonHeaderBindingImpl;
import co.norrilin.android.databinding.V2IncludeShareEndBindingImpl;
import co.norrilin.android.databinding.V2ItemActivitiesBindingImpl;
import co.norrilin.android.databinding.V2ItemActivityBindingImpl;
import co.norrilin.android.databinding.V2ItemAuthMethodBindingImpl;
import co.norrilin.android.databinding.V2ItemColleagueBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationMessageLeftBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationMessageRightBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyListActivitiesBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyListColleagueBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyListSelectValueBindingImpl;
import co.norrilin.android.databinding.V2ItemFeelingReasonBindingImpl;
import co.norrilin.android.databinding.V2ItemFeelingStickerBindingImpl;
import co.norrilin.android.databinding.V2ItemFeelingTypeBindingImpl;
import co.norrilin.android.databinding.V2ItemGroupBindingImpl;
import co.norrilin.android.databinding.V2ItemGroupMemberBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightAttachmentBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightLinkBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightMultipleBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightMultipleContentBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightPhotoBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightPollBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightPostBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightRecognitionBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightRecognitionGroupBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightUnknownBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightVideoBindingImpl;
import co.norrilin.android.databinding.V2ItemHomeBindingImpl;
import co.norrilin.android.databinding.V2ItemKeyBehaviorBindingImpl;
import co.norrilin.android.databinding.V2ItemKeyBehaviourBindingImpl;
import co.norrilin.android.databinding.V2ItemLabelBindingImpl;
import co.norrilin.android.databinding.V2ItemLearningBindingImpl;
import co.norrilin.android.databinding.V2ItemLoadMoreBindingImpl;
import co.norrilin.android.databinding.V2ItemLoadingBindingImpl;
import co.norrilin.android.databinding.V2ItemMissionBindingImpl;
import co.norrilin.android.databinding.V2ItemParentValuesBindingImpl;
import co.norrilin.android.databinding.V2ItemPhoneBindingImpl;
import co.norrilin.android.databinding.V2ItemPollOptionBindingImpl;
import co.norrilin.android.databinding.V2ItemSkillsBindingImpl;
import co.norrilin.android.databinding.V2ItemSkillsEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemTabActivitiesBindingImpl;
import co.norrilin.android.databinding.V2ItemUserBindingImpl;
import co.norrilin.android.databinding.V2ItemValueListBindingImpl;
import co.norrilin.android.databinding.V2ItemValuesBindingImpl;
import co.norrilin.android.databinding.V2RowCommentBindingImpl;
import co.norrilin.android.databinding.V2RowFeedHeaderBindingImpl;
import co.norrilin.android.databinding.V2RowFooterActionDetailBindingImpl;
import co.norrilin.android.databinding.V2RowGroupMemberBindingImpl;
import co.norrilin.android.databinding.V2RowGroupPendingBindingImpl;
import co.norrilin.android.databinding.V2RowGroupSectionBindingImpl;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every field is a static constant or the shared static lookup table, so
 * all instances behave alike. To add a layout, four things must agree: a constant with the next
 * number, a put in the static block, a case in the group method whose block of 50 covers that
 * number, and a matching table capacity. If a piece is missing, the layout returns null, or it
 * reaches a group method that has no case for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "not a layout of this mapper", so a layout numbered 0 could never be
   * found. The numbers run without gaps up to 178, in the same order as the imports, the puts and
   * the switch cases, which keeps the block boundaries easy to check.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAZUREAUTH = 2;

  private static final int LAYOUT_ACTIVITYAZURELOGOUT = 3;

  private static final int LAYOUT_ACTIVITYFEELINGTYPE = 4;

  private static final int LAYOUT_ACTIVITYLEADERBOARDPAGE = 5;

  private static final int LAYOUT_ACTIVITYLEARNINGPAGE = 6;

  private static final int LAYOUT_ACTIVITYMULTIPLECONTENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMULTIPLEMEDIAPICKERV2 = 8;

  private static final int LAYOUT_ACTIVITYPOINTSHISTORYPAGE = 9;

  private static final int LAYOUT_ACTIVITYPOST = 10;

  private static final int LAYOUT_ACTIVITYPOSTCOMPOSERV2 = 11;

  private static final int LAYOUT_ACTIVITYRECOGNITIONTARGET = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSELECTKEYBEHAVIOR = 14;

  private static final int LAYOUT_ACTIVITYSELECTSKILLS = 15;

  private static final int LAYOUT_DIALOGADDLINK = 16;

  private static final int LAYOUT_DIALOGEMPLOYEE = 17;

  private static final int LAYOUT_DIALOGINAPPNOTIFICATION = 18;

  private static final int LAYOUT_DIALOGLOADTOAST = 19;

  private static final int LAYOUT_DIALOGPOPUPQUIZ = 20;

  private static final int LAYOUT_DIALOGPOPUPQUIZQUESTION = 21;

  private static final int LAYOUT_DIALOGPOPUPQUIZSTART = 22;

  private static final int LAYOUT_DIALOGPOPUPQUIZSUMMARY = 23;

  private static final int LAYOUT_DIALOGPULSESURVEY = 24;

  private static final int LAYOUT_FRAGMENTFEED = 25;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 26;

  private static final int LAYOUT_FRAGMENTLEADERBOARDITEM = 27;

  private static final int LAYOUT_FRAGMENTLEARNINGHISTORY = 28;

  private static final int LAYOUT_FRAGMENTPOINTS = 29;

  private static final int LAYOUT_FRAGMENTPOPUPQUIZQUESTION = 30;

  private static final int LAYOUT_FRAGMENTSELECTEMPLOYEEFORRECOGNITION = 31;

  private static final int LAYOUT_FRAGMENTSELECTGROUPFORRECOGNITIONTARGET = 32;

  private static final int LAYOUT_FRAGMENTSURVEYEND = 33;

  private static final int LAYOUT_FRAGMENTSURVEYFIELD = 34;

  private static final int LAYOUT_FRAGMENTSURVEYQUESTION = 35;

  private static final int LAYOUT_FRAGMENTSURVEYSTART = 36;

  private static final int LAYOUT_HOMEDROPDOWN = 37;

  private static final int LAYOUT_INCLUDEFABMAINMENU = 38;

  private static final int LAYOUT_ITEMABOUTUSVALUE = 39;

  private static final int LAYOUT_ITEMEMPTYLISTPOINTS = 40;

  private static final int LAYOUT_ITEMGALLERYPICKERV2 = 41;

  private static final int LAYOUT_ITEMGROUPSELECTABLE = 42;

  private static final int LAYOUT_ITEMHASHTAGMENTION = 43;

  private static final int LAYOUT_ITEMHEADERCOMMON = 44;

  private static final int LAYOUT_ITEMLEADERBOARD = 45;

  private static final int LAYOUT_ITEMLEADERBOARDSMALL = 46;

  private static final int LAYOUT_ITEMLEARNINGHISTORY = 47;

  private static final int LAYOUT_ITEMLEARNINGVIEWALL = 48;

  private static final int LAYOUT_ITEMLOADING = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so createBindingGroupOne
   * handles it together with ids 1 to 49.
   */
  private static final int LAYOUT_ITEMMAINFAB = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1 sends it to createBindingGroupTwo, which
   * covers ids 51 to 100. If a layout is renumbered across this boundary but its case stays in the
   * old group, the lookup lands in a group without that case and returns null.
   */
  private static final int LAYOUT_ITEMMULTIPLEMEDIA = 51;

  private static final int LAYOUT_ITEMMULTIPLEPHOTOSVIDEOS = 52;

  private static final int LAYOUT_ITEMPOPUPQUIZOPTION = 53;

  private static final int LAYOUT_ITEMUSERMENTION = 54;

  private static final int LAYOUT_ITEMUSERSELECTED = 55;

  private static final int LAYOUT_LAYOUTBOTTOMHOMENAVIGATION = 56;

  private static final int LAYOUT_LAYOUTCHOOSELABEL = 57;

  private static final int LAYOUT_ROWCOMMENTDELETED = 58;

  private static final int LAYOUT_ROWEMPLOYEESELECTABLE = 59;

  private static final int LAYOUT_ROWMULTIPLEFILE = 60;

  private static final int LAYOUT_ROWMULTIPLEMEDIA = 61;

  private static final int LAYOUT_V2ACTIVITYACTIVATION = 62;

  private static final int LAYOUT_V2ACTIVITYBOOTSTRAP = 63;

  private static final int LAYOUT_V2ACTIVITYCHANGEPASSWORD = 64;

  private static final int LAYOUT_V2ACTIVITYCONVERSATION = 65;

  private static final int LAYOUT_V2ACTIVITYCREATEPOLL = 66;

  private static final int LAYOUT_V2ACTIVITYCUSTOMREASON = 67;

  private static final int LAYOUT_V2ACTIVITYEDITPROFILE = 68;

  private static final int LAYOUT_V2ACTIVITYEMAILLOGIN = 69;

  private static final int LAYOUT_V2ACTIVITYFEEDWITHFAB = 70;

  private static final int LAYOUT_V2ACTIVITYFEELINGREASON = 71;

  private static final int LAYOUT_V2ACTIVITYFEELINGSTICKER = 72;

  private static final int LAYOUT_V2ACTIVITYFILEDETAIL = 73;

  private static final int LAYOUT_V2ACTIVITYGENERALFEED = 74;

  private static final int LAYOUT_V2ACTIVITYGROUPDETAIL = 75;

  private static final int LAYOUT_V2ACTIVITYGROUPNAME = 76;

  private static final int LAYOUT_V2ACTIVITYGROUPVISIBILITY = 77;

  private static final int LAYOUT_V2ACTIVITYHELP = 78;

  private static final int LAYOUT_V2ACTIVITYKEYBEHAVIOR = 79;

  private static final int LAYOUT_V2ACTIVITYLEARNINGDETAIL = 80;

  private static final int LAYOUT_V2ACTIVITYLISTCONVERSATIONS = 81;

  private static final int LAYOUT_V2ACTIVITYLOGIN = 82;

  private static final int LAYOUT_V2ACTIVITYMAIN = 83;

  private static final int LAYOUT_V2ACTIVITYONBOARD = 84;

  private static final int LAYOUT_V2ACTIVITYORGANIZATIONNAME = 85;

  private static final int LAYOUT_V2ACTIVITYPROFILEFEED = 86;

  private static final int LAYOUT_V2ACTIVITYREMINDORGNAME = 87;

  private static final int LAYOUT_V2ACTIVITYRESETPASSWORD = 88;

  private static final int LAYOUT_V2ACTIVITYSEARCH = 89;

  private static final int LAYOUT_V2ACTIVITYSELECTCOLLEAGUE = 90;

  private static final int LAYOUT_V2ACTIVITYSELECTGROUP = 91;

  private static final int LAYOUT_V2ACTIVITYSELECTVALUE = 92;

  private static final int LAYOUT_V2ACTIVITYTHOUGHTDETAIL = 93;

  private static final int LAYOUT_V2ACTIVITYUSERPROFILE = 94;

  private static final int LAYOUT_V2ACTIVITYVERIFICATIONCODE = 95;

  private static final int LAYOUT_V2ACTIVITYVERIFICATIONMETHOD = 96;

  private static final int LAYOUT_V2ACTIVITYVERIFICATIONPHONE = 97;

  private static final int LAYOUT_V2ACTIVITYVIDEOPLAYER = 98;

  private static final int LAYOUT_V2BSDFRAGMENTDOWNLOADMEDIA = 99;

  /**
   * Value 100 is the last id of the second block, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_V2BSDFRAGMENTOPTIONMENU = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2 routes it to createBindingGroupThree,
   * which covers ids 101 to 150.
   */
  private static final int LAYOUT_V2DIALOGFRAGMENT = 101;

  private static final int LAYOUT_V2FRAGMENTACTIVITIES = 102;

  private static final int LAYOUT_V2FRAGMENTCOLLEAGUES = 103;

  private static final int LAYOUT_V2FRAGMENTCONTENTONBOARD = 104;

  private static final int LAYOUT_V2FRAGMENTGALLERYPICKER = 105;

  private static final int LAYOUT_V2FRAGMENTHOME = 106;

  private static final int LAYOUT_V2FRAGMENTLEARNING = 107;

  private static final int LAYOUT_V2FRAGMENTLEARNINGITEM = 108;

  private static final int LAYOUT_V2FRAGMENTLEARNINGPAGE = 109;

  private static final int LAYOUT_V2FRAGMENTLISTACTIVITIES = 110;

  private static final int LAYOUT_V2FRAGMENTPICTUREPICKER = 111;

  private static final int LAYOUT_V2FRAGMENTSELECTGROUP = 112;

  private static final int LAYOUT_V2FRAGMENTSKILLS = 113;

  private static final int LAYOUT_V2FRAGMENTUSERPROFILE = 114;

  private static final int LAYOUT_V2FRAGMENTVALUES = 115;

  private static final int LAYOUT_V2FRAGMENTVIDEOPICKER = 116;

  private static final int LAYOUT_V2HOMEFRAGMENT = 117;

  private static final int LAYOUT_V2INCLUDECOMMENT = 118;

  private static final int LAYOUT_V2INCLUDECOMMENTINPUT = 119;

  private static final int LAYOUT_V2INCLUDEFABMAINMENU = 120;

  private static final int LAYOUT_V2INCLUDELABELLAYOUT = 121;

  private static final int LAYOUT_V2INCLUDELOVESCOMMENTSTOTALBAR = 122;

  private static final int LAYOUT_V2INCLUDENEWMORECOMMENTS = 123;

  private static final int LAYOUT_V2INCLUDERIBBONFOOTER = 124;

  private static final int LAYOUT_V2INCLUDERIBBONHEADER = 125;

  private static final int LAYOUT_V2INCLUDESHAREEND = 126;

  private static final int LAYOUT_V2ITEMACTIVITIES = 127;

  private static final int LAYOUT_V2ITEMACTIVITY = 128;

  private static final int LAYOUT_V2ITEMAUTHMETHOD = 129;

  private static final int LAYOUT_V2ITEMCOLLEAGUE = 130;

  private static final int LAYOUT_V2ITEMCONVERSATION = 131;

  private static final int LAYOUT_V2ITEMCONVERSATIONEMPTY = 132;

  private static final int LAYOUT_V2ITEMCONVERSATIONMESSAGELEFT = 133;

  private static final int LAYOUT_V2ITEMCONVERSATIONMESSAGERIGHT = 134;

  private static final int LAYOUT_V2ITEMEMPTY = 135;

  private static final int LAYOUT_V2ITEMEMPTYLISTACTIVITIES = 136;

  private static final int LAYOUT_V2ITEMEMPTYLISTCOLLEAGUE = 137;

  private static final int LAYOUT_V2ITEMEMPTYLISTSELECTVALUE = 138;

  private static final int LAYOUT_V2ITEMFEELINGREASON = 139;

  private static final int LAYOUT_V2ITEMFEELINGSTICKER = 140;

  private static final int LAYOUT_V2ITEMFEELINGTYPE = 141;

  private static final int LAYOUT_V2ITEMGROUP = 142;

  private static final int LAYOUT_V2ITEMGROUPMEMBER = 143;

  private static final int LAYOUT_V2ITEMHIGHLIGHTATTACHMENT = 144;

  private static final int LAYOUT_V2ITEMHIGHLIGHTEMPTY = 145;

  private static final int LAYOUT_V2ITEMHIGHLIGHTLINK = 146;

  private static final int LAYOUT_V2ITEMHIGHLIGHTMULTIPLE = 147;

  private static final int LAYOUT_V2ITEMHIGHLIGHTMULTIPLECONTENT = 148;

  private static final int LAYOUT_V2ITEMHIGHLIGHTPHOTO = 149;

  /**
   * Value 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_V2ITEMHIGHLIGHTPOLL = 150;

  /**
   * Value 151 opens the fourth block: (151 - 1) / 50 = 3 routes it to createBindingGroupFour. That
   * block holds ids 151 to 178 and has room up to 200, since (200 - 1) / 50 = 3 while (201 - 1) /
   * 50 = 4 has no group.
   */
  private static final int LAYOUT_V2ITEMHIGHLIGHTPOST = 151;

  private static final int LAYOUT_V2ITEMHIGHLIGHTRECOGNITION = 152;

  private static final int LAYOUT_V2ITEMHIGHLIGHTRECOGNITIONGROUP = 153;

  private static final int LAYOUT_V2ITEMHIGHLIGHTUNKNOWN = 154;

  private static final int LAYOUT_V2ITEMHIGHLIGHTVIDEO = 155;

  private static final int LAYOUT_V2ITEMHOME = 156;

  /**
   * Ids 157 and 158 belong to two separate layout resources, each with its own tag literal and
   * binding class, so neither can serve a view inflated from the other.
   */
  private static final int LAYOUT_V2ITEMKEYBEHAVIOR = 157;

  private static final int LAYOUT_V2ITEMKEYBEHAVIOUR = 158;

  private static final int LAYOUT_V2ITEMLABEL = 159;

  private static final int LAYOUT_V2ITEMLEARNING = 160;

  private static final int LAYOUT_V2ITEMLOADMORE = 161;

  private static final int LAYOUT_V2ITEMLOADING = 162;

  private static final int LAYOUT_V2ITEMMISSION = 163;

  private static final int LAYOUT_V2ITEMPARENTVALUES = 164;

  private static final int LAYOUT_V2ITEMPHONE = 165;

  private static final int LAYOUT_V2ITEMPOLLOPTION = 166;

  private static final int LAYOUT_V2ITEMSKILLS = 167;

  private static final int LAYOUT_V2ITEMSKILLSEMPTY = 168;

  private static final int LAYOUT_V2ITEMTABACTIVITIES = 169;

  private static final int LAYOUT_V2ITEMUSER = 170;

  private static final int LAYOUT_V2ITEMVALUELIST = 171;

  private static final int LAYOUT_V2ITEMVALUES = 172;

  private static final int LAYOUT_V2ROWCOMMENT = 173;

  private static final int LAYOUT_V2ROWFEEDHEADER = 174;

  private static final int LAYOUT_V2ROWFOOTERACTIONDETAIL = 175;

  private static final int LAYOUT_V2ROWGROUPMEMBER = 176;

  private static final int LAYOUT_V2ROWGROUPPENDING = 177;

  /**
   * The highest local id. It equals the number of layouts this mapper knows, which is the starting
   * capacity of the lookup table below.
   */
  private static final int LAYOUT_V2ROWGROUPSECTION = 178;

  /**
   * Maps R.layout resource ids (keys) to the local ids above (values). The starting capacity of
   * 178 equals the number of put calls in the static block, so filling the table never grows its
   * arrays. The table is written only in the static initializer and only read through get
   * afterwards. Java class initialization completes before any method of this class runs, so every
   * lookup sees the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Each put pairs one resource id with one local id. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these lines does not affect lookups. If a key
    // were repeated, the later put would replace the earlier value and leave the earlier local id
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_azure_auth, LAYOUT_ACTIVITYAZUREAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_azure_logout, LAYOUT_ACTIVITYAZURELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feeling_type, LAYOUT_ACTIVITYFEELINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard_page, LAYOUT_ACTIVITYLEADERBOARDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_page, LAYOUT_ACTIVITYLEARNINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_content_detail, LAYOUT_ACTIVITYMULTIPLECONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_media_picker_v2, LAYOUT_ACTIVITYMULTIPLEMEDIAPICKERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_history_page, LAYOUT_ACTIVITYPOINTSHISTORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_composer_v2, LAYOUT_ACTIVITYPOSTCOMPOSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognition_target, LAYOUT_ACTIVITYRECOGNITIONTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_key_behavior, LAYOUT_ACTIVITYSELECTKEYBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_skills, LAYOUT_ACTIVITYSELECTSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_link, LAYOUT_DIALOGADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_employee, LAYOUT_DIALOGEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_app_notification, LAYOUT_DIALOGINAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loadtoast, LAYOUT_DIALOGLOADTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_quiz, LAYOUT_DIALOGPOPUPQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_quiz_question, LAYOUT_DIALOGPOPUPQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_quiz_start, LAYOUT_DIALOGPOPUPQUIZSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_quiz_summary, LAYOUT_DIALOGPOPUPQUIZSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pulse_survey, LAYOUT_DIALOGPULSESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard_item, LAYOUT_FRAGMENTLEADERBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_history, LAYOUT_FRAGMENTLEARNINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_quiz_question, LAYOUT_FRAGMENTPOPUPQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_employee_for_recognition, LAYOUT_FRAGMENTSELECTEMPLOYEEFORRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_group_for_recognition_target, LAYOUT_FRAGMENTSELECTGROUPFORRECOGNITIONTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_end, LAYOUT_FRAGMENTSURVEYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_field, LAYOUT_FRAGMENTSURVEYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_question, LAYOUT_FRAGMENTSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_start, LAYOUT_FRAGMENTSURVEYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dropdown, LAYOUT_HOMEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fab_main_menu, LAYOUT_INCLUDEFABMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us_value, LAYOUT_ITEMABOUTUSVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_list_points, LAYOUT_ITEMEMPTYLISTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_picker_v2, LAYOUT_ITEMGALLERYPICKERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_selectable, LAYOUT_ITEMGROUPSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hashtag_mention, LAYOUT_ITEMHASHTAGMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_common, LAYOUT_ITEMHEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_small, LAYOUT_ITEMLEADERBOARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_history, LAYOUT_ITEMLEARNINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_view_all, LAYOUT_ITEMLEARNINGVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    // Entry for local id 50, the last one served by createBindingGroupOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_fab, LAYOUT_ITEMMAINFAB);
    // Entry for local id 51, the first one served by createBindingGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_media, LAYOUT_ITEMMULTIPLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_photos_videos, LAYOUT_ITEMMULTIPLEPHOTOSVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_quiz_option, LAYOUT_ITEMPOPUPQUIZOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_mention, LAYOUT_ITEMUSERMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_selected, LAYOUT_ITEMUSERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_home_navigation, LAYOUT_LAYOUTBOTTOMHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_label, LAYOUT_LAYOUTCHOOSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_deleted, LAYOUT_ROWCOMMENTDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_employee_selectable, LAYOUT_ROWEMPLOYEESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multiple_file, LAYOUT_ROWMULTIPLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multiple_media, LAYOUT_ROWMULTIPLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_activation, LAYOUT_V2ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_bootstrap, LAYOUT_V2ACTIVITYBOOTSTRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_change_password, LAYOUT_V2ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_conversation, LAYOUT_V2ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_create_poll, LAYOUT_V2ACTIVITYCREATEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_custom_reason, LAYOUT_V2ACTIVITYCUSTOMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_edit_profile, LAYOUT_V2ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_email_login, LAYOUT_V2ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_feed_with_fab, LAYOUT_V2ACTIVITYFEEDWITHFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_feeling_reason, LAYOUT_V2ACTIVITYFEELINGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_feeling_sticker, LAYOUT_V2ACTIVITYFEELINGSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_file_detail, LAYOUT_V2ACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_general_feed, LAYOUT_V2ACTIVITYGENERALFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_group_detail, LAYOUT_V2ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_group_name, LAYOUT_V2ACTIVITYGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_group_visibility, LAYOUT_V2ACTIVITYGROUPVISIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_help, LAYOUT_V2ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_key_behavior, LAYOUT_V2ACTIVITYKEYBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_learning_detail, LAYOUT_V2ACTIVITYLEARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_list_conversations, LAYOUT_V2ACTIVITYLISTCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_login, LAYOUT_V2ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_main, LAYOUT_V2ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_on_board, LAYOUT_V2ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_organization_name, LAYOUT_V2ACTIVITYORGANIZATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_profile_feed, LAYOUT_V2ACTIVITYPROFILEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_remind_org_name, LAYOUT_V2ACTIVITYREMINDORGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_reset_password, LAYOUT_V2ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_search, LAYOUT_V2ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_select_colleague, LAYOUT_V2ACTIVITYSELECTCOLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_select_group, LAYOUT_V2ACTIVITYSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_select_value, LAYOUT_V2ACTIVITYSELECTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_thought_detail, LAYOUT_V2ACTIVITYTHOUGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_user_profile, LAYOUT_V2ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_verification_code, LAYOUT_V2ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_verification_method, LAYOUT_V2ACTIVITYVERIFICATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_verification_phone, LAYOUT_V2ACTIVITYVERIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_video_player, LAYOUT_V2ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_bsdfragment_download_media, LAYOUT_V2BSDFRAGMENTDOWNLOADMEDIA);
    // Entry for local id 100, the last one served by createBindingGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_bsdfragment_option_menu, LAYOUT_V2BSDFRAGMENTOPTIONMENU);
    // Entry for local id 101, the first one served by createBindingGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_dialog_fragment, LAYOUT_V2DIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_activities, LAYOUT_V2FRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_colleagues, LAYOUT_V2FRAGMENTCOLLEAGUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_content_on_board, LAYOUT_V2FRAGMENTCONTENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_gallery_picker, LAYOUT_V2FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_home, LAYOUT_V2FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_learning, LAYOUT_V2FRAGMENTLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_learning_item, LAYOUT_V2FRAGMENTLEARNINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_learning_page, LAYOUT_V2FRAGMENTLEARNINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_list_activities, LAYOUT_V2FRAGMENTLISTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_picture_picker, LAYOUT_V2FRAGMENTPICTUREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_select_group, LAYOUT_V2FRAGMENTSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_skills, LAYOUT_V2FRAGMENTSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_user_profile, LAYOUT_V2FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_values, LAYOUT_V2FRAGMENTVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_video_picker, LAYOUT_V2FRAGMENTVIDEOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_home_fragment, LAYOUT_V2HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_comment, LAYOUT_V2INCLUDECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_comment_input, LAYOUT_V2INCLUDECOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_fab_main_menu, LAYOUT_V2INCLUDEFABMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_label_layout, LAYOUT_V2INCLUDELABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_loves_comments_total_bar, LAYOUT_V2INCLUDELOVESCOMMENTSTOTALBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_new_more_comments, LAYOUT_V2INCLUDENEWMORECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_ribbon_footer, LAYOUT_V2INCLUDERIBBONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_ribbon_header, LAYOUT_V2INCLUDERIBBONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_include_share_end, LAYOUT_V2INCLUDESHAREEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_activities, LAYOUT_V2ITEMACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_activity, LAYOUT_V2ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_auth_method, LAYOUT_V2ITEMAUTHMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_colleague, LAYOUT_V2ITEMCOLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_conversation, LAYOUT_V2ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_conversation_empty, LAYOUT_V2ITEMCONVERSATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_conversation_message_left, LAYOUT_V2ITEMCONVERSATIONMESSAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_conversation_message_right, LAYOUT_V2ITEMCONVERSATIONMESSAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_empty, LAYOUT_V2ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_empty_list_activities, LAYOUT_V2ITEMEMPTYLISTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_empty_list_colleague, LAYOUT_V2ITEMEMPTYLISTCOLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_empty_list_select_value, LAYOUT_V2ITEMEMPTYLISTSELECTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_feeling_reason, LAYOUT_V2ITEMFEELINGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_feeling_sticker, LAYOUT_V2ITEMFEELINGSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_feeling_type, LAYOUT_V2ITEMFEELINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_group, LAYOUT_V2ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_group_member, LAYOUT_V2ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_attachment, LAYOUT_V2ITEMHIGHLIGHTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_empty, LAYOUT_V2ITEMHIGHLIGHTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_link, LAYOUT_V2ITEMHIGHLIGHTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_multiple, LAYOUT_V2ITEMHIGHLIGHTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_multiple_content, LAYOUT_V2ITEMHIGHLIGHTMULTIPLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_photo, LAYOUT_V2ITEMHIGHLIGHTPHOTO);
    // Entry for local id 150, the last one served by createBindingGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_poll, LAYOUT_V2ITEMHIGHLIGHTPOLL);
    // Entry for local id 151, the first one served by createBindingGroupFour.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_post, LAYOUT_V2ITEMHIGHLIGHTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_recognition, LAYOUT_V2ITEMHIGHLIGHTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_recognition_group, LAYOUT_V2ITEMHIGHLIGHTRECOGNITIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_unknown, LAYOUT_V2ITEMHIGHLIGHTUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_highlight_video, LAYOUT_V2ITEMHIGHLIGHTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_home, LAYOUT_V2ITEMHOME);
    // The behavior and behaviour resources have separate entries, so each resource id resolves to
    // its own local id, 157 or 158.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_key_behavior, LAYOUT_V2ITEMKEYBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_key_behaviour, LAYOUT_V2ITEMKEYBEHAVIOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_label, LAYOUT_V2ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_learning, LAYOUT_V2ITEMLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_load_more, LAYOUT_V2ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_loading, LAYOUT_V2ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_mission, LAYOUT_V2ITEMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_parent_values, LAYOUT_V2ITEMPARENTVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_phone, LAYOUT_V2ITEMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_poll_option, LAYOUT_V2ITEMPOLLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_skills, LAYOUT_V2ITEMSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_skills_empty, LAYOUT_V2ITEMSKILLSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_tab_activities, LAYOUT_V2ITEMTABACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_user, LAYOUT_V2ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_value_list, LAYOUT_V2ITEMVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_values, LAYOUT_V2ITEMVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_row_comment, LAYOUT_V2ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_row_feed_header, LAYOUT_V2ROWFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_row_footer_action_detail, LAYOUT_V2ROWFOOTERACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_row_group_member, LAYOUT_V2ROWGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_row_group_pending, LAYOUT_V2ROWGROUPPENDING);
    // Last entry, local id 178. Both getDataBinder methods treat a layout resource absent from
    // this block as unknown and return null for it, even if a constant and a case exist for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_row_group_section, LAYOUT_V2ROWGROUPSECTION);
  }

  /**
   * Builds the binding for local ids 1 to 50, activity_about_us through item_main_fab. For an id
   * in that range it returns a new binding when the tag matches, or throws
   * IllegalArgumentException when it does not. It returns null only for an id that has no case
   * here. When getDataBinder calls it, the tag is non-null, because getDataBinder rejects a
   * missing tag first.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. Only an id
    // with no case reaches the return null after the switch.
    switch(localizedLayoutId) {
        // Example: a view inflated from R.layout.activity_about_us looks up local id 1, and (1 -
        // 1) / 50 = 0 selects this method and this case.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal sits on the left of equals, so a tag of any type, or null, gives false
          // instead of a NullPointerException. A tag that is not exactly this String fails the
          // check, for example the tag of another layout or one with a different trailing part.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The component is handed to the binding unchanged, together with the root view whose
            // tag was just checked. Each call builds a new binding; nothing is cached here.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the local id matches but the view carries another tag. The message names
          // the expected layout and appends the received tag through string concatenation, which
          // uses its toString.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAZUREAUTH: {
          if ("layout/activity_azure_auth_0".equals(tag)) {
            return new ActivityAzureAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_azure_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAZURELOGOUT: {
          if ("layout/activity_azure_logout_0".equals(tag)) {
            return new ActivityAzureLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_azure_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEELINGTYPE: {
          if ("layout/activity_feeling_type_0".equals(tag)) {
            return new ActivityFeelingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feeling_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARDPAGE: {
          if ("layout/activity_leaderboard_page_0".equals(tag)) {
            return new ActivityLeaderboardPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNINGPAGE: {
          if ("layout/activity_learning_page_0".equals(tag)) {
            return new ActivityLearningPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLECONTENTDETAIL: {
          if ("layout/activity_multiple_content_detail_0".equals(tag)) {
            return new ActivityMultipleContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEMEDIAPICKERV2: {
          if ("layout/activity_multiple_media_picker_v2_0".equals(tag)) {
            return new ActivityMultipleMediaPickerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_media_picker_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSHISTORYPAGE: {
          if ("layout/activity_points_history_page_0".equals(tag)) {
            return new ActivityPointsHistoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_history_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTCOMPOSERV2: {
          if ("layout/activity_post_composer_v2_0".equals(tag)) {
            return new ActivityPostComposerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_composer_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOGNITIONTARGET: {
          if ("layout/activity_recognition_target_0".equals(tag)) {
            return new ActivityRecognitionTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recognition_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTKEYBEHAVIOR: {
          if ("layout/activity_select_key_behavior_0".equals(tag)) {
            return new ActivitySelectKeyBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_key_behavior is invalid. Received: " + tag);
        }
        // activity_select_skills is the only layout that the array overload of getDataBinder also
        // accepts, so its binding can come from one view or from several.
        case  LAYOUT_ACTIVITYSELECTSKILLS: {
          if ("layout/activity_select_skills_0".equals(tag)) {
            // Its binding constructor takes a View array, so the single view is wrapped in a
            // one-element array. The single-view and multi-view entry points thus reach the same
            // constructor.
            return new ActivitySelectSkillsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_select_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLINK: {
          if ("layout/dialog_add_link_0".equals(tag)) {
            return new DialogAddLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMPLOYEE: {
          if ("layout/dialog_employee_0".equals(tag)) {
            return new DialogEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINAPPNOTIFICATION: {
          if ("layout/dialog_in_app_notification_0".equals(tag)) {
            return new DialogInAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_in_app_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADTOAST: {
          if ("layout/dialog_loadtoast_0".equals(tag)) {
            return new DialogLoadtoastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loadtoast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPQUIZ: {
          if ("layout/dialog_popup_quiz_0".equals(tag)) {
            return new DialogPopupQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPQUIZQUESTION: {
          if ("layout/dialog_popup_quiz_question_0".equals(tag)) {
            return new DialogPopupQuizQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPQUIZSTART: {
          if ("layout/dialog_popup_quiz_start_0".equals(tag)) {
            return new DialogPopupQuizStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_quiz_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPQUIZSUMMARY: {
          if ("layout/dialog_popup_quiz_summary_0".equals(tag)) {
            return new DialogPopupQuizSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_quiz_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPULSESURVEY: {
          if ("layout/dialog_pulse_survey_0".equals(tag)) {
            return new DialogPulseSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pulse_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARDITEM: {
          if ("layout/fragment_leaderboard_item_0".equals(tag)) {
            return new FragmentLeaderboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNINGHISTORY: {
          if ("layout/fragment_learning_history_0".equals(tag)) {
            return new FragmentLearningHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new FragmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUPQUIZQUESTION: {
          if ("layout/fragment_popup_quiz_question_0".equals(tag)) {
            return new FragmentPopupQuizQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEMPLOYEEFORRECOGNITION: {
          if ("layout/fragment_select_employee_for_recognition_0".equals(tag)) {
            return new FragmentSelectEmployeeForRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_employee_for_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGROUPFORRECOGNITIONTARGET: {
          if ("layout/fragment_select_group_for_recognition_target_0".equals(tag)) {
            return new FragmentSelectGroupForRecognitionTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_group_for_recognition_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYEND: {
          if ("layout/fragment_survey_end_0".equals(tag)) {
            return new FragmentSurveyEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYFIELD: {
          if ("layout/fragment_survey_field_0".equals(tag)) {
            return new FragmentSurveyFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_field is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYQUESTION: {
          if ("layout/fragment_survey_question_0".equals(tag)) {
            return new FragmentSurveyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYSTART: {
          if ("layout/fragment_survey_start_0".equals(tag)) {
            return new FragmentSurveyStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_start is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDROPDOWN: {
          if ("layout/home_dropdown_0".equals(tag)) {
            return new HomeDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dropdown is invalid. Received: " + tag);
        }
        // include_fab_main_menu (local id 38) and v2_include_fab_main_menu (local id 120) are
        // separate layouts with separate tags, and they are handled in different group methods.
        case  LAYOUT_INCLUDEFABMAINMENU: {
          if ("layout/include_fab_main_menu_0".equals(tag)) {
            return new IncludeFabMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fab_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTUSVALUE: {
          if ("layout/item_about_us_value_0".equals(tag)) {
            return new ItemAboutUsValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYLISTPOINTS: {
          if ("layout/item_empty_list_points_0".equals(tag)) {
            return new ItemEmptyListPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_list_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYPICKERV2: {
          if ("layout/item_gallery_picker_v2_0".equals(tag)) {
            return new ItemGalleryPickerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_picker_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSELECTABLE: {
          if ("layout/item_group_selectable_0".equals(tag)) {
            return new ItemGroupSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHASHTAGMENTION: {
          if ("layout/item_hashtag_mention_0".equals(tag)) {
            return new ItemHashtagMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hashtag_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERCOMMON: {
          if ("layout/item_header_common_0".equals(tag)) {
            return new ItemHeaderCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new ItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDSMALL: {
          if ("layout/item_leaderboard_small_0".equals(tag)) {
            return new ItemLeaderboardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGHISTORY: {
          if ("layout/item_learning_history_0".equals(tag)) {
            return new ItemLearningHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGVIEWALL: {
          if ("layout/item_learning_view_all_0".equals(tag)) {
            return new ItemLearningViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINFAB: {
          if ("layout/item_main_fab_0".equals(tag)) {
            return new ItemMainFabBindingImpl(component, view);
          }
          // Local id 50, the last case of this group; id 51 is handled in createBindingGroupTwo.
          throw new IllegalArgumentException("The tag for item_main_fab is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id outside 1 to 50 or one without a case here. getDataBinder passes
    // this null straight to its caller.
    return null;
  }

  /**
   * Applies the same tag check and exception as createBindingGroupOne to local ids 51 to 100,
   * item_multiple_media through v2_bsdfragment_option_menu. getDataBinder calls it when
   * (localizedLayoutId - 1) / 50 equals 1.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Example: local id 51 gives (51 - 1) / 50 = 1, so this is the first case reached through
        // this method.
        case  LAYOUT_ITEMMULTIPLEMEDIA: {
          if ("layout/item_multiple_media_0".equals(tag)) {
            return new ItemMultipleMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLEPHOTOSVIDEOS: {
          if ("layout/item_multiple_photos_videos_0".equals(tag)) {
            return new ItemMultiplePhotosVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_photos_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPQUIZOPTION: {
          if ("layout/item_popup_quiz_option_0".equals(tag)) {
            return new ItemPopupQuizOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_quiz_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMENTION: {
          if ("layout/item_user_mention_0".equals(tag)) {
            return new ItemUserMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSELECTED: {
          if ("layout/item_user_selected_0".equals(tag)) {
            return new ItemUserSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_selected is invalid. Received: " + tag);
        }
        // The tag keeps the resource name as it stands after the layout/ folder part, so this one
        // reads layout/layout_bottom_home_navigation_0 and must match exactly.
        case  LAYOUT_LAYOUTBOTTOMHOMENAVIGATION: {
          if ("layout/layout_bottom_home_navigation_0".equals(tag)) {
            return new LayoutBottomHomeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_home_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSELABEL: {
          if ("layout/layout_choose_label_0".equals(tag)) {
            return new LayoutChooseLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTDELETED: {
          if ("layout/row_comment_deleted_0".equals(tag)) {
            return new RowCommentDeletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_deleted is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMPLOYEESELECTABLE: {
          if ("layout/row_employee_selectable_0".equals(tag)) {
            return new RowEmployeeSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_employee_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMULTIPLEFILE: {
          if ("layout/row_multiple_file_0".equals(tag)) {
            return new RowMultipleFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_multiple_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMULTIPLEMEDIA: {
          if ("layout/row_multiple_media_0".equals(tag)) {
            return new RowMultipleMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_multiple_media is invalid. Received: " + tag);
        }
        // The v2_activity layouts, local ids 62 to 98, all fall in this group. Each tag is the
        // resource name with the v2_ prefix kept, between the layout/ part and the trailing part.
        case  LAYOUT_V2ACTIVITYACTIVATION: {
          if ("layout/v2_activity_activation_0".equals(tag)) {
            return new V2ActivityActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYBOOTSTRAP: {
          if ("layout/v2_activity_bootstrap_0".equals(tag)) {
            return new V2ActivityBootstrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_bootstrap is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYCHANGEPASSWORD: {
          if ("layout/v2_activity_change_password_0".equals(tag)) {
            return new V2ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYCONVERSATION: {
          if ("layout/v2_activity_conversation_0".equals(tag)) {
            return new V2ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYCREATEPOLL: {
          if ("layout/v2_activity_create_poll_0".equals(tag)) {
            return new V2ActivityCreatePollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_create_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYCUSTOMREASON: {
          if ("layout/v2_activity_custom_reason_0".equals(tag)) {
            return new V2ActivityCustomReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_custom_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYEDITPROFILE: {
          if ("layout/v2_activity_edit_profile_0".equals(tag)) {
            return new V2ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYEMAILLOGIN: {
          if ("layout/v2_activity_email_login_0".equals(tag)) {
            return new V2ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYFEEDWITHFAB: {
          if ("layout/v2_activity_feed_with_fab_0".equals(tag)) {
            return new V2ActivityFeedWithFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_feed_with_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYFEELINGREASON: {
          if ("layout/v2_activity_feeling_reason_0".equals(tag)) {
            return new V2ActivityFeelingReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_feeling_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYFEELINGSTICKER: {
          if ("layout/v2_activity_feeling_sticker_0".equals(tag)) {
            return new V2ActivityFeelingStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_feeling_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYFILEDETAIL: {
          if ("layout/v2_activity_file_detail_0".equals(tag)) {
            return new V2ActivityFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYGENERALFEED: {
          if ("layout/v2_activity_general_feed_0".equals(tag)) {
            return new V2ActivityGeneralFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_general_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYGROUPDETAIL: {
          if ("layout/v2_activity_group_detail_0".equals(tag)) {
            return new V2ActivityGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYGROUPNAME: {
          if ("layout/v2_activity_group_name_0".equals(tag)) {
            return new V2ActivityGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYGROUPVISIBILITY: {
          if ("layout/v2_activity_group_visibility_0".equals(tag)) {
            return new V2ActivityGroupVisibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_group_visibility is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYHELP: {
          if ("layout/v2_activity_help_0".equals(tag)) {
            return new V2ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYKEYBEHAVIOR: {
          if ("layout/v2_activity_key_behavior_0".equals(tag)) {
            return new V2ActivityKeyBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_key_behavior is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYLEARNINGDETAIL: {
          if ("layout/v2_activity_learning_detail_0".equals(tag)) {
            return new V2ActivityLearningDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_learning_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYLISTCONVERSATIONS: {
          if ("layout/v2_activity_list_conversations_0".equals(tag)) {
            return new V2ActivityListConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_list_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYLOGIN: {
          if ("layout/v2_activity_login_0".equals(tag)) {
            return new V2ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYMAIN: {
          if ("layout/v2_activity_main_0".equals(tag)) {
            return new V2ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYONBOARD: {
          if ("layout/v2_activity_on_board_0".equals(tag)) {
            return new V2ActivityOnBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_on_board is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYORGANIZATIONNAME: {
          if ("layout/v2_activity_organization_name_0".equals(tag)) {
            return new V2ActivityOrganizationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_organization_name is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYPROFILEFEED: {
          if ("layout/v2_activity_profile_feed_0".equals(tag)) {
            return new V2ActivityProfileFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_profile_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYREMINDORGNAME: {
          if ("layout/v2_activity_remind_org_name_0".equals(tag)) {
            return new V2ActivityRemindOrgNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_remind_org_name is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYRESETPASSWORD: {
          if ("layout/v2_activity_reset_password_0".equals(tag)) {
            return new V2ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYSEARCH: {
          if ("layout/v2_activity_search_0".equals(tag)) {
            return new V2ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYSELECTCOLLEAGUE: {
          if ("layout/v2_activity_select_colleague_0".equals(tag)) {
            return new V2ActivitySelectColleagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_select_colleague is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYSELECTGROUP: {
          if ("layout/v2_activity_select_group_0".equals(tag)) {
            return new V2ActivitySelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_select_group is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYSELECTVALUE: {
          if ("layout/v2_activity_select_value_0".equals(tag)) {
            return new V2ActivitySelectValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_select_value is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYTHOUGHTDETAIL: {
          if ("layout/v2_activity_thought_detail_0".equals(tag)) {
            return new V2ActivityThoughtDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_thought_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYUSERPROFILE: {
          if ("layout/v2_activity_user_profile_0".equals(tag)) {
            return new V2ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYVERIFICATIONCODE: {
          if ("layout/v2_activity_verification_code_0".equals(tag)) {
            return new V2ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYVERIFICATIONMETHOD: {
          if ("layout/v2_activity_verification_method_0".equals(tag)) {
            return new V2ActivityVerificationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_verification_method is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYVERIFICATIONPHONE: {
          if ("layout/v2_activity_verification_phone_0".equals(tag)) {
            return new V2ActivityVerificationPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_verification_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ACTIVITYVIDEOPLAYER: {
          if ("layout/v2_activity_video_player_0".equals(tag)) {
            return new V2ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_V2BSDFRAGMENTDOWNLOADMEDIA: {
          if ("layout/v2_bsdfragment_download_media_0".equals(tag)) {
            return new V2BsdfragmentDownloadMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_bsdfragment_download_media is invalid. Received: " + tag);
        }
        // Local id 100, the last case of this group, since (100 - 1) / 50 = 1.
        case  LAYOUT_V2BSDFRAGMENTOPTIONMENU: {
          if ("layout/v2_bsdfragment_option_menu_0".equals(tag)) {
            return new V2BsdfragmentOptionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_bsdfragment_option_menu is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id outside 51 to 100 or one without a case here; the caller returns
    // this null unchanged.
    return null;
  }

  /**
   * Handles local ids 101 to 150, v2_dialog_fragment through v2_item_highlight_poll, with the same
   * tag check and exception as the other groups. getDataBinder calls it when the block index is 2.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Example: local id 101 gives (101 - 1) / 50 = 2, making this the first case of this
        // group.
        case  LAYOUT_V2DIALOGFRAGMENT: {
          if ("layout/v2_dialog_fragment_0".equals(tag)) {
            return new V2DialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTACTIVITIES: {
          if ("layout/v2_fragment_activities_0".equals(tag)) {
            return new V2FragmentActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTCOLLEAGUES: {
          if ("layout/v2_fragment_colleagues_0".equals(tag)) {
            return new V2FragmentColleaguesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_colleagues is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTCONTENTONBOARD: {
          if ("layout/v2_fragment_content_on_board_0".equals(tag)) {
            return new V2FragmentContentOnBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_content_on_board is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTGALLERYPICKER: {
          if ("layout/v2_fragment_gallery_picker_0".equals(tag)) {
            return new V2FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTHOME: {
          if ("layout/v2_fragment_home_0".equals(tag)) {
            return new V2FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTLEARNING: {
          if ("layout/v2_fragment_learning_0".equals(tag)) {
            return new V2FragmentLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTLEARNINGITEM: {
          if ("layout/v2_fragment_learning_item_0".equals(tag)) {
            return new V2FragmentLearningItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_learning_item is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTLEARNINGPAGE: {
          if ("layout/v2_fragment_learning_page_0".equals(tag)) {
            return new V2FragmentLearningPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_learning_page is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTLISTACTIVITIES: {
          if ("layout/v2_fragment_list_activities_0".equals(tag)) {
            return new V2FragmentListActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_list_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTPICTUREPICKER: {
          if ("layout/v2_fragment_picture_picker_0".equals(tag)) {
            return new V2FragmentPicturePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_picture_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTSELECTGROUP: {
          if ("layout/v2_fragment_select_group_0".equals(tag)) {
            return new V2FragmentSelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_select_group is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTSKILLS: {
          if ("layout/v2_fragment_skills_0".equals(tag)) {
            return new V2FragmentSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTUSERPROFILE: {
          if ("layout/v2_fragment_user_profile_0".equals(tag)) {
            return new V2FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTVALUES: {
          if ("layout/v2_fragment_values_0".equals(tag)) {
            return new V2FragmentValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_values is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTVIDEOPICKER: {
          if ("layout/v2_fragment_video_picker_0".equals(tag)) {
            return new V2FragmentVideoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_video_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_V2HOMEFRAGMENT: {
          if ("layout/v2_home_fragment_0".equals(tag)) {
            return new V2HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDECOMMENT: {
          if ("layout/v2_include_comment_0".equals(tag)) {
            return new V2IncludeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDECOMMENTINPUT: {
          if ("layout/v2_include_comment_input_0".equals(tag)) {
            return new V2IncludeCommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_comment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDEFABMAINMENU: {
          if ("layout/v2_include_fab_main_menu_0".equals(tag)) {
            return new V2IncludeFabMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_fab_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDELABELLAYOUT: {
          if ("layout/v2_include_label_layout_0".equals(tag)) {
            return new V2IncludeLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_label_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDELOVESCOMMENTSTOTALBAR: {
          if ("layout/v2_include_loves_comments_total_bar_0".equals(tag)) {
            return new V2IncludeLovesCommentsTotalBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_loves_comments_total_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDENEWMORECOMMENTS: {
          if ("layout/v2_include_new_more_comments_0".equals(tag)) {
            return new V2IncludeNewMoreCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_new_more_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDERIBBONFOOTER: {
          if ("layout/v2_include_ribbon_footer_0".equals(tag)) {
            return new V2IncludeRibbonFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_ribbon_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDERIBBONHEADER: {
          if ("layout/v2_include_ribbon_header_0".equals(tag)) {
            return new V2IncludeRibbonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_ribbon_header is invalid. Received: " + tag);
        }
        case  LAYOUT_V2INCLUDESHAREEND: {
          if ("layout/v2_include_share_end_0".equals(tag)) {
            return new V2IncludeShareEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_include_share_end is invalid. Received: " + tag);
        }
        // v2_item_activities (127) and v2_item_activity (128) are separate layouts whose tags
        // differ only near the end. Each is checked against its own literal, so a view from one
        // layout passed with the other's resource id throws.
        case  LAYOUT_V2ITEMACTIVITIES: {
          if ("layout/v2_item_activities_0".equals(tag)) {
            return new V2ItemActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMACTIVITY: {
          if ("layout/v2_item_activity_0".equals(tag)) {
            return new V2ItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMAUTHMETHOD: {
          if ("layout/v2_item_auth_method_0".equals(tag)) {
            return new V2ItemAuthMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_auth_method is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMCOLLEAGUE: {
          if ("layout/v2_item_colleague_0".equals(tag)) {
            return new V2ItemColleagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_colleague is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMCONVERSATION: {
          if ("layout/v2_item_conversation_0".equals(tag)) {
            return new V2ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMCONVERSATIONEMPTY: {
          if ("layout/v2_item_conversation_empty_0".equals(tag)) {
            return new V2ItemConversationEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_conversation_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMCONVERSATIONMESSAGELEFT: {
          if ("layout/v2_item_conversation_message_left_0".equals(tag)) {
            return new V2ItemConversationMessageLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_conversation_message_left is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMCONVERSATIONMESSAGERIGHT: {
          if ("layout/v2_item_conversation_message_right_0".equals(tag)) {
            return new V2ItemConversationMessageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_conversation_message_right is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMEMPTY: {
          if ("layout/v2_item_empty_0".equals(tag)) {
            return new V2ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMEMPTYLISTACTIVITIES: {
          if ("layout/v2_item_empty_list_activities_0".equals(tag)) {
            return new V2ItemEmptyListActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_empty_list_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMEMPTYLISTCOLLEAGUE: {
          if ("layout/v2_item_empty_list_colleague_0".equals(tag)) {
            return new V2ItemEmptyListColleagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_empty_list_colleague is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMEMPTYLISTSELECTVALUE: {
          if ("layout/v2_item_empty_list_select_value_0".equals(tag)) {
            return new V2ItemEmptyListSelectValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_empty_list_select_value is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMFEELINGREASON: {
          if ("layout/v2_item_feeling_reason_0".equals(tag)) {
            return new V2ItemFeelingReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_feeling_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMFEELINGSTICKER: {
          if ("layout/v2_item_feeling_sticker_0".equals(tag)) {
            return new V2ItemFeelingStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_feeling_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMFEELINGTYPE: {
          if ("layout/v2_item_feeling_type_0".equals(tag)) {
            return new V2ItemFeelingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_feeling_type is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMGROUP: {
          if ("layout/v2_item_group_0".equals(tag)) {
            return new V2ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMGROUPMEMBER: {
          if ("layout/v2_item_group_member_0".equals(tag)) {
            return new V2ItemGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTATTACHMENT: {
          if ("layout/v2_item_highlight_attachment_0".equals(tag)) {
            return new V2ItemHighlightAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTEMPTY: {
          if ("layout/v2_item_highlight_empty_0".equals(tag)) {
            return new V2ItemHighlightEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTLINK: {
          if ("layout/v2_item_highlight_link_0".equals(tag)) {
            return new V2ItemHighlightLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_link is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTMULTIPLE: {
          if ("layout/v2_item_highlight_multiple_0".equals(tag)) {
            return new V2ItemHighlightMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTMULTIPLECONTENT: {
          if ("layout/v2_item_highlight_multiple_content_0".equals(tag)) {
            return new V2ItemHighlightMultipleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_multiple_content is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTPHOTO: {
          if ("layout/v2_item_highlight_photo_0".equals(tag)) {
            return new V2ItemHighlightPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_photo is invalid. Received: " + tag);
        }
        // Local id 150: (150 - 1) / 50 = 2 keeps it here, while the next highlight layout, 151,
        // moves to createBindingGroupFour.
        case  LAYOUT_V2ITEMHIGHLIGHTPOLL: {
          if ("layout/v2_item_highlight_poll_0".equals(tag)) {
            return new V2ItemHighlightPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_poll is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id outside 101 to 150 or one without a case here.
    return null;
  }

  /**
   * Covers local ids 151 to 178, v2_item_highlight_post through v2_row_group_section, the last and
   * partly filled block. Ids up to 200 would still route here; 201 would give a block index of 4,
   * which getDataBinder sends to no group.
   */
  private final ViewDataBinding createBindingGroupFour(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Example: local id 151 gives (151 - 1) / 50 = 3, the first case of this group.
        case  LAYOUT_V2ITEMHIGHLIGHTPOST: {
          if ("layout/v2_item_highlight_post_0".equals(tag)) {
            return new V2ItemHighlightPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_post is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTRECOGNITION: {
          if ("layout/v2_item_highlight_recognition_0".equals(tag)) {
            return new V2ItemHighlightRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTRECOGNITIONGROUP: {
          if ("layout/v2_item_highlight_recognition_group_0".equals(tag)) {
            return new V2ItemHighlightRecognitionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_recognition_group is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTUNKNOWN: {
          if ("layout/v2_item_highlight_unknown_0".equals(tag)) {
            return new V2ItemHighlightUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHIGHLIGHTVIDEO: {
          if ("layout/v2_item_highlight_video_0".equals(tag)) {
            return new V2ItemHighlightVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_highlight_video is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMHOME: {
          if ("layout/v2_item_home_0".equals(tag)) {
            return new V2ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_home is invalid. Received: " + tag);
        }
        // Local id 157; its tag literal and binding class differ from those of id 158 in the next
        // case.
        case  LAYOUT_V2ITEMKEYBEHAVIOR: {
          if ("layout/v2_item_key_behavior_0".equals(tag)) {
            return new V2ItemKeyBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_key_behavior is invalid. Received: " + tag);
        }
        // Local id 158. A view from this layout tagged with the string of id 157 fails this equals
        // and throws.
        case  LAYOUT_V2ITEMKEYBEHAVIOUR: {
          if ("layout/v2_item_key_behaviour_0".equals(tag)) {
            return new V2ItemKeyBehaviourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_key_behaviour is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMLABEL: {
          if ("layout/v2_item_label_0".equals(tag)) {
            return new V2ItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMLEARNING: {
          if ("layout/v2_item_learning_0".equals(tag)) {
            return new V2ItemLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMLOADMORE: {
          if ("layout/v2_item_load_more_0".equals(tag)) {
            return new V2ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMLOADING: {
          if ("layout/v2_item_loading_0".equals(tag)) {
            return new V2ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMMISSION: {
          if ("layout/v2_item_mission_0".equals(tag)) {
            return new V2ItemMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMPARENTVALUES: {
          if ("layout/v2_item_parent_values_0".equals(tag)) {
            return new V2ItemParentValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_parent_values is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMPHONE: {
          if ("layout/v2_item_phone_0".equals(tag)) {
            return new V2ItemPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMPOLLOPTION: {
          if ("layout/v2_item_poll_option_0".equals(tag)) {
            return new V2ItemPollOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_poll_option is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMSKILLS: {
          if ("layout/v2_item_skills_0".equals(tag)) {
            return new V2ItemSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMSKILLSEMPTY: {
          if ("layout/v2_item_skills_empty_0".equals(tag)) {
            return new V2ItemSkillsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_skills_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMTABACTIVITIES: {
          if ("layout/v2_item_tab_activities_0".equals(tag)) {
            return new V2ItemTabActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_tab_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMUSER: {
          if ("layout/v2_item_user_0".equals(tag)) {
            return new V2ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMVALUELIST: {
          if ("layout/v2_item_value_list_0".equals(tag)) {
            return new V2ItemValueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_value_list is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMVALUES: {
          if ("layout/v2_item_values_0".equals(tag)) {
            return new V2ItemValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_values is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ROWCOMMENT: {
          if ("layout/v2_row_comment_0".equals(tag)) {
            return new V2RowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_row_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ROWFEEDHEADER: {
          if ("layout/v2_row_feed_header_0".equals(tag)) {
            return new V2RowFeedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_row_feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ROWFOOTERACTIONDETAIL: {
          if ("layout/v2_row_footer_action_detail_0".equals(tag)) {
            return new V2RowFooterActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_row_footer_action_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ROWGROUPMEMBER: {
          if ("layout/v2_row_group_member_0".equals(tag)) {
            return new V2RowGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_row_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ROWGROUPPENDING: {
          if ("layout/v2_row_group_pending_0".equals(tag)) {
            return new V2RowGroupPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_row_group_pending is invalid. Received: " + tag);
        }
        // Local id 178, the highest in the table: (178 - 1) / 50 = 3 routes it here.
        case  LAYOUT_V2ROWGROUPSECTION: {
          if ("layout/v2_row_group_section_0".equals(tag)) {
            return new V2RowGroupSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_row_group_section is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id outside 151 to 178 or one without a case here.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It turns the resource id into a local id and
   * returns null for a layout the table does not hold. It throws RuntimeException for a view
   * without a tag. Otherwise it hands off to the group method that owns the id, which may throw
   * IllegalArgumentException for a wrong tag. Each successful call returns a newly constructed
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local id is 0, so a result of 0 means
    // the layout does not belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id continues; an unknown layout skips straight to the final return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and passed to the group method, which compares it
      // against its literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag counts as an error, not an unknown layout, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // each group method handles a block of 50 localized layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block index 0 covers ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        // Block index 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        // Block index 2 covers ids 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2:
          return createBindingGroupThree(component, view, localizedLayoutId, tag);
        // Block index 3 covers ids 151 to 200, of which 151 to 178 exist: (178 - 1) / 50 = 3.
        case 3:
          return createBindingGroupFour(component, view, localizedLayoutId, tag);
        // The highest local id is 178, so the block index is at most 3 and no id in the table
        // reaches this branch. If it were reached, it would fall through to the final return null.
        default:
          break;
      }
    }
    // Returned for a layout absent from the lookup table.
    return null;
  }

  /**
   * Entry point for a layout inflated into several root views. Only activity_select_skills is
   * handled here; any other layout, known or not, gets null. The tag is taken from the first view
   * only, and all views are passed to the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views' tags are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same rule as in the single-view overload applies: a known layout without a tag
        // throws.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. A known layout other than activity_select_skills leaves the
      // switch without returning and reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTSKILLS: {
          if ("layout/activity_select_skills_0".equals(tag)) {
            // The whole array goes to the binding, so the binding sees every root view.
            return new ActivitySelectSkillsBindingImpl(component, views);
          }
          // A wrong tag on the first view throws, with the same message format as the single-view
          // path.
          throw new IllegalArgumentException("The tag for activity_select_skills is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty or null array, for a layout absent from the table, and for any known
    // layout other than activity_select_skills.
    return null;
  }

  /**
   * Lists other mappers to be consulted together with this one. Each call builds a new list
   * holding a new instance of the base adapters mapper from androidx data binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a list it can modify; this class keeps no reference to it.
    return result;
  }

  /**
   * No layout is bound from its tag alone here, so no tag maps to a layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same "no entry" value the lookup table gives for a missing key, so for every tag
    // this mapper reports no layout.
    return 0;
  }

  /**
   * The bindings use their variable ids as numbers; there is no BR name table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // With null returned for every localId, callers get no readable name for a variable id from
    // this mapper.
    return null;
  }
}
