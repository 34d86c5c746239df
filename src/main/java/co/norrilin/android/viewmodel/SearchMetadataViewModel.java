/*
 * Describes search-result metadata that Gson fills from JSON by the key in each SerializedName,
 * including a nested query object. Only the found count can be read, and only it and the next
 * cursor can be set.
 */
package co.norrilin.android.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMetadataViewModel {

    @SerializedName("found")
    private int found;
    @SerializedName("start")
    private int start;
    @SerializedName("next_cursor")
    private String nextCursor;
    @SerializedName("hit")
    private int hits;
    @SerializedName("query")
    private Query query;
    @SerializedName("post_ids")
    private List<Integer> postIds;
    @SerializedName("timems")
    private int timeMs;

    /**
     * Same value as getFound; both read the "found" key.
     */
    public int getTotalCount() {
        return found;
    }

    public int getFound() {
        return found;
    }

    public void setFound(int found) {
        this.found = found;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public static class Query {
        @SerializedName("q")
        private String queryText;
        @SerializedName("limit")
        private String limit;
    }
}
