package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.Taggable;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * RecyclerView adapter for the feed. It binds the link, feeling, recognition, group recognition
 * and poll item types to their own holders.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG;

    private final Context context;
    private final LayoutInflater inflater;
    private OnActionClickListener actionClickListener;
    private final int spanCount;
    private final StringProvider stringProvider;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    
    private boolean commentsHidden = false;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> likeCountById = new HashMap<>();
    private Map<String, Integer> hideCounts = new HashMap<>();
    private Map<String, Integer> clickCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> commentCountById = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> feelingViewPositions = new HashMap<>();
    private Map<String, Integer> rankCounts = new HashMap<>();
    private Map<String, Integer> badgeCounts = new HashMap<>();
    private Map<String, PollOptionViewModel> pollOptions = new HashMap<>();
    private Map<String, Boolean> votedByFeedId = new HashMap<>();
    private Map<String, Boolean> endorsedByFeedId = new HashMap<>();

    /**
     * Base holder. ButterKnife binds the shared label and comment views when it is constructed,
     * and each subclass reports its own view type.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(co.norrilin.android.R.id.label_container) LinearLayout mLabelContainer;
        @BindView(co.norrilin.android.R.id.more_comments) View mMoreCommentsView;
        @BindView(co.norrilin.android.R.id.comments_info) TextView mCommentsInfo;

        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    /**
     * Rebinds every view it touches in both branches, because holders are recycled between
     * different link items.
     */
    private void bindLinkViewHolder(final LinkViewHolder holder, final LinkViewModel model) {
        holder.bind(context, model, model.getRated());

        if (!TextUtils.isEmpty(model.getThumbnailUrl())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.linkImageDivider.setVisibility(View.VISIBLE);
            // The tag holds the URL last loaded into this view, so a rebind with the same
            // thumbnail skips the request. Both callbacks set it, so a failed URL is not requested
            // again on rebind while the tag still matches.
            if (!model.getThumbnailUrl().equals(holder.picture.getTag())) {
                Picasso.get().load(model.getThumbnailUrl()).a(
                        ImageTransform.getMaxImageSize(),
                        ImageTransform.getMaxImageSize()).d()
                        .a(R.drawable.ic_url_thumbnail)
                        .b(R.drawable.ic_url_thumbnail)
                        .into(holder.picture, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.picture.setTag(model.getThumbnailUrl());
                            }

                            @Override
                            public void onError(Exception ex) {
                                holder.picture.setTag(model.getThumbnailUrl());
                                holder.picture.setImageResource(R.drawable.ic_url_thumbnail);
                            }
                        });
            }

        } else {
            holder.picture.setVisibility(View.GONE);
            holder.linkImageDivider.setVisibility(View.GONE);
        }

        holder.title.setText(model.getLinkImageUrl());
        holder.domain.setText(model.getLinkDomain());

        // The share button shows when the group id is -1 or the access type is "open" or
        // "open_moderated". The love button's gravity switches with it, so both layouts stay
        // consistent.
        if (model.getGroup().getId() == -1 || model.getGroup().getAccessType().equals("open") || model.getGroup().getAccessType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        
        if (model.isReported()) {
            // The description and source group name are HTML-escaped before being embedded in
            // markup, so characters such as < or & in them show as text. String.valueOf turns a
            // null value into the text "null".
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        
        // The frame shows when there is link text, tagged users, or both. With both, the text and
        // the tag list are joined with " — ".
        if (!TextUtils.isEmpty(model.getLinkDescription()) || (model.getUserList() != null && model.getUserList().size() > 0)) {
            
            if (model.getUserList() != null && !model.getUserList().isEmpty() && !TextUtils.isEmpty(model.getLinkDescription())) {
                EmployeeSelected[] shareTo = AppUtils.toEmployeeSelected(model.getUserList());
                
                Spannable description1 = Utils.linkifyWithMentions(model.getLinkDescription(), hashtagClickListener, model.getMentions(), mentionClickListener);
                // This uses the same tag-text arguments as the tags-only branch below, so both
                // forms list the users the same way.
                CharSequence description2 = AppUtils.buildClickableTagText(context, shareTo, 3,
                                            AppUtils.createUserClickListener(context),
                                            AppUtils.createUserOtherClickListener(context), model.getId());
                holder.description.setText(TextUtils.concat(description1, " — ", description2));
                
            } else if (model.getUserList() != null && !model.getUserList().isEmpty() && TextUtils.isEmpty(model.getLinkDescription())) {
                EmployeeSelected[] shareTo = AppUtils.toEmployeeSelected(model.getUserList());
                holder.description.setText(AppUtils.buildClickableTagText(context, shareTo, 3,
                                            AppUtils.createUserClickListener(context),
                                            AppUtils.createUserOtherClickListener(context), model.getId()));
                
            } else if (!TextUtils.isEmpty(model.getLinkDescription())) {
                holder.description.setText(Utils.linkifyWithMentions(model.getLinkDescription(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                holder.description.setText("");
            }
            // The link-click listener is set again on every bind, so the recycled view always
            // points to this adapter's handler.
            holder.description.setMovementMethod(LinkClickMovementMethod.getInstance(() -> onDescriptionLinkClick()));
            // Posted because getLineCount() returns 0 until the TextView has been laid out.
            // Measuring now would always hide "read more".
            holder.description.post(() -> updateReadMore(holder));
            holder.linkDescriptionFrame.setVisibility(View.VISIBLE);
        } else {
            holder.linkDescriptionFrame.setVisibility(View.GONE);
        }

        // Without labels the container is hidden, so a recycled holder does not show the previous
        // item's labels. The null check covers a holder that has no label container.
        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindLabelTemplate(holder, model.getLabels(), model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // The two bind overloads run in this order: the rated variant first, this one after the
        // type-specific views are set up.
        holder.bind(context, model);

        // The tracking source is "saved list" when comments are hidden and "direct" otherwise. The
        // same rule is used for every item type.
        if (commentsHidden) {
            trackFeedView(model, holder, "saved list");
        } else {
            trackFeedView(model, holder, "direct");
        }
    }

    /**
     * Escapes the value for embedding in an HTML string that is later parsed by
     * StringHtmlUtil.fromHtml.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    private static void updateReadMore(LinkViewHolder holder) {
        // More than 4 rendered lines shows "read more". Exactly 4 lines does not.
        if (holder.description.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * A hidden feeling shows only the "tap to share" container. The feeling container and its
     * sticker are filled only when the feeling is visible.
     */
    private void bindFeelingViewHolder(final FeelingViewHolder holder, final FeelingViewModel model) {
        holder.bind(context, model, model.getRated());

        String feelingTitle = model.getFeelingLabel();

        if (model.isFeelingHidden()) {
            holder.container.setVisibility(View.GONE);
            holder.tapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.tapToShareFeelingContainer.setVisibility(View.GONE);

            holder.container.setBackgroundResource(R.drawable.shape_feeling_rounded);
            GradientDrawable drawable = (GradientDrawable) holder.container.getBackground();
            // Color.parseColor throws IllegalArgumentException unless this gives "#" plus 6 or 8
            // hex digits. The cast requires shape_feeling_rounded to inflate to a
            // GradientDrawable.
            drawable.setColor(Color.parseColor("#" + model.getFeelingSubtitle()));

            // The feeling label must be non-null here. toUpperCase uses the default locale.
            holder.feelingName.setText(feelingTitle.toUpperCase());
            holder.reasonText.setText(model.getFeelingIconUrl());

            holder.tapToShareFeelingButton.setText(stringProvider.getString("ShareYourFeelings"));

            String url = model.getFeelingImageUrl();
            // The sticker falls back to ic_fallback_sticker.
            Picasso.get().load(url)
                    .a(ImageTransform.getMaxImageSize(),
                            ImageTransform.getMaxImageSize())
                    .e()
                    .a(R.drawable.ic_fallback_sticker)
                    .b(R.drawable.ic_fallback_sticker)
                    .into(holder.sticker);
        }

        // This uses the same share rule as the other item types, but here the comment button's
        // gravity is the one that switches, with the opposite alignment in each case.
        if (model.getGroup().getId() == -1 || model.getGroup().getAccessType().equals("open") || model.getGroup().getAccessType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        
        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        
        holder.bind(context, model);

        if (commentsHidden) {
            trackFeedView(model, holder, "saved list");
        } else {
            trackFeedView(model, holder, "direct");
        }
    }

    /**
     * The model's group and source group must be non-null whenever the share rule or the repost
     * line reads them.
     */
    private void bindRecognitionViewHolder(final RecognitionViewHolder holder, final RecognitionViewModel model) {

        holder.bind(context, model, model.getRated());

        // A recycled holder may still show avatars from an earlier item. All slots in every row
        // size are hidden first, and only the row that matches the target count is made visible
        // again.
        holder.ivTargetProfilePicture.setVisibility(View.GONE);
        for (int i = 0; i < 2; i++) {
            holder.ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            holder.ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 4; i++) {
            holder.ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 5; i++) {
            holder.ivTargetProfilePicture5.get(i).setVisibility(View.GONE);
        }
        // With more than 5 targets the names are still shown but no avatar row is filled.
        if (model.getUsers2() != null && model.getUsers2().size() > 0) {
            int size = model.getUsers2().size();
            StringBuilder message = new StringBuilder();
            // Joins abbreviated names with ", " and puts " and " before the last one. For example:
            // 1 name gives "A", 2 names give "A and B", 3 names give "A, B and C".
            for (int i = 0; i < size; i++) {
                if (!(i == 0 || i == size - 1)) {
                    message.append(", ");
                } else if (!(i == 0) && i == size - 1) {
                    message.append(" and ");
                }
                message.append(ViewUtils.abbreviateName(model.getUsers2().get(i).getUsername()));
            }
            holder.tvTargetNames.setText(message.toString());
            // Each branch indexes its own view list from 0 to size-1. This needs
            // ivTargetProfilePicture2 to 5 to hold at least 2, 3, 4 and 5 views.
            if (size == 1) {
                UserViewModel targetUser = model.getUsers2().get(0);
                holder.ivTargetProfilePicture.setVisibility(View.VISIBLE);
                ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture);
            } else if (size == 2) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getUsers2().get(i);
                    holder.ivTargetProfilePicture2.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture2.get(i));
                }
            } else if (size == 3) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getUsers2().get(i);
                    holder.ivTargetProfilePicture3.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture3.get(i));
                }
            } else if (size == 4) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getUsers2().get(i);
                    holder.ivTargetProfilePicture4.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture4.get(i));
                }
            } else if (size == 5) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getUsers2().get(i);
                    holder.ivTargetProfilePicture5.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture5.get(i));
                }
            }
        }

        // Only the first value attribute is shown. If it has a parent, the parent's icon and label
        // are used and the attribute's own label goes into the key-behaviour line. Otherwise the
        // key-behaviour line is hidden.
        if (model.getValueAttributes() != null && model.getValueAttributes().size() > 0) {
            AttributeViewModel attribute = model.getValueAttributes().get(0);
            if (attribute != null) {
                if (attribute.getParent() == null) {
                    Picasso.get().load(attribute.getTitle())
                            .a(R.drawable.gray_circle)
                            .b(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(attribute.getParent().getTitle())
                            .a(R.drawable.gray_circle)
                            .b(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getParent().getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attribute.getLabel());
                }
            }
        }

        if (model.getGroup().getId() == -1 || model.getGroup().getAccessType().equals("open") || model.getGroup().getAccessType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        
        // Reset to hidden first. The image branch and the title branch below can each turn it back
        // on, so it shows when either one is present.
        holder.llContainerSpecificContribution.setVisibility(View.GONE);
        
        if (!TextUtils.isEmpty(model.getContent())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadRecognitionImage(context, model.getContent(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(v -> onRecognitionImageClick(model, v));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }
        
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            
            holder.tvComment.setText(model.getTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }
        
        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            // Cleared before adding, so a recycled holder does not keep skill views from the item
            // it showed before.
            holder.flSkills.removeAllViews();
            for (AttributeViewModel skill : model.getAttributes()) {
                ViewGroup skillItem = (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                ((TextView) skillItem.findViewById(co.norrilin.android.R.id.name)).setText(skill.getLabel());
                holder.flSkills.addView(skillItem);
            }
            
            // Posted so the layout request runs on a later message-loop pass, after the new skill
            // views have been added.
            new Handler().post(() -> refreshRecognitionSkills(holder));
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }
        
        holder.bind(context, model);

        if (commentsHidden) {
            trackFeedView(model, holder, "saved list");
        } else {
            trackFeedView(model, holder, "direct");
        }
        
        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }
    
    /**
     * Opens the picture viewer with the recognition image URL, the author's username and the
     * formatted date. The author must be non-null.
     */
    private void onRecognitionImageClick(final RecognitionViewModel model, View v) {
        PictureViewActivity.open(context, model.getContent(), model.getAuthor().getUsername(), Utils.formatDate(model.getDate()));
    }
    
    private static void refreshRecognitionSkills(RecognitionViewHolder holder) {
        holder.flSkills.requestLayout();
    }

    private void bindRecognitionGroupViewHolder(final RecognitionGroupViewHolder holder, final RecognitionGroupViewModel model) {
        holder.bind(context, model, model.getRated());
        // The container is tagged with the item's string id, so it can be matched to its feed item
        // later.
        holder.container.setTag(model.getIdString());

        // With no target group, the avatar and name keep whatever the recycled holder showed last.
        if (model.getGroup2() != null) {
            GroupViewModel group = model.getGroup2();
            ViewUtils.loadGroupCover(group.getGroupName(), group.getGroupDescription(), holder.ivTargetProfilePicture);
            holder.tvTargetNames.setText(group.getGroupName());
        }

        if (model.getValueAttributes() != null && model.getValueAttributes().size() > 0) {
            AttributeViewModel attribute = model.getValueAttributes().get(0);
            if (attribute != null) {
                if (attribute.getParent() == null) {
                    Picasso.get().load(attribute.getTitle())
                            .a(R.drawable.gray_circle)
                            .b(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(attribute.getParent().getTitle())
                            .a(R.drawable.gray_circle)
                            .b(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getParent().getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attribute.getLabel());
                }
            }
        }

        if (model.getGroup().getId() == -1 || model.getGroup().getAccessType().equals("open") || model.getGroup().getAccessType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        
        // Same reset as for single recognitions: hidden unless a recognition image or title below
        // turns it on.
        holder.llContainerSpecificContribution.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(model.getRecognitionMessage())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadRecognitionImage(context, model.getRecognitionMessage(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(v -> onRecognitionGroupImageClick(model, v));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getRecognitionTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);

            holder.tvComment.setText(model.getRecognitionTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            holder.flSkills.removeAllViews();
            for (AttributeViewModel skill : model.getAttributes()) {
                ViewGroup skillItem = (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                ((TextView) skillItem.findViewById(co.norrilin.android.R.id.name)).setText(skill.getLabel());
                holder.flSkills.addView(skillItem);
            }

            new Handler().post(() -> refreshRecognitionGroupSkills(holder));
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        holder.bind(context, model);

        if (commentsHidden) {
            trackFeedView(model, holder, "saved list");
        } else {
            trackFeedView(model, holder, "direct");
        }
        
        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }
    
    /**
     * The recognition message is passed as the image URL, matching the loader call in the bind
     * method.
     */
    private void onRecognitionGroupImageClick(final RecognitionGroupViewModel model, View v) {
        PictureViewActivity.open(context, model.getRecognitionMessage(), model.getAuthor().getUsername(), Utils.formatDate(model.getDate()));
    }
    
    private static void refreshRecognitionGroupSkills(RecognitionGroupViewHolder holder) {
        holder.flSkills.requestLayout();
    }

    /**
     * Labels are bound the same way as link items. For polls the share rule switches the comment
     * button's gravity rather than the love button's.
     */
    private void bindPollViewHolder(final PollViewHolder holder, final PollViewModel model) {
        holder.bind(context, model, model.getRated());

        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindLabelTemplate(holder, model.getLabels(), model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        if (model.getGroup().getId() == -1 || model.getGroup().getAccessType().equals("open") || model.getGroup().getAccessType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        
        // The casts pick different bind overloads at compile time. Each of the three calls binds a
        // different aspect of the same poll model.
        holder.bind(context, model);
        holder.bind(context, (Taggable) model);
        holder.bind(context, (BaseFeedViewModel) model);

        if (commentsHidden) {
            trackFeedView(model, holder, "saved list");
        } else {
            trackFeedView(model, holder, "direct");
        }
    }

}
