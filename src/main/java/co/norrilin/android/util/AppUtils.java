/*
 * Turns lists of tagged people into styled "with …" text, maps user models into selection records,
 * signs the user out, checks the platform version and opens store or companion-app pages. The
 * three tag builders show names in bold in the black color resource and summarize the rest of the
 * list through StringProvider templates. The clickable builder also puts a SingleUserSpan on each
 * name and a MultipleUserSpan on the overflow text; the listeners for these come from
 * createUserClickListener and createUserOtherClickListener. deleteFcmTokenAndLogout asks the chat
 * API to delete the push token and then calls logout whether or not the request succeeds. logout
 * resets stored state, keeps four saved values and then opens either the bootstrap screen or the
 * Azure sign-out screen.
 */
package co.norrilin.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.MultipleUserSpan;
import co.norrilin.android.ui.SingleUserSpan;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.fcm.FcmUtils;
import co.norrilin.android.v2.data.model.Success;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ResourcesUtil;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.facebook.login.LoginManager;
import com.orhanobut.hawk.Hawk;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppUtils {

    /**
     * Called before each tracked app start; the helpers keep no state, so this only records the
     * call through the app's logger.
     */
    public static void initialize(Context context, String userId) {
        AppLogger.INSTANCE.logVerbose("AppUtils", "initialize " + userId);
    }

    /**
     * Chooses one of three layouts from the list length. If the list fits in maxTags, every name
     * is shown. If there is exactly one name too many, it shows maxTags - 1 names plus "2 others".
     * Otherwise it shows maxTags names plus the remaining count. For example, with maxTags 3, five
     * names give three names and a count of 2, and four names give two names and a count of 2.
     */
    public static CharSequence buildTagText(Context context, EmployeeSelected[] taggedEmployees, int maxTags) {
        CharSequence taggedWithStringTag;
        StringProvider stringProvider = StringProvider.getInstance();
        Resources resources = context.getResources();
        StringBuilder builder = new StringBuilder();
        // Masking with 0xffffff drops the alpha byte, so %06X always prints six hex digits. For
        // example, 0xFF123456 becomes "#123456" in the font tag.
        int primaryColor = resources.getColor(R.color.black) & 0xffffff;
        if (taggedEmployees.length <= maxTags) {
            for (int i = 0; i < Math.min(maxTags, taggedEmployees.length); i++) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(taggedEmployees[i].getName());
            }
            // Inserting at index 0 after the loop wraps the whole comma-joined list in one bold,
            // colored tag, not each name separately.
            builder.insert(0, String.format("<b><font color=\"#%06X\">", primaryColor)).append("</font></b>");
            taggedWithStringTag = Html.fromHtml(String.format(stringProvider.getString("TagWithAndroid"),
                    builder.toString()));
        } else if (taggedEmployees.length == maxTags + 1) {
            // One name fewer than maxTags is shown so that the hidden part is two people, not one.
            // A count of "1 other" is never produced this way.
            for (int i = 0; i < maxTags - 1; i++) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(taggedEmployees[i].getName());
            }
            builder.insert(0, String.format("<b><font color=\"#%06X\">", primaryColor)).append("</font></b>");
            String otherString = String.format("<b><font color=\"#%06X\">%s</font></b>",
                    primaryColor, String.format(stringProvider.getString("TagNOther"), 2));
            taggedWithStringTag = Html.fromHtml(String.format(stringProvider.getString("TagWithAndOthersAndroid"),
                    builder.toString(), otherString));
        } else {
            for (int i = 0; i < Math.min(maxTags, taggedEmployees.length); i++) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(taggedEmployees[i].getName());
            }
            builder.insert(0, String.format("<b><font color=\"#%06X\">", primaryColor)).append("</font></b>");
            // The count is the number of names that are not listed. For example, 7 names with
            // maxTags 3 give 4.
            String otherString = String.format(stringProvider.getString("TagNOther"), taggedEmployees.length - maxTags);
            otherString = String.format("<b><font color=\"#%06X\">%s</font></b>",
                    primaryColor, otherString);
            taggedWithStringTag = Html.fromHtml(String.format(stringProvider.getString("TagWithAndOthersAndroid"),
                    builder.toString(), otherString));
        }
        return taggedWithStringTag;
    }

    /**
     * Builds the same kind of sentence as buildTagText, but as spans joined with TextUtils.concat,
     * which keeps the spans. Each name opens that user's listener, and the overflow text opens the
     * multiple-user listener. An empty array yields only the "With " prefix.
     */
    public static CharSequence buildClickableTagText(Context context, EmployeeSelected[] taggedEmployees, int maxTags,
                                                     SingleUserSpan.OnClickListener onClickListener,
                                                     MultipleUserSpan.OnClickListener multipleClickListener,
                                                     Integer feedId) {

        StringProvider stringProvider = StringProvider.getInstance();
        int primaryColor = context.getResources().getColor(R.color.black) & 0xffffff;

        // The array is sized to the names actually shown, so both join loops below can simply walk
        // spans.length.
        Spannable[] spans = new Spannable[Math.min(maxTags, taggedEmployees.length)];

        //Add a single user span to each of the first maxTags users
        for (int i = 0; i < Math.min(maxTags, taggedEmployees.length); i++) {
            // &nbsp; keeps a name on one line. Each one decodes to a single character, so the
            // decoded text is exactly as long as the name and the span range below covers all of
            // it.
            String text = String.format("<b><font color=\"#%06X\">", primaryColor) + taggedEmployees[i].getName().replace(" ", "&nbsp;") + "</font></b>";
            Spannable span = new SpannableString(ResourcesUtil.fromHtml(text));
            // The span runs from 0 to the length of the raw name. The &nbsp; replacement keeps the
            // decoded text the same length as the name, so the span covers the whole name.
            span.setSpan(new SingleUserSpan(taggedEmployees[i].getId(), onClickListener), 0, taggedEmployees[i].getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans[i] = span;
        }

        // The localized "With" word plus a space is the prefix that every branch appends to.
        CharSequence taggedWith = stringProvider.getString("With") + " ";
        //If there are more than maxTags users, add the span for the other users
        if (taggedEmployees.length > maxTags) {

            for (int i = 0; i < spans.length; i++) {
                if (i == 0) {
                    taggedWith = TextUtils.concat(taggedWith, spans[i]);
                } else {
                    taggedWith = TextUtils.concat(taggedWith, ", ", spans[i]);
                }
            }

            Spannable spanOther = new SpannableString(
                    Html.fromHtml(String.format("<b><font color=\"#%06X\">%s</font></b>", primaryColor, String.format(stringProvider.getString("many more")))));
            // The overflow span carries the whole array and feedId, not just the hidden names, so
            // the listener gets the complete list.
            spanOther.setSpan(new MultipleUserSpan(taggedEmployees, multipleClickListener, feedId), 0, spanOther.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The "And" template is lowercased because it follows a comma in the middle of the
            // sentence.
            taggedWith = TextUtils.concat(taggedWith, ", " + stringProvider.getString("And").toLowerCase() + " ", spanOther);
        } else {

            for (int i = 0; i < spans.length; i++) {
                if (i == 0) {
                    taggedWith = TextUtils.concat(taggedWith, spans[i]);
                } else {
                    taggedWith = TextUtils.concat(taggedWith, ", ", spans[i]);
                }
            }

        }

        return taggedWith;
    }

    /**
     * Same three-way layout as buildTagText, but with the simple-tag wording. The first case
     * formats through the R.string.simple_tag Android resource, and the other two use the
     * "SimpleTagAndOtherAndroid" template from StringProvider.
     */
    public static CharSequence buildSimpleTagText(Context context, EmployeeSelected[] taggedEmployees, int maxTags) {
        CharSequence simpleTagText;
        StringProvider stringProvider = StringProvider.getInstance();
        Resources resources = context.getResources();
        StringBuilder builder = new StringBuilder();
        int primaryColor = resources.getColor(R.color.black) & 0xffffff;
        if (taggedEmployees.length <= maxTags) {
            for (int i = 0; i < Math.min(maxTags, taggedEmployees.length); i++) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(taggedEmployees[i].getName());
            }
            builder.insert(0, String.format("<b><font color=\"#%06X\">", primaryColor)).append("</font></b>");
            // Resources.getString with a format argument puts the HTML list into the resource
            // string before Html.fromHtml parses it.
            simpleTagText = Html.fromHtml(resources.getString(R.string.simple_tag,
                    builder.toString()));
        } else if (taggedEmployees.length == maxTags + 1) {
            for (int i = 0; i < maxTags - 1; i++) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(taggedEmployees[i].getName());
            }
            builder.insert(0, String.format("<b><font color=\"#%06X\">", primaryColor)).append("</font></b>");
            String otherString = String.format("<b><font color=\"#%06X\">%s</font></b>",
                    primaryColor, String.format(stringProvider.getString("TagNOther"), 2));
            simpleTagText = Html.fromHtml(String.format(stringProvider.getString("SimpleTagAndOtherAndroid"),
                    builder.toString(), otherString));
        } else {
            for (int i = 0; i < Math.min(maxTags, taggedEmployees.length); i++) {
                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(taggedEmployees[i].getName());
            }
            builder.insert(0, String.format("<b><font color=\"#%06X\">", primaryColor)).append("</font></b>");
            String otherString = String.format(stringProvider.getString("TagNOther"), taggedEmployees.length - maxTags);
            otherString = String.format("<b><font color=\"#%06X\">%s</font></b>",
                    primaryColor, otherString);
            simpleTagText = Html.fromHtml(String.format(stringProvider.getString("SimpleTagAndOtherAndroid"),
                    builder.toString(), otherString));
        }
        return simpleTagText;
    }

    /**
     * Keeps the list order, one record per user. An empty list gives an empty array. The numeric
     * id is turned into a string because EmployeeSelected takes it in that form.
     */
    public static EmployeeSelected[] toEmployeeSelected(List<UserViewModel> users) {
        EmployeeSelected[] employeeSelecteds = new EmployeeSelected[users.size()];
        for (int i = 0; i < users.size(); i++) {
            UserViewModel user = users.get(i);
            String photoUrl = user.getPhotoUrl();
            // The timestamp is read separately for each user, so records in one call can hold
            // slightly different times.
            EmployeeSelected employeeSelected =
                    new EmployeeSelected(String.valueOf(user.getId()),
                            user.getUsername(),
                            user.getLocation(),
                            photoUrl,
                            System.currentTimeMillis());

            employeeSelecteds[i] = employeeSelected;
        }

        return employeeSelecteds;
    }

    /**
     * The delete request is subscribed on the IO scheduler and no observeOn is applied. Both
     * callbacks therefore call logout on the thread where the result arrives, not on the main
     * thread.
     */
    public static void deleteFcmTokenAndLogout(final Context context, final String fromLogout) {
        ApiChatHelper.Factory.create()
                .deleteToken()
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Success>() {
                    // The Disposable is not kept, so the request cannot be cancelled once it has
                    // started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Success success) {
                        AppLogger.INSTANCE.logVerbose("FCMDelete", String.valueOf(success.getSuccess()));
                        logout(context, fromLogout);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sign-out goes ahead even when the server call fails, so a network error
                        // never leaves the user signed in.
                        logout(context, fromLogout);
                    }
                });
    }

    /**
     * The order matters: the four values are read, all Hawk and Prefs data is wiped, and then
     * those four values are written back. Reading them after deleteAll would give only the
     * defaults. A key that was missing comes back as an empty string, not as an absent key.
     */
    private static void logout(Context context, String fromLogout) {
        Happy5Application.getApp().setAppUtilsReady(true);
        Happy5Application.getApp().cancelNotifications();
        FcmUtils.deleteToken(context);
        AnalyticProvider.reset();
        String provisionToken = Hawk.get("provision_token", "");
        String userToken = Hawk.get("user_token", "");
        String userName = Hawk.get("user_full_name", "");
        String userEmail = Hawk.get("user_email", "");
        Hawk.deleteAll();
        Prefs.clear().apply();
        Hawk.put("provision_token", provisionToken);
        Hawk.put("user_full_name", userName);
        Hawk.put("user_token", userToken);
        Hawk.put("user_email", userEmail);
        //Clear Facebook session
        LoginManager.getInstance().logOut();

        // Runs last, after all stored state has been reset. An organization that signs out on its
        // own web page hands back that page's address, which is shown before returning to the start.
        TaskStackBuilder.create(context)
                .addNextIntent(TextUtils.isEmpty(fromLogout) ? BootstrapActivity.Companion.createIntent(context)
                        : AzureLogoutActivity.Companion.createIntent(context, fromLogout))
                .startActivities();
    }

    /**
     * The user id arrives as a string and is parsed with Integer.valueOf. A non-numeric id
     * therefore throws NumberFormatException when the user taps the name.
     */
    private static class UserFeedClickListener implements SingleUserSpan.OnClickListener {
        private final Context context;

        private UserFeedClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view, String fId) {
            Intent profileIntent = UserProfileV2Activity.Companion.createIntent(context, Integer.valueOf(fId));
            context.startActivity(profileIntent);
        }
    }

    /**
     * Opens a dialog of tagged users that is loaded by feedId. The employees array passed to
     * onClick is not used.
     */
    private static class UserOtherFeedClickListener implements MultipleUserSpan.OnClickListener {
        private final Context context;

        private UserOtherFeedClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view, EmployeeSelected[] employees, Integer feedId) {
            AppLogger.INSTANCE.logVerbose("test", "onclick");
            UsersDialog usersDialog = UsersDialog.Companion.newInstance(feedId, StringProvider.getInstance().getString("Tagged Users"));
            // The cast requires the listener's context to be a FragmentActivity. Any other context
            // throws ClassCastException when tapped.
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            usersDialog.show(fm, "profile");
        }
    }

    /**
     * Factory methods let callers get these listeners while the listener classes stay private.
     */
    public static SingleUserSpan.OnClickListener createUserClickListener(Context context) {
        return new UserFeedClickListener(context);
    }

    public static MultipleUserSpan.OnClickListener createUserOtherClickListener(Context context) {
        return new UserOtherFeedClickListener(context);
    }

    /**
     * Returns true if ApplicationBuild is API 23 or up
     */
    public static boolean isMarshmallowOrAbove() {
        return isMarshmallowOrLater();
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns true if ApplicationBuild is API 18 or below
     */
    public static boolean isJellyBeanMr2OrBelow() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Reads the major and minor numbers from Build.VERSION.RELEASE. A string that does not parse,
     * or that has no minor part, falls into the catch and returns false.
     */
    public static boolean isLegacyAndroidRelease() {
        try {
            int buildVersion;
            int buildVersionRelease;

            String buildRelease = Build.VERSION.RELEASE;

            buildVersion = Integer.parseInt(buildRelease.split("\\.")[0]);
            buildVersionRelease = Integer.parseInt(buildRelease.split("\\.")[1]);

            // For example, "4.3.1" gives 4 and 3 and returns true, "4.4" returns false, and "10"
            // has no second part, so the index error sends it to the catch and it returns false.
            if (buildVersion <= 4 && buildVersionRelease < 4) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Tries the market: scheme first. If no app can handle it, ActivityNotFoundException sends the
     * user to the same listing on the web.
     */
    public static void openPlayStoreListing(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mainapp"));
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.mainapp"));
            context.startActivity(intent);
        }
    }

    /**
     * If the companion app is installed, its launch intent opens it with the culture code as an
     * extra. Otherwise its store listing opens. If no store app handles market: links, the web
     * listing is the last fallback.
     */
    public static void openCompanionApp(Context context, String cultureCode) {
        String packageName = "com.example.companionapp";
        Intent i = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (i == null) {
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + packageName));
        } else {
            i.putExtra("from_culture", cultureCode);
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK allows the call from a context that is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(i);
        } catch (android.content.ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
