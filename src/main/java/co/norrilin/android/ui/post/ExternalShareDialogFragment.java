/*
 * Shows a frameless dialog where the user writes a status, sees a preview of the feed item being
 * shared, and passes the share request on. onCreate reads the view model, post type, share type
 * and list position from the arguments. onCreateView then finds the views, fills them from the
 * view model according to the post type, and wires the buttons, in that order because the later
 * steps use fields the first one sets. Pressing share hands the typed text to a Callback and then
 * closes the dialog; the target fragment takes precedence over the host activity. The nested
 * ForFragment and ForActivity classes build the argument bundle for each kind of host.
 */
package co.norrilin.android.ui.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import co.norrilin.android.modelhandler.ExternalShareDialogModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class ExternalShareDialogFragment extends RxDialogFragment {

    private StringProvider stringProvider;
    private ExternalShareDialogModelHandler modelHandler;

    private View rootView;

    private LayoutInflater layoutInflater;
    private TextView insertOriginalText;
    private TextView linkDomainText;
    private TextView linkTitleText;
    private ImageView linkImageView;
    private Button shareButton;
    private ImageView thumbnailImage;
    private EditText statusEditText;
    private TextView titleText;
    private View closeButton;
    private View linkFrame;

    /**
     * Arrives in the arguments and is cast in bindContent to the concrete model that postType
     * selects: 0 status, 1 media, 2 link, 8 video.
     */
    private BaseFeedViewModel viewModel;
    private int postType;
    /**
     * List position of the shared item, passed back unchanged in onShareRequested; ForActivity
     * never stores it, so getInt yields 0 there.
     */
    private int position;
    private int shareType;

    /**
     * Set in onAttach only when the host activity implements Callback, and cleared in onDetach so
     * a detached dialog keeps no activity reference.
     */
    private Callback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect before the dialog is created, so it has to run in onCreate.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        stringProvider = StringProvider.getInstance();
        modelHandler = new ExternalShareDialogModelHandler(getActivity());
        viewModel = getArguments().getParcelable("viewModel");
        postType = getArguments().getInt("postType");
        shareType = getArguments().getInt("shareType");
        position = getArguments().getInt("position");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Without a window, the dim settings go into a fresh LayoutParams that is never applied.
        WindowManager.LayoutParams windowParams = window != null ? window.getAttributes() : new WindowManager.LayoutParams();
        // dimAmount runs from 0 (no dimming) to 1 (fully dark) and only takes effect together with
        // FLAG_DIM_BEHIND.
        windowParams.dimAmount = 0.7f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        if (window != null) window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_external_share, container, false);
        layoutInflater = inflater;
        // getDialog() is null when the fragment is shown as an ordinary embedded view instead of
        // as a dialog.
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(true);
        // initViews must run first, because bindContent and setListeners dereference the fields it
        // fills.
        initViews();
        bindContent();
        setListeners();
        setCancelable(true);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity doesn't implement Callback, callback stays null and share only
        // dismisses, unless a target fragment is set.
        if (activity instanceof Callback) {
            callback = (Callback) activity;
        }
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    private void initViews() {
        insertOriginalText = rootView.findViewById(co.norrilin.android.R.id.text_view_insert_original_text);
        linkDomainText = rootView.findViewById(co.norrilin.android.R.id.text_view_link_domain);
        linkTitleText = rootView.findViewById(co.norrilin.android.R.id.text_view_link_title);
        linkImageView = rootView.findViewById(co.norrilin.android.R.id.image_view_link);
        shareButton = rootView.findViewById(co.norrilin.android.R.id.button_share);
        thumbnailImage = rootView.findViewById(co.norrilin.android.R.id.image_view_thumbnail);
        statusEditText = rootView.findViewById(co.norrilin.android.R.id.edit_text_status);
        titleText = rootView.findViewById(co.norrilin.android.R.id.text_view_title);
        linkFrame = rootView.findViewById(co.norrilin.android.R.id.frame_link);
        closeButton = rootView.findViewById(co.norrilin.android.R.id.image_view_close);

        // The color comes from the stored primaryColor preference, falling back to the
        // primary_color resource, and must be a string Color.parseColor accepts.
        insertOriginalText.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ColorUtil.setPrimaryBackgroundColor(shareButton);
    }

    private void bindContent() {
        statusEditText.setHint(stringProvider.getString("ComposerContentThoughtPlaceholder"));

        // share type 0 is Facebook, anything else is Twitter
        if (shareType == 0) {
            titleText.setText(stringProvider.getString("ShareToFacebook"));
        } else {
            titleText.setText(stringProvider.getString("ShareToTwitter"));
        }

        // Each case casts viewModel to the model its type code implies, so a postType that doesn't
        // match the view model throws ClassCastException. Codes other than 0, 1, 2 and 8 leave the
        // preview and the insert button as the layout defines them.
        switch (postType) {
            case 0: // status post
                PostViewModel post = (PostViewModel) viewModel;
                // append rather than setText, so each tap adds another copy of the post body after
                // whatever the user has typed.
                insertOriginalText.setOnClickListener((v) -> statusEditText.append(post.getPostBody()));
                thumbnailImage.setVisibility(View.GONE);
                linkFrame.setVisibility(View.GONE);
                break;
            case 2: // link post
                LinkViewModel link = (LinkViewModel) viewModel;
                insertOriginalText.setOnClickListener((v) -> statusEditText.append(link.getLinkDescription()));
                thumbnailImage.setVisibility(View.GONE);
                linkFrame.setVisibility(View.VISIBLE);
                linkDomainText.setText(link.getLinkDomain());
                linkTitleText.setText(link.getLinkImageUrl()); // the page title (see LinkViewModel)
                // Only a non-empty URL is loaded, since Picasso rejects an empty path; otherwise
                // the link image keeps its layout default.
                if (!TextUtils.isEmpty(link.getLinkThumbnailUrl())) {
                    Picasso.get().load(link.getLinkThumbnailUrl()).into(linkImageView);
                }
                break;
            case 8: // video post
                VideoViewModel video = (VideoViewModel) viewModel;
                insertOriginalText.setOnClickListener((v) -> statusEditText.append(video.getCaption()));
                Picasso.get().load(video.getThumbnailUrl()).into(thumbnailImage);
                thumbnailImage.setVisibility(View.VISIBLE);
                linkFrame.setVisibility(View.GONE);
                break;
            case 1: // media post
                MediaViewModel media = (MediaViewModel) viewModel;
                // The bridge keeps the picture's URL in mediaTitle and the caption in mediaThumbnailUrl.
                insertOriginalText.setOnClickListener((v) -> statusEditText.append(media.getMediaThumbnailUrl()));
                Picasso.get().load(media.getMediaTitle()).into(thumbnailImage);
                thumbnailImage.setVisibility(View.VISIBLE);
                linkFrame.setVisibility(View.GONE);
                break;
        }
    }

    private void setListeners() {
        closeButton.setOnClickListener((v) -> onCloseClicked(v));
        shareButton.setOnClickListener((v) -> onShareClicked(v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onShareClicked(View v) {
        // Only status posts (type 0) must have text; for every other type an empty field is sent
        // as an empty string.
        if (postType == 0 && TextUtils.isEmpty(statusEditText.getText())) {
            Toast.makeText(getContext(), stringProvider.getString("FacebookStatusEmpty"), Toast.LENGTH_SHORT).show();
            return;
        }

        // The target fragment wins over the host activity and is cast to Callback, so it must
        // implement it; with neither set, the dialog just closes.
        if (getTargetFragment() != null) {
            ((Callback) getTargetFragment()).onShareRequested(postType, position, shareType, statusEditText.getText().toString());
        } else if (callback != null) {
            callback.onShareRequested(postType, position, shareType, statusEditText.getText().toString());
        }

        // Dismissal comes after the callback, so the host receives the request while the dialog is
        // still attached.
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static class ForFragment extends ExternalShareDialogFragment {
        /**
         * Stores the position along with the other arguments so the callback can report which list
         * item was shared.
         */
        public static ExternalShareDialogFragment newInstance(int position, int postType, BaseFeedViewModel viewModel, int shareType) {
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putInt("postType", postType);
            args.putParcelable("viewModel", viewModel);
            args.putInt("shareType", shareType);
            ExternalShareDialogFragment fragment = new ForFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class ForActivity extends ExternalShareDialogFragment {
        /**
         * Omits position, so onShareRequested reports 0 for it; the host activity receives the
         * call through the callback captured in onAttach.
         */
        public static ExternalShareDialogFragment newInstance(int postType, BaseFeedViewModel viewModel, int shareType) {
            Bundle args = new Bundle();
            args.putInt("postType", postType);
            args.putParcelable("viewModel", viewModel);
            args.putInt("shareType", shareType);
            ExternalShareDialogFragment fragment = new ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }
    }

    public interface Callback {
        /**
         * postText is the status field's content at the moment share was pressed, and may be empty
         * for non-status posts.
         */
        void onShareRequested(int postType, int position, int shareType, String postText);
    }
}
