/*
 * Builds a thought post and a comment through the request models' chained setters, turns them into
 * JSON trees with a default Gson, and reads keys by their serialized names; a renamed key or a
 * field that stops being left out fails here.
 */
package co.norrilin.android.model.datamodel.requestmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;

/**
 * J21, J26: the bodies the composer and the comment box send are the JSON the backend reads
 * (post.post_type with its <type>_attributes, comment.content with its meta_mentions); fields
 * never set stay out.
 */
public class RequestBodyJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void thoughtPostAndCommentCarryTheKeysTheBackendReads() {
        ArrayList<MetaMentionRequestModel> mentions = new ArrayList<>();
        // One mention for user 5, starting at index 3 with length 4; the same list goes into the
        // comment, so its array must hold exactly one entry.
        mentions.add(new MetaMentionRequestModel().setUserId(5).setStartIndex(3).setLength(4));

        PostRequestModel post = new PostRequestModel().setPost(new PostItemRequestModel()
                .setPostType("thought")
                .setGroupId(2)
                .setThoughtAttributes(new ThoughtRequestModel().setCaption("Hi @Budi").setMetaMentions(mentions)));
        // The fields sit under a top-level "post" key, so the tree is unwrapped before each check.
        JsonObject body = gson.toJsonTree(post).getAsJsonObject().getAsJsonObject("post");
        assertEquals("thought", body.get("post_type").getAsString());
        assertEquals(2, body.get("group_id").getAsInt());
        JsonObject thought = body.getAsJsonObject("thought_attributes");
        assertEquals("Hi @Budi", thought.get("caption").getAsString());
        JsonObject mention = thought.getAsJsonArray("meta_mentions").get(0).getAsJsonObject();
        assertEquals(5, mention.get("user_id").getAsInt());
        assertEquals(3, mention.get("start_index").getAsInt());
        assertEquals(4, mention.get("length").getAsInt());
        // A default Gson leaves out null fields, so these keys are missing because
        // media_attributes and anonymous were never set.
        assertFalse(body.has("media_attributes"));
        assertFalse(body.has("anonymous"));

        CommentRequestModel comment = new CommentRequestModel().setComment(
                new CommentItemRequestModel().setContent("Nice").setAdminComment(false).setMetaMentions(mentions));
        JsonObject c = gson.toJsonTree(comment).getAsJsonObject().getAsJsonObject("comment");
        assertEquals("Nice", c.get("content").getAsString());
        assertEquals(1, c.getAsJsonArray("meta_mentions").size());
    }
}
