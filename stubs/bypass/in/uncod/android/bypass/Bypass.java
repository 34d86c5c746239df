/*
 * Stand-in for the Bypass markdown library (in.uncod.android.bypass), which no registry here
 * serves. Renders the inline markdown of short texts into a Spannable: **bold** (or __bold__),
 * *italic* (or _italic_), `code`, ~~strike~~ and [link](url); a leading "# " makes a bold heading.
 */
package in.uncod.android.bypass;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Bypass {

    private static final Pattern HEADING = Pattern.compile("(?m)^#{1,6} +(.*)$");
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)");
    private static final Pattern BOLD = Pattern.compile("(\\*\\*|__)(.+?)\\1");
    private static final Pattern ITALIC = Pattern.compile("(\\*|_)(.+?)\\1");
    private static final Pattern CODE = Pattern.compile("`([^`]+)`");
    private static final Pattern STRIKE = Pattern.compile("~~(.+?)~~");

    public Bypass(Context context) {
    }

    public CharSequence markdownToSpannable(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder(markdown == null ? "" : markdown);
        // Code first, so markers inside code spans stay as typed.
        apply(out, CODE, 1, new TypefaceSpan("monospace"));
        apply(out, HEADING, 1, new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f));
        apply(out, LINK, 1, (Object) null);
        apply(out, BOLD, 2, new StyleSpan(Typeface.BOLD));
        apply(out, ITALIC, 2, new StyleSpan(Typeface.ITALIC));
        apply(out, STRIKE, 1, new StrikethroughSpan());
        return out;
    }

    /**
     * Replaces each match with its group and spans that text. A null span stands for a link, whose
     * url is group 2.
     */
    private static void apply(SpannableStringBuilder out, Pattern pattern, int group, Object... spans) {
        Matcher m = pattern.matcher(out);
        int from = 0;
        while (from <= out.length() && m.find(from)) {
            if (insideCode(out, m.start())) {
                from = m.end();
                continue;
            }
            String inner = m.group(group);
            String url = spans[0] == null ? m.group(2) : null;
            out.replace(m.start(), m.end(), inner);
            int end = m.start() + inner.length();
            for (Object span : spans) {
                Object s = span == null ? new URLSpan(url) : copy(span);
                out.setSpan(s, m.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = end;
            m = pattern.matcher(out);
        }
    }

    private static boolean insideCode(SpannableStringBuilder out, int at) {
        for (TypefaceSpan s : out.getSpans(at, at, TypefaceSpan.class)) {
            if (out.getSpanStart(s) <= at && at < out.getSpanEnd(s)) {
                return true;
            }
        }
        return false;
    }

    private static Object copy(Object span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        }
        if (span instanceof RelativeSizeSpan) {
            return new RelativeSizeSpan(((RelativeSizeSpan) span).getSizeChange());
        }
        if (span instanceof TypefaceSpan) {
            return new TypefaceSpan(((TypefaceSpan) span).getFamily());
        }
        return new StrikethroughSpan();
    }
}
