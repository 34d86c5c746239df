/*
 * Connects a MyProfileFragment to the views of an inflated layout. The constructor looks up each
 * required view by id, stores it in a fragment field, and attaches debounced click listeners that
 * forward to fragment methods; unbind reverses all of this. The four clickable views are also kept
 * in this object's own fields, so unbind can still remove their listeners after the fragment
 * fields are nulled. unbind may run once after construction, and a second call throws
 * IllegalStateException because target is already null. If a required view is missing,
 * construction throws, and the quoted description names the field or method that needed it.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private MyProfileFragment target;

  /**
   * Held apart from target.mProfilePicture because unbind nulls the fragment field first and still
   * needs this view to remove its listener.
   */
  private View profilePictureView;

  private View chatView;

  private View editProfileView;

  /**
   * The edit filter view has no matching fragment field, so this is the only reference unbind can
   * use to clear its listener.
   */
  private View editFilterView;

  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View view) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view2;
    // The view is found once and kept in view2, so the same instance is cast into the fragment
    // field and also given the listener. The cast throws if the view is not an ImageView.
    target.mProfilePicture = Utils.castView(view2 = Utils.findRequiredView(view, R.id.profile_picture, "field 'mProfilePicture' and method 'profilePictureClick'"), R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
    profilePictureView = view2;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a quick double tap reaches profilePictureClick only once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profilePictureClick(v);
      }
    });
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mJobTitle = Utils.findRequiredViewAsType(view, R.id.job_title, "field 'mJobTitle'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mFeelingIcon = Utils.findRequiredViewAsType(view, R.id.feeling_icon, "field 'mFeelingIcon'", RoundedImageView.class);
    target.mCoverProfile = Utils.findRequiredViewAsType(view, R.id.cover_picture, "field 'mCoverProfile'", ImageView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(view, R.id.user_email, "field 'mUserEmail'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(view, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mFakeCoverPicture = Utils.findRequiredViewAsType(view, R.id.cover_picture_fake, "field 'mFakeCoverPicture'", ImageView.class);
    // Kept as a plain View, so no type check or cast is applied.
    target.mOtherView = Utils.findRequiredView(view, R.id.other, "field 'mOtherView'");
    View view3;
    target.mChatView = Utils.castView(view3 = Utils.findRequiredView(view, R.id.chat, "field 'mChatView' and method 'chatClick'"), R.id.chat, "field 'mChatView'", ImageView.class);
    chatView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike profilePictureClick, chatClick and editProfile take no argument, so the clicked
        // view is dropped.
        target.chatClick();
      }
    });
    View view4;
    target.mEditProfileView = Utils.castView(view4 = Utils.findRequiredView(view, R.id.edit_profile, "field 'mEditProfileView' and method 'editProfile'"), R.id.edit_profile, "field 'mEditProfileView'", TextView.class);
    editProfileView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editProfile();
      }
    });
    target.mRecognitionReceived = Utils.findRequiredViewAsType(view, R.id.text_view_recognition_received, "field 'mRecognitionReceived'", TextView.class);
    target.mRecognitionGiven = Utils.findRequiredViewAsType(view, R.id.text_view_recognition_given, "field 'mRecognitionGiven'", TextView.class);
    target.textViewPeriod = Utils.findRequiredViewAsType(view, R.id.text_view_period, "field 'textViewPeriod'", TextView.class);
    View view5;
    // Bound only for its click; the fragment gets no field for this view.
    editFilterView = view5 = Utils.findRequiredView(view, R.id.edit_filter, "method 'editFilter'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editFilter();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second unbind throws here instead of dereferencing the already-cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulling the fragment's view fields drops its references to the layout, which matters when
    // the fragment outlives its view.
    target.mViewPager = null;
    target.mProfilePicture = null;
    target.mName = null;
    target.mJobTitle = null;
    target.mTabs = null;
    target.mLoading = null;
    target.mFeelingIcon = null;
    target.mCoverProfile = null;
    target.mUserEmail = null;
    target.mUserPhone = null;
    target.mFakeCoverPicture = null;
    target.mOtherView = null;
    target.mChatView = null;
    target.mEditProfileView = null;
    target.mRecognitionReceived = null;
    target.mRecognitionGiven = null;
    target.textViewPeriod = null;

    // Each anonymous listener captures target, so removing it also drops the view's path back to
    // the fragment.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    editFilterView.setOnClickListener(null);
    editFilterView = null;
  }
}
