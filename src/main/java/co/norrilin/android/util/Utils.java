/*
 * Gathers static helpers for the UI layer: relative-time and file-size formatting, URL detection,
 * and building a Spannable from post text with clickable links, hashtags and user mentions.
 * Mentions move through the same type both ways: getMentionViewModels reads ids and start/end
 * offsets from a composer's spans into MentionViewModel objects, and linkifyWithMentions takes a
 * list of that type and places mention spans by offset. The media helpers write a JPEG or a
 * downloaded video into the shared Pictures directory and return a Uri, or null on failure. The
 * only shared state is the hashtag pattern and the "See more" label, both set once when the class
 * loads.
 */
package co.norrilin.android.util;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;

import co.norrilin.android.R;
import co.norrilin.android.ext.DateExtKt;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.ui.widget.font.HappyUrlSpan;
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Matches "#word" only where the "#" is not preceded by a word character, so "a#b" is ignored
     * while " #b" and a leading "#b" match; group 1 is the word without "#".
     */
    private static Pattern hashtagPattern = Pattern.compile("\\B#(\\w+)");
    /**
     * Looked up once at class load, so later changes to the provider's strings are not picked up
     * here.
     */
    private static final String seeMoreText = StringProvider.getInstance().getString("See more");
    public static CharSequence formatDate(Date date) {
        return DateExtKt.formatTimeAgo(date);
    }

    /**
     * Parses the string with DateUtil first, then formats it the same way formatDate does.
     */
    public static CharSequence formatDateString(String uncoveredDate) {
        return DateExtKt.formatTimeAgo(DateUtil.parseDate(uncoveredDate));
    }

    /**
     * @param size - in bytes
     */
    public static String formatFileSize(long size) {

        // Zero and negative sizes return "0" with no unit; this also keeps log10 away from zero
        // and negative input.
        if (size <= 0) return "0";

        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };

        // Picks the unit by counting powers of 1024: 1536 gives log10(1536)/log10(1024) ≈ 1.06,
        // truncated to 1, so "KB"; 1023 gives 0, so "B".
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));

        // The pattern keeps at most one decimal and groups thousands, so 1536 becomes "1.5 KB" and
        // 1023 becomes "1,023 B".
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * Prefixes the given link with http:// if it doesn't have any protocol prefix (http(s)?://).
     * Returns an empty string when the text holds no link.
     */
    public static String withHttpScheme(String url) {
        // findUrl returns null when no token qualifies, and TextUtils.isEmpty treats null as
        // empty, so that case falls through to the empty string.
        if (!TextUtils.isEmpty(findUrl(url))) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                return "http://" + url;
            } else {
                return url;
            }
        } else {
            return "";
        }
    }

    public static String findUrl(String input){
        String pattern = "((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*";
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        // Splits on single spaces only, so text joined by tabs or newlines stays in one token and
        // must match as a whole.
        for(String s : input.split(" ")){
            if(p.matcher(s).matches()){
                return s;
            }
            // Fallback for tokens the regex rejects: any string java.net.URL accepts, such as one
            // with a scheme other than http/https, is returned as found.
            URL url = null;
            try {
                url = new URL(s);
            } catch (MalformedURLException e) {
            }
            if(url!=null){
                return s;
            }
        }

        return null;
    }

    /**
     * Uses only the regex, without findUrl's java.net.URL fallback, so it can return false for a
     * token findUrl would return.
     */
    public static boolean containsUrl(String input){
        String pattern = "((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*";
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        for(String s : input.split(" ")){
            if(p.matcher(s).matches()){
                return true;
            }
        }

        return false;
    }


    /**
     * Uses the built-in URL detection and adds hashtag detection.
     *
     * @param text            Raw text
     * @param listener        Click handler for the hashtag span
     */
    public static Spannable linkify (CharSequence text, HashtagSpan.OnClickListener listener) {
        // Passing null mentions makes linkifyWithMentions skip its mention pass entirely.
        return linkifyWithMentions(text, listener, null, null);
    }

    public static Spannable linkifyWithMentions(CharSequence text, HashtagSpan.OnClickListener hashtagClickListener, ArrayList<MentionViewModel> mentionList, MentionUserSpan.OnClickListener mentionUserClickListener) {
        // Spans go on this copy; because it has the same characters, offsets found in text line up
        // with positions in content.
        Spannable content = new SpannableString(text);

        Matcher webmatcher = Patterns.WEB_URL.matcher(text);
        while (webmatcher.find()) {
            int start = webmatcher.start();
            int end = webmatcher.end();
            String matchedText = webmatcher.group();
            matchedText = withHttpScheme(matchedText);
            content.setSpan(new HappyUrlSpan(matchedText), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }



        Matcher mentionMatcher = hashtagPattern.matcher(text);
        while (mentionMatcher.find()) {
            int start = mentionMatcher.start();
            int end = mentionMatcher.end();
            String matchedText = mentionMatcher.group(1);

            // The span covers the "#" too, but the listener's span gets only the word: in "hi
            // #team" the range is 3–8 and the tag is "team".
            content.setSpan(new HashtagSpan(matchedText, hashtagClickListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        String endText = "";
        // Offset where a trailing "See more" label would begin. With a 40-character text and an
        // 8-character label this is 32. When the text is no longer than the label, the value is
        // not positive and no label is looked for.
        int startOfHashtag = text.length() - seeMoreText.length();
        if (startOfHashtag > 0) {
            endText = text.subSequence(startOfHashtag, text.length()).toString();
        }

        // MAX_VALUE means no cutoff, so every mention passes the check below when the text does
        // not end with the label.
        int seeMoreStartCardinal = Integer.MAX_VALUE;
        // The comparison ignores case, so the suffix counts as the label in any capitalisation.
        if (endText.equalsIgnoreCase(seeMoreText)) {
            seeMoreStartCardinal = startOfHashtag;
        }

        if (mentionList != null) {
            for (MentionViewModel mention : mentionList)  {
                try {
                    // Keeps only mentions that end at or before the label. In the 40-character
                    // example, a mention spanning 30–35 overlaps the label at 32 and is skipped.
                    if (seeMoreStartCardinal >= mention.getEnd()) {
                        // The offsets come from the mention model, not from a match in this text;
                        // if they fall outside it, setSpan throws. The catch reports that error
                        // and continues with the next mention.
                        content.setSpan(new MentionUserSpan(String.valueOf(mention.getId()), mentionUserClickListener),  mention.getStart(), mention.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A separate bold span is added over the same range, so mentions look bold
                        // besides being clickable.
                        content.setSpan(new StyleSpan(Typeface.BOLD), mention.getStart(), mention.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        return content;
    }

    // Removes the error when the user starts typing.
    public static void addErrorClearer(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears only an error that is set. It runs on any text change, including one made
                // with setText, not just on typing.
                if (editText.getError() != null) {
                    editText.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void copyToClipboard(Context context, CharSequence label, CharSequence text) {
        // Below API 11 the text is copied without a label. Otherwise it is wrapped in a plain-text
        // ClipData that carries the label.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard != null) {
                clipboard.setText(text);
            }

            return;
        }

        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText(label, text);

        // A missing clipboard service is ignored, so the copy silently does nothing.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Turns off focus, click and long-click only; the enabled state and any listeners already set
     * stay as they are.
     */
    public static void disableInteraction(View view) {
        view.setFocusable(false);
        view.setClickable(false);
        view.setLongClickable(false);
    }

    /**
     * Changes {@link SearchView} text style.
     */
    public static void styleSearchText(Context context, SearchView searchView) {
        final int sourceId = R.id.search_src_text;
        // The cast expects the SearchView's layout to contain an EditText with this id; otherwise
        // it yields null or throws.
        EditText tagSearchText = (EditText) searchView.findViewById(sourceId);

        tagSearchText.setTextColor(context.getResources()
                .getColor(co.norrilin.life.android.R.color.gray_2f));

        tagSearchText.setHintTextColor(context.getResources()
                .getColor(co.norrilin.life.android.R.color.secondary_feed_gray));

        // Tints the text cursor too, so it matches the colours set above.
        ColorUtil.tintCursorPrimary(tagSearchText);
    }

    public static ArrayList<MentionViewModel> getMentionViewModels(MentionEditText mentionEditText) {
        ArrayList<MentionViewModel> mentionViewModels = new ArrayList<>();

        MentionsEditable text = mentionEditText.getMentionsText();

        for (MentionSpan span : text.getMentionSpans()) {

            // isAssignableFrom also skips subclasses of HashtagViewModel; the v2 detail screens' hashtag
            // suggestions are ItemHashtagMentionViewModel.
            if (HashtagViewModel.class.isAssignableFrom(span.getMention().getClass())
                    || span.getMention() instanceof ItemHashtagMentionViewModel) {
                // Hashtags are skipped; only user mentions are collected.
                continue;
            }

            // Offsets are read from the editable as it is now, so they match the text the user
            // sees at the moment of the call.
            final int start = text.getSpanStart(span);
            final int end = text.getSpanEnd(span);
            final String mention = text.subSequence(start, end).toString();
            // The model stores the suggestion's id with the span's start and end, not the mention
            // text. That text is only logged below.
            final MentionViewModel mentionViewModel = new MentionViewModel(span.getMention().getSuggestibleId(), start, end);
            mentionViewModels.add(mentionViewModel);

            AppLogger.INSTANCE.logVerbose("Test", "start : " + start);
            AppLogger.INSTANCE.logVerbose("Test", "end : " + end);
            AppLogger.INSTANCE.logVerbose("Test", "text : " + mention);
            AppLogger.INSTANCE.logVerbose("Test", "id : " + span.getMention().getSuggestibleId());
        }

        return mentionViewModels;
    }

    public static Uri saveBitmapToPictures(Context context, Bitmap finalBitmap) {
        // One-second timestamp; name clashes within the same second are avoided by createTempFile,
        // which adds a generated number between prefix and suffix.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        FileOutputStream stream = null;
        File file = null;
        Uri uri = null;

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        try {
            file = File.createTempFile(
                    imageFileName /* prefix */,
                    ".jpg" /* suffix */,
                    storageDir /* directory */
            );

            stream = new FileOutputStream(file);

            // Encodes at JPEG quality 50, trading size for detail.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            try {
                // Closing before building the Uri means the encoded bytes are flushed before
                // anyone reads the file.
                stream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "co.norrilin.life.android.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }

        } catch (Exception e ) {
            e.printStackTrace();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            // Any failure in creating the file, encoding or building the Uri ends here with null.
            return null;
        }

        return uri;
    }


    public static Uri downloadVideo(Context context, String downloadFileUrl) {
        try {
            URL downloadFile = new URL(downloadFileUrl);
            File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Happy5");

            // The mkdirs result is not checked; if the folder cannot be made, opening the output
            // file throws and the method returns null.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = "video_" + timeStamp + ".mp4";

            File outputFile = new File(outputDir, fileName);

            long startTime = System.currentTimeMillis();
            AppLogger.INSTANCE.logVerbose("ImageManager", "download begining");
            AppLogger.INSTANCE.logVerbose("ImageManager", "download url:" + downloadFile);
            AppLogger.INSTANCE.logVerbose("ImageManager", "downloaded file name:" + fileName);

            // The connection opens only after all names are set up, so a bad or unreachable
            // address fails before anything is written.
            InputStream inputStream = downloadFile.openConnection().getInputStream();

            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            // Reads in 50-byte chunks into memory and holds the whole video there until the single
            // write below.
            byte[] buffer = new byte[50];
            int read = 0;

            try {
                while ((read = bufferedInputStream.read(buffer, 0, buffer.length)) != -1) {
                    arrayOutputStream.write(buffer, 0, read);
                }
            } finally {
                bufferedInputStream.close();
            }

            // The file is created only after the full download is in memory, so a read failure
            // leaves no output file behind.
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            try {
                outputStream.write(arrayOutputStream.toByteArray());
            } finally {
                outputStream.close();
            }

            Uri uri = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "co.norrilin.life.android.fileProvider", outputFile);
            } else {
                uri = Uri.fromFile(outputFile);
            }

            return uri;
        } catch (IOException e) {
            AppLogger.INSTANCE.logVerbose("ImageManager", "Error: " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps numeric post types to names; codes not listed, such as 6, return null, so callers must
     * handle null.
     */
    public static String getPostTypeName(int postType) {
        switch (postType) {
            case 0:
                return "thought";

            case 1:
                return "media";

            case 2:
                return "link";

            case 3:
                return "feeling";

            case 4:
                return "recognition";

            case 5:
                return "poll";

            case 9:
                return "attachment";

            case 10:
                return "group_recognition";

            default:
                return null;
        }
    }

    public static void showTwitterInstallDialog(final Context context) {

        StringProvider stringProvider = StringProvider.getInstance();

        AlertDialog dialog = new AlertDialog.Builder(context, co.norrilin.life.android.R.style.ThemeDialogCustom)
                .setTitle(stringProvider.getString("NoTwitterFound"))
                .setMessage(stringProvider.getString("InstallTwitterMessage"))
                .setPositiveButton(stringProvider.getString("Continue"), (dialogInterface, which) -> {
                    try {
                        // Tries the store app's market: scheme first.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.twitter.android")));
                    } catch (ActivityNotFoundException anfe) {
                        // With no app to handle market:, opens the same listing as an https page
                        // instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.twitter.android")));
                    }
                })
                .setNegativeButton(stringProvider.getString("Cancel"), (dialogInterface, which) -> {})
                .create();

        // Button colours are set in the show listener because getButton has no buttons to return
        // until the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
        });

        dialog.show();

        // Leaves a 32dp margin in total. For example, a 1080px-wide screen at density 3 gives 1080
        // − 96 = 984px. The layout is set after show() so the window exists.
        int width = ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(32, context);
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
