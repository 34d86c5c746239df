/*
 * Supplies notification rows to a list view from a caller-owned list of notification view models.
 * getView reuses a recycled row when it carries a holder tag; otherwise it inflates the row layout
 * and binds a new holder. It then fills the type icon and its colour, the actor avatar, the
 * markdown message rendered by Bypass, the age text and a read-state background.
 */
package co.norrilin.android.ui.notification;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.NotificationViewModel;
import co.norrilin.life.android.R;

import in.uncod.android.bypass.Bypass;

import java.util.ArrayList;

public class NotificationListAdapter extends BaseAdapter {
    private static final String TAG = "NotificationListAdapter";
    private Context context;
    private ArrayList<NotificationViewModel> notifications;
    private Bypass bypass;

    public NotificationListAdapter(ArrayList<NotificationViewModel> notifications, Context context,
                                   Bypass bypass) {
        this.notifications = notifications;
        this.context = context;
        this.bypass = bypass;
    }

    @Override
    public Object getItem(int position) {
        return getNotificationAt(position);
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    /**
     * Returns null for any position at or past the end instead of throwing; a negative position
     * still reaches ArrayList.get and throws.
     */
    public NotificationViewModel getNotificationAt(int pos) {
        return pos < getCount() ? notifications.get(pos) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NotificationViewModel notification = getNotificationAt(position);
        AgedViewHolder viewHolder;

        // A recycled view without a tag has no holder to reuse, so a fresh row is inflated.
        // Otherwise the tag is cast back to AgedViewHolder, which holds because this method only
        // tags rows with that type.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.row_notification, null);

            viewHolder = new AgedViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AgedViewHolder) convertView.getTag();
        }

        // All parts are rebound on each call because a reused row still shows the previous item.
        bindHeader(viewHolder, notification);
        bindMessage(viewHolder, notification);

        viewHolder.age.setText(formatAge(notification));
        // Both branches set a colour, so a recycled row never keeps the unread tint of an earlier
        // item.
        if (!notification.isRead()) {
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.unread_notif_color));
        } else {
            viewHolder.container.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

    private void bindHeader(ViewHolder viewHolder, final NotificationViewModel notification) {

        viewHolder.notifType.setImageDrawable(VectorDrawableCompat.create(context.getResources(),
                notification.getNotificationType(), context.getTheme()));

        // Each pair of link keys shares one colour read from Prefs, falling back to a string
        // resource when none is stored; for example "photo.new.tagged" takes photoColor. Other
        // keys get white. Color.parseColor throws if the chosen string is not a valid colour.
        if (notification.getNotificationLink().equals("thought.new")
                || notification.getNotificationLink().equals("thought.new.tagged")) {
            ColorUtil.setBackgroundColor(viewHolder.notifType, Color.parseColor(Prefs.getString("thoughtColor", context.getString(R.string.thought_color))));
        } else if (notification.getNotificationLink().equals("photo.new")
                || notification.getNotificationLink().equals("photo.new.tagged")) {
            ColorUtil.setBackgroundColor(viewHolder.notifType, Color.parseColor(Prefs.getString("photoColor", context.getString(R.string.photo_color))));
        } else if (notification.getNotificationLink().equals("recognition.new") || notification.getNotificationLink().equals("group_recognition.new")) {
            ColorUtil.setBackgroundColor(viewHolder.notifType, Color.parseColor(Prefs.getString("recognitionColor", context.getString(R.string.recognition_color))));
        } else if (notification.getNotificationLink().equals("poll.remind") || notification.getNotificationLink().equals("poll.new")) {
            ColorUtil.setBackgroundColor(viewHolder.notifType, Color.parseColor(Prefs.getString("surveyColor", context.getString(R.string.survey_color))));
        } else {
            ColorUtil.setBackgroundColor(viewHolder.notifType, context.getResources().getColor(R.color.white));
        }

        String name = notification.getActor().getName();
        ViewUtils.loadAvatar(notification.getActor().getAvatarUrl(), name, viewHolder.picture);

        // Visibility is set on every bind so a reused row always shows the avatar view.
        viewHolder.picture.setVisibility(View.VISIBLE);

    }

    private void bindMessage(ViewHolder viewHolder, NotificationViewModel notification) {
        // The message text is treated as markdown and shown as the spannable that Bypass builds,
        // keeping its styling.
        viewHolder.message.setText(bypass.markdownToSpannable(notification.getNotificationText()));
    }

    private CharSequence formatAge(NotificationViewModel notification) {
        return Utils.formatDate(notification.getCreatedDate());
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    /**
     * ButterKnife.bind fills these fields from the row view once, so later binds read them without
     * further lookups.
     */
    class ViewHolder {
        @BindView(R.id.container)
        View container;
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.type)
        ImageView notifType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class AgedViewHolder extends ViewHolder {
        @BindView(R.id.age)
        TextView age;

        public AgedViewHolder(View view) {
            super(view);
        }
    }
}
