package co.norrilin.android.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.databinding.RowCommentDeletedBinding;
import co.norrilin.android.databinding.V2ItemLabelBinding;
import co.norrilin.android.databinding.V2RowCommentBinding;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = FeedListAdapter.class.getSimpleName();

    private final Context context;
    private final LayoutInflater inflater;
    private final StringProvider stringProvider;
    private final int spanCount;
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private boolean loadComplete;
    private String cursorToken;
    private String nextCursor;
    private Map<String, Boolean> votedFlags = new HashMap<>();
    private Map<String, Integer> likeCountById = new HashMap<>();
    private Map<String, Integer> commentCountById = new HashMap<>();
    private Map<String, Integer> reactionCounts = new HashMap<>();
    private Map<String, Boolean> lovedFlags = new HashMap<>();
    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> clickCounts = new HashMap<>();
    private Map<String, Integer> fileDownloadCounts = new HashMap<>();
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> likeCounts = new HashMap<>();
    private Map<String, Integer> commentCountsByFeed = new HashMap<>();
    private Map<String, Integer> highlightCounts = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> badgeCounts = new HashMap<>();
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private boolean commentsHidden;
    private Map<String, Integer> hideCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();

    private OnActionClickListener actionClickListener;
    private OnCommentClickListener commentClickListener;

    private static void doNothing() {
    }

    /**
     * Base holder for feed rows that show labels and the comment summary. Every layout using it
     * must contain the three bound views, or binding fails.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comments_info)
        TextView mCommentsInfo;
        @BindView(R.id.more_comments_view)
        View mMoreCommentsView;
        @BindView(R.id.label_container)
        LinearLayout mLabelContainer;

        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds against the runtime class, so a subclass's @BindView fields are
            // already set when its constructor body runs after super().
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();

    }

    /**
     * Lets bindReactions fill the footer of any holder type that exposes these views.
     */
    public interface ReactableContentView {
        TextView getTotalComments();

        TextView getTotalLoves();

        View getEditedIcon();

        NewLoveButton getLoveButton();

        LinearLayout getComments();

        TextView getTotalViewers();

        View getMoreCommentsView();

        TextView getCommentsInfo();
    }

    private void bindMultipleMediaTemplate(MultipleMediaViewHolder holder,
                                             ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        // A null or empty label list skips the block entirely, so the header and footer keep
        // whatever visibility the recycled holder last had.
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i = 0; i< labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                // The last label with both a non-empty header and footer decor wins. For labels [A
                // with both, B header only, C with both], idx ends at 2 and C's decor is loaded.
                // hasTemplate is unboxed only after both URL checks pass, so a null hasTemplate
                // throws only when such a label exists.
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            if (hasTemplate2){
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindMultipleContentTemplate(MultipleContentViewHolder holder,
                                             MultipleContentViewModel contentViewModel, Boolean hasTemplate){
        ArrayList<LabelViewModel> labels = contentViewModel.getLabels();
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i = 0; i<labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                if (headerUrl != null && ! headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            // Besides a decorated label, this type also needs non-empty text or at least one media
            // item. getMediaList() is read whenever a decorated label exists, so it must not
            // return null then.
            if (hasTemplate2 && (!TextUtils.isEmpty(contentViewModel.getText()) || contentViewModel.getMediaList().size() > 0)) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindFileTemplate(FileViewHolder holder, FileViewModel fileViewModel, Boolean hasTemplate) {
        ArrayList<LabelViewModel> labels = fileViewModel.getLabels();
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i = 0; i < labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            // A file post shows decor only when it has a non-empty file name, even if a label
            // carries both decor URLs.
            if (hasTemplate2 && !TextUtils.isEmpty(fileViewModel.getFileName())) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindPhotoTemplate(PhotoViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate) {
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i = 0; i< labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            if (hasTemplate2) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindPollTemplate(PollViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i = 0; i < labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            if (hasTemplate2) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindVideoTemplate(VideoViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if(labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i = 0; i < labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            if (hasTemplate2) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindLinkTemplate(LinkViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean hasTemplate2 = false;
            for (int i =0; i< labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderDecor();
                String footerUrl = labels.get(i).getFooterDecor();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    hasTemplate2 = true;
                    idx = i;
                }
            }
            if (hasTemplate2) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderDecor(), holder.headerDecor);
                loadImage(label.getFooterDecor(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    private void bindLabels(ViewHolder holder, ArrayList<LabelViewModel> labels) {
        if (labels != null && !labels.isEmpty()) {
            // The container is cleared before chips are re-added, because a recycled holder still
            // holds the previous item's chips.
            if (holder.mLabelContainer != null) holder.mLabelContainer.removeAllViews();
            for (LabelViewModel label : labels) {
                // With a null parent the attach flag has no effect and the layout's own root
                // params are not applied. That is why layout params are built by hand below.
                V2ItemLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.v2_item_label, null, true);

                ItemLabelV2ViewModel itemLabelViewModel = new ItemLabelV2ViewModel();
                itemLabelViewModel.getLabelName().set(label.getName());
                // A label counts as an announcement when its type equals the localized string for
                // the key "announcement". getType() must not be null here.
                itemLabelViewModel.getAnnouncement().set(label.getType().equals(StringProvider.getInstance().getString("Announcement".toLowerCase())));
                binding.icon.setImageDrawable(VectorDrawableCompat.create(context.getResources(),
                        R.drawable.ic_announcement_active, context.getTheme()));

                binding.setViewModel(itemLabelViewModel);

                // Each label chip is 28dp tall with an 8dp gap to its right.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        ViewUtils.Companion.dpToPx(28));
                layoutParams.setMargins(0, 0, ViewUtils.Companion.dpToPx(8), 0);
                binding.container.setLayoutParams(layoutParams);

                // Color.parseColor throws IllegalArgumentException on a malformed or null color
                // string, so every label must carry a parseable color.
                ColorUtil.setBackgroundColor(binding.container, Color.parseColor(label.getColor()));

                // Without a container, the binding is still inflated but then dropped, and no
                // click handler is attached.
                if (holder.mLabelContainer != null) {
                    binding.container.setOnClickListener(v -> onLabelClick(label, v));
                    holder.mLabelContainer.addView(binding.getRoot());
                }
            }
        }
    }

    private void onLabelClick(LabelViewModel model, View v) {
        LabelSelected labelSelected = new LabelSelected(model);
        // The intent has no new-task flag, so starting it relies on context being an Activity.
        Intent intent = LabelFeedV2Activity.companion.createIntent(context, null, labelSelected);
        context.startActivity(intent);
    }

    /**
     * A one-way flag: nothing shown here sets it back to false.
     */
    public void setLoadComplete(){
        loadComplete = true;
    }

    /**
     * Fills the shared reaction footer: the edited marker, comment, viewer and love totals, the
     * love state, and a short list of comment rows. The three maps passed in act as per-id caches
     * and are written on first sight of an id.
     */
    private void bindReactions(Context context, ReactableContentView contentView,
                               BaseFeedViewModel viewModel, Map<String, Boolean> lovedFlags,
                               Map<String, Integer> likeCountById,
                               Map<String, Integer> commentCountById, Map<String, Integer> badgeCounts,
                               int position) {
        String id = viewModel.getIdString();
        // edited info
        if (viewModel.isSaved()) {
            contentView.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            contentView.getEditedIcon().setVisibility(View.GONE);
        }
        // number of comments

        Integer commentCount = commentCountById.get(id);
        StringProvider stringProvider = StringProvider.getInstance();
        // The first bind for an id stores the view model's count in the map. Later binds read the
        // map, so a value written there by other code outlives the view model's own count across
        // rebinding and recycling.
        if (commentCount == null) {
            commentCount = viewModel.getReplyCount();
            commentCountById.put(id, viewModel.getReplyCount());
        }
        // Above 1 uses the plural key, exactly 1 the singular key, and 0 or negative hides the
        // view. Each format string is given one integer argument.
        if (commentCount > 1) {
            contentView.getTotalComments().setVisibility(View.VISIBLE);
            contentView.getTotalComments().setText(String.format(stringProvider.getString("TotalCommentPluralAndroid"), commentCount));
        } else if (commentCount == 1) {
            contentView.getTotalComments().setVisibility(View.VISIBLE);
            contentView.getTotalComments().setText(String.format(stringProvider.getString("TotalCommentAndroid"), commentCount));
        } else {
            contentView.getTotalComments().setVisibility(View.GONE);
        }

        Integer viewCount = badgeCounts.get(id);
        if (viewCount == null) {
            viewCount = viewModel.getLikeCount();
            badgeCounts.put(id, viewModel.getLikeCount());
        }
        if (viewCount > 1) {
            contentView.getTotalViewers().setVisibility(View.VISIBLE);
            contentView.getTotalViewers().setText(String.format(stringProvider.getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount == 1) {
            contentView.getTotalViewers().setVisibility(View.VISIBLE);
            contentView.getTotalViewers().setText(String.format(stringProvider.getString("TotalViewAndroid"), viewCount));
        } else {
            contentView.getTotalViewers().setVisibility(View.GONE);
        }

        Integer likeCount = likeCountById.get(id);
        if (likeCount == null) {
            likeCount = viewModel.getCommentCount();
            likeCountById.put(id, viewModel.getCommentCount());
        }
        if (likeCount > 1) {
            contentView.getTotalLoves().setText(String.format(stringProvider.getString("TotalLikePluralAndroid"), likeCount));
            contentView.getTotalLoves().setVisibility(View.VISIBLE);
        } else if (likeCount == 1) {
            contentView.getTotalLoves().setText(String.format(stringProvider.getString("TotalLikeAndroid"), likeCount));
            contentView.getTotalLoves().setVisibility(View.VISIBLE);
        } else {
            contentView.getTotalLoves().setVisibility(View.GONE);
        }

        // The love state is cached per id like the counts. After the first bind, the button
        // reflects the map, not the view model.
        Boolean loved = lovedFlags.get(id);
        if (loved == null) {
            loved = viewModel.isCommentedByMe();
            lovedFlags.put(id, loved);
        }
        contentView.getLoveButton().setLoved(loved);

        List<BaseCommentViewModel> comments = viewModel.getComments();
        ViewGroup commentsViewGroup = contentView.getComments();
        // Holders are recycled, so old comment rows are cleared before the current ones are added.
        // Without this, rows from an earlier item would pile up.
        commentsViewGroup.removeAllViews();
        if (comments != null) {
            if (comments.size() > 3) comments = comments.subList(comments.size() - 2, comments.size());
            for (int i = 0; i < comments.size(); i++) {
                BaseCommentViewModel commentViewModel = comments.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view;
                if (!commentViewModel.isReplyAllowed()) {
                    V2RowCommentBinding commentBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.v2_row_comment, null, true);
                    commentBinding.setViewModel(commentViewModel);
                    commentBinding.setAuthor(false);
                    commentBinding.setPosition(position);
                    commentBinding.setExpanded(true);
                    commentBinding.setClickListener(commentClickListener);
                    view = commentBinding.getRoot();
                } else {
                    RowCommentDeletedBinding commentBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.row_comment_deleted, null, true);
                    commentBinding.setViewModel(commentViewModel);
                    commentBinding.setDeleted(false);
                    view = commentBinding.getRoot();
                }
                // The bottom padding of 8 is raw pixels. Label sizes elsewhere go through dpToPx.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 8);
                commentsViewGroup.addView(view, params);
            }
        }
        // This reads the cached count, not the size of the comment list, so the link can appear
        // even when few comment rows were attached. For a count of 4 it shows; for 3 it stays
        // hidden.
        if (commentCount > 3){
            contentView.getMoreCommentsView().setVisibility(View.VISIBLE);
            contentView.getCommentsInfo().setText(String.format(StringProvider.getInstance().getString("ReadAllCommentAndroid"), commentCount));
        } else {
            contentView.getMoreCommentsView().setVisibility(View.GONE);
        }
    }

    /**
     * Stored as given. Null is accepted.
     */
    void setPageToken(String pageToken){
        cursorToken = pageToken;
    }

    void setNextPageToken(String nextPageToken){
        nextCursor = nextPageToken;
    }


    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;
        @BindView(R.id.textViewMessage)
        public TextView textViewMessage;

        public EmptyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MultiplePinViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.container)
        public View container;
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;
        @BindView(R.id.tvHeader)
        public TextView tvHeader;
        @BindView(R.id.tvFooter)
        public TextView tvFooter;
        public MultiplePinViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class UnknownViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.frame_unknown_container)
        LinearLayout frameUnknownContainer;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.button_update)
        DefaultButton buttonUpdate;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_champions_loves)
        TextView totalLoves;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.button_love)
        NewLoveButton loveButton;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.text_repost)
        TextView textViewRepost;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.total_viewers)
        TextView totalViewers;

        public UnknownViewHolder(View itemView) {
            super(itemView);
            // readMore can be used here because the superclass constructor has already bound it.
            // The primary color comes from Prefs, falling back to the app resource, and
            // Color.parseColor throws if the stored value is not a valid color.
            readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            // commentsHidden is read only when the holder is created. Changing it later affects
            // new holders only, and existing holders keep their visibility and click wiring.
            if(commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                // Click listeners are wired only when comments are shown. Hidden-comment holders
                // never react to these buttons.
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                buttonUpdate.setOnClickListener(this);
            }
        }

        /**
         * Caches go into the adapter-wide maps, so they persist across holder recycling for the
         * same id.
         */
        public void bindModel(Context context, BaseFeedViewModel viewModel) {
            bindReactions(context, this, viewModel,
                    lovedFlags, likeCounts, clickCounts, badgeCounts, viewType);
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType(){return -1;}
    }
}
