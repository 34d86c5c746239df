/*
 * Exercises the caption and comment text pieces directly under a plain Application: HashtagSpan
 * and MentionUserSpan clicks must reach their listeners, HashtagTokenizer's token bounds are
 * traced on short strings, and MentionEditText.appendMention must put one MentionSpan after the
 * existing text. Person is a minimal Mentionable that shows the same name in every display mode.
 */
package co.norrilin.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.Mentionable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.util.HashtagTokenizer;

/** The hashtag and mention pieces that captions, comments and the composers are built from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpansAndMentionsTest {

    /**
     * A bare View serves as the widget the spans are clicked on; the listeners receive it, but
     * these checks ignore it.
     */
    private final View widget = new View(RuntimeEnvironment.getApplication());

    @Test
    public void spanTapsReachListenersUnderEitherMethodName() {
        // Slot 0 records the hashtag a listener heard and slot 1 the user id, so one pair of
        // asserts checks both routes.
        String[] heard = new String[2];
        // Older screens implement onClick, newer ones onHashtagClick / onMentionClick.
        new HashtagSpan("team", new HashtagSpan.OnClickListener() {
            @Override
            public void onClick(View v, String hashtag) {
                heard[0] = hashtag;
            }
        }).onClick(widget);
        new MentionUserSpan("42", new MentionUserSpan.OnClickListener() {
            @Override
            public void onMentionClick(View v, String userId) {
                heard[1] = userId;
            }
        }).onClick(widget);
        assertEquals("team", heard[0]);
        assertEquals("42", heard[1]);
    }

    @Test
    public void hashtagTokenRunsFromAfterTheHashToTheNextSpace() {
        HashtagTokenizer tokenizer = HashtagTokenizer.getInstance();
        String text = "hi #fo bar";
        // In "hi #fo bar" the '#' is at index 3, so from cursor 6 the token starts at 4, just
        // after the hash; from 4 it ends at 6, the space before "bar".
        assertEquals(4, tokenizer.findTokenStart(text, 6));
        assertEquals(6, tokenizer.findTokenEnd(text, 4));
        // Without a '#' before the cursor there is no token: the cursor comes back.
        assertEquals(2, tokenizer.findTokenStart("hi there", 2));
        // terminateToken appends one space, so "tag" comes back as "tag ".
        assertEquals("tag ", tokenizer.terminateToken("tag").toString());
    }

    @Test
    public void appendedMentionLandsAtTheEndAsASpan() {
        MentionEditText input = new MentionEditText(RuntimeEnvironment.getApplication());
        input.setText("Thanks ");
        Mentionable ana = new Person("Ana Budi");
        input.appendMention(ana);

        // trim removes whitespace at the ends, so the check holds whether or not a space is added
        // after the mention.
        assertEquals("Thanks Ana Budi", input.getText().toString().trim());
        MentionSpan[] spans = input.getMentionsText().getSpans(0, input.length(), MentionSpan.class);
        assertEquals(1, spans.length);
        assertSame(ana, spans[0].getMention());
        // "Thanks " has seven characters, so the span must start at index 7, right after the text
        // that was already there.
        assertEquals(7, input.getMentionsText().getSpanStart(spans[0]));
    }

    private static final class Person implements Mentionable {
        private final String name;

        Person(String name) {
            this.name = name;
        }

        @Override
        public String getTextForDisplayMode(MentionDisplayMode mode) {
            return name;
        }

        @Override
        public MentionDeleteStyle getDeleteStyle() {
            return MentionDeleteStyle.FULL_DELETE;
        }

        @Override
        public int getSuggestibleId() {
            // The id is the name's hash, so two Persons with the same name share an id.
            return name.hashCode();
        }

        @Override
        public String getSuggestiblePrimaryText() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only the name goes into the parcel.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(name);
        }
    }
}
