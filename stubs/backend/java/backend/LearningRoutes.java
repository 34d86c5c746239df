/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * LearningRoutes: learning plans and their tasks (J35, J36), surveys and popup quizzes with their
 * votes and essay answers (J37, J38), and the in-app announcement popup (J39). A user's progress is
 * kept on the stored objects: a task's "done_by", a question's "votes" and "answers" (user id to
 * option id or text), a survey's "answered_by" once every question has an answer, a pop-up post's
 * "pop_up_seen_by".
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static backend.FeedRoutes.contains;
import static backend.FeedRoutes.me;
import static backend.Store.bool;
import static backend.Store.integer;
import static backend.Store.str;

final class LearningRoutes {
    private final Store store;

    LearningRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("missions", this::plans);
        r.get("missions/{id}/tasks", this::tasks);
        r.get("surveys/{id}", this::survey);
        r.post("poll/{poll_id}/vote/{option_id}", this::vote);
        r.post("essay/{essay_id}/answer", this::essay);
        r.get("posts/pop_up", this::popup);
    }

    // ---- learning plans ----

    /** The team's plans in the asked state ("running" or "ended"), newest first, by older_than. */
    private Reply plans(Request req) {
        String state = req.q("state");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.all("missions")) {
            if (!sameTeam(m, req.user)) continue;
            if (state != null && !state.isEmpty() && !state.equals(str(m, "state"))) continue;
            list.add(m);
        }
        int me = me(req);
        return Paging.byOlderThan(req, Paging.newestFirst(list), m -> plan(m, me));
    }

    private static JsonObject plan(JsonObject m, int me) {
        int left = 0;
        for (JsonElement t : Store.array(m, "tasks")) if (!contains(t.getAsJsonObject(), "done_by", me)) left++;
        JsonObject out = new JsonObject();
        out.add("id", m.get("id"));
        out.addProperty("name", str(m, "title"));
        out.addProperty("description", str(m, "description"));
        out.addProperty("starts_at", str(m, "start_time"));
        out.addProperty("ends_at", str(m, "end_time"));
        out.addProperty("tasks_left", left);
        out.addProperty("is_sequential", bool(m, "is_sequential"));
        return out;
    }

    /** A plan's tasks in their order; older_than is the last task id of the previous page. */
    private Reply tasks(Request req) {
        JsonObject m = store.find("missions", req.paramInt("id"));
        if (m == null || !sameTeam(m, req.user)) return Reply.error(404, "Mission not found");
        int me = me(req);
        Integer after = req.qInt("older_than", null);
        int limit = req.qInt("limit", Paging.DEFAULT_LIMIT);
        JsonArray page = new JsonArray();
        boolean current = true;
        int lastId = 0;
        boolean more = false;
        for (JsonElement e : Store.array(m, "tasks")) {
            JsonObject t = e.getAsJsonObject();
            boolean done = contains(t, "done_by", me);
            // the first task not yet done is the one to do now
            boolean isCurrent = current && !done;
            if (isCurrent) current = false;
            if (after != null && after > 0 && t.get("id").getAsInt() <= after) continue;
            if (page.size() >= limit) {
                more = true;
                continue;
            }
            page.add(task(m, t, me, done, isCurrent));
            lastId = t.get("id").getAsInt();
        }
        JsonObject next = new JsonObject();
        if (more) next.addProperty("older_than", lastId);
        else next.add("older_than", JsonNull.INSTANCE);
        JsonObject pagination = new JsonObject();
        pagination.add("next", next);
        JsonObject out = new JsonObject();
        out.add("data", page);
        out.add("pagination", pagination);
        return Reply.ok(out);
    }

    private static JsonObject task(JsonObject m, JsonObject t, int me, boolean done, boolean current) {
        JsonObject out = new JsonObject();
        out.add("id", t.get("id"));
        out.addProperty("name", str(t, "title"));
        out.addProperty("type", str(t, "action"));
        out.addProperty("event_type", str(t, "action"));
        out.add("target_id", t.has("target_id") ? t.get("target_id") : JsonNull.INSTANCE);
        out.addProperty("point", integer(t, "points", 0));
        out.addProperty("repetition", integer(t, "repetition", 1));
        out.addProperty("current_sequence", current);
        out.add("conditions", t.has("conditions") ? t.get("conditions") : new JsonObject());
        JsonObject progress = new JsonObject();
        progress.addProperty("repetition_count", done ? integer(t, "repetition", 1) : 0);
        JsonObject doneAt = t.has("done_at") ? t.getAsJsonObject("done_at") : null;
        String at = doneAt != null && doneAt.has(String.valueOf(me)) ? str(doneAt, String.valueOf(me)) : str(m, "start_time");
        if (done) progress.addProperty("completed_at", at);
        else progress.add("completed_at", JsonNull.INSTANCE);
        out.add("mission_user_task", progress);
        return out;
    }

    // ---- surveys and popup quizzes ----

    private Reply survey(Request req) {
        JsonObject s = store.find("surveys", req.paramInt("id"));
        if (s == null || !sameTeam(s, req.user)) return Reply.error(404, "Survey not found");
        if (expired(s)) return Reply.error(422, "This survey has expired");
        int me = me(req);
        JsonObject out = new JsonObject();
        out.add("id", s.get("id"));
        out.addProperty("title", str(s, "title"));
        out.addProperty("description", str(s, "description"));
        out.addProperty("thank_message", str(s, "thank_message"));
        String expiration = str(s, "expiration") != null ? str(s, "expiration") : weekFromNow();
        JsonArray questions = new JsonArray();
        for (JsonElement e : Store.array(s, "questions")) {
            JsonObject q = e.getAsJsonObject();
            Integer vote = answerOf(q, "votes", me) == null ? null : Integer.valueOf(answerOf(q, "votes", me));
            JsonObject o = new JsonObject();
            o.add("id", q.get("id"));
            o.addProperty("type", str(q, "type"));
            o.addProperty("question", str(q, "question"));
            o.addProperty("expiration", expiration);
            o.addProperty("voted", vote != null);
            o.addProperty("answer", answerOf(q, "answers", me));
            o.addProperty("question_point", integer(q, "question_point", 0));
            JsonArray options = new JsonArray();
            for (JsonElement oe : Store.array(q, "poll_options")) {
                JsonObject opt = oe.getAsJsonObject();
                JsonObject po = new JsonObject();
                po.add("id", opt.get("id"));
                po.addProperty("option", str(opt, "option"));
                po.addProperty("count", count(q, opt.get("id").getAsInt()));
                po.addProperty("voted", vote != null && vote == opt.get("id").getAsInt());
                options.add(po);
            }
            o.add("poll_options", options);
            questions.add(o);
        }
        out.add("questions", questions);
        return Reply.data(out);
    }

    /**
     * A vote on a survey or quiz question, else on a post's poll. A quiz answers with the correct
     * option and the points gained in that quiz; a right first answer earns the question's points.
     */
    private Reply vote(Request req) {
        int pollId = req.paramInt("poll_id");
        int optionId = req.paramInt("option_id");
        int me = me(req);
        for (JsonObject s : store.all("surveys")) {
            if (!sameTeam(s, req.user)) continue;
            for (JsonElement e : Store.array(s, "questions")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("id").getAsInt() != pollId) continue;
                if (expired(s)) return Reply.error(422, "This survey has expired");
                if (!hasOption(q, optionId)) return Reply.error(404, "Option not found");
                boolean quiz = "popup_quiz".equals(str(s, "survey_type"));
                boolean first = answerOf(q, "votes", me) == null;
                if (!quiz || first) votes(q, "votes").addProperty(String.valueOf(me), optionId);
                if (quiz && first && optionId == correctOption(q)) {
                    int points = integer(q, "question_point", 0);
                    req.user.addProperty("current_points", integer(req.user, "current_points", 0) + points);
                    req.user.addProperty("all_time_points", integer(req.user, "all_time_points", 0) + points);
                }
                completeIfAnswered(s, me);
                if (!quiz) return Reply.message("Vote saved");
                JsonObject out = new JsonObject();
                out.addProperty("correct_option", correctOption(q));
                out.addProperty("total_point", gained(s, me));
                return Reply.data(out);
            }
        }
        for (JsonObject p : store.all("posts")) {
            JsonObject poll = p.has("poll") && p.get("poll").isJsonObject() ? p.getAsJsonObject("poll") : null;
            if (poll == null || integer(poll, "id", -1) != pollId || !sameTeam(p, req.user)) continue;
            JsonObject chosen = null;
            for (JsonElement oe : Store.array(poll, "poll_options")) {
                JsonObject o = oe.getAsJsonObject();
                JsonArray voters = Store.array(o, "voters");
                for (int i = voters.size() - 1; i >= 0; i--) if (voters.get(i).getAsInt() == me) voters.remove(i);
                if (integer(o, "id", -1) == optionId) chosen = o;
            }
            if (chosen == null) return Reply.error(404, "Option not found");
            Store.array(chosen, "voters").add(me);
            return Reply.data(FeedRoutes.poll(poll, me));
        }
        return Reply.error(404, "Poll not found");
    }

    /** An essay question's answer, form field "answer"; a later answer replaces it. */
    private Reply essay(Request req) {
        int essayId = req.paramInt("essay_id");
        String answer = req.field("answer");
        if (answer == null || answer.trim().isEmpty()) return Reply.error(422, "Answer is required");
        int me = me(req);
        for (JsonObject s : store.all("surveys")) {
            if (!sameTeam(s, req.user)) continue;
            for (JsonElement e : Store.array(s, "questions")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("id").getAsInt() != essayId || !"essay".equals(str(q, "type"))) continue;
                if (expired(s)) return Reply.error(422, "This survey has expired");
                votes(q, "answers").addProperty(String.valueOf(me), answer);
                completeIfAnswered(s, me);
                return Reply.message("Answer saved");
            }
        }
        return Reply.error(404, "Question not found");
    }

    /**
     * Once every question has the user's answer: the survey is answered by them (users/me stops
     * naming it), and the plan tasks taking this quiz are done.
     */
    private void completeIfAnswered(JsonObject s, int me) {
        for (JsonElement e : Store.array(s, "questions")) {
            JsonObject q = e.getAsJsonObject();
            String key = "essay".equals(str(q, "type")) ? "answers" : "votes";
            if (answerOf(q, key, me) == null) return;
        }
        if (!contains(s, "answered_by", me)) Store.array(s, "answered_by").add(me);
        int surveyId = s.get("id").getAsInt();
        for (JsonObject m : store.all("missions")) {
            for (JsonElement e : Store.array(m, "tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (!"quiz.answer".equals(str(t, "action")) || integer(t, "target_id", -1) != surveyId) continue;
                if (contains(t, "done_by", me)) continue;
                Store.array(t, "done_by").add(me);
                if (!t.has("done_at")) t.add("done_at", new JsonObject());
                t.getAsJsonObject("done_at").addProperty(String.valueOf(me), Store.now());
            }
        }
    }

    private static int correctOption(JsonObject q) {
        if (q.has("correct_option")) return integer(q, "correct_option", -1);
        try {
            return Integer.parseInt(str(q, "answer"));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** Points the user earned in this quiz: each question answered right on the first vote. */
    private static int gained(JsonObject s, int me) {
        int total = 0;
        for (JsonElement e : Store.array(s, "questions")) {
            JsonObject q = e.getAsJsonObject();
            String vote = answerOf(q, "votes", me);
            if (vote != null && Integer.parseInt(vote) == correctOption(q)) total += integer(q, "question_point", 0);
        }
        return total;
    }

    private static boolean hasOption(JsonObject q, int optionId) {
        for (JsonElement oe : Store.array(q, "poll_options")) if (integer(oe.getAsJsonObject(), "id", -1) == optionId) return true;
        return false;
    }

    private static int count(JsonObject q, int optionId) {
        int n = 0;
        JsonObject votes = q.has("votes") ? q.getAsJsonObject("votes") : new JsonObject();
        for (String user : votes.keySet()) if (votes.get(user).getAsInt() == optionId) n++;
        return n;
    }

    private static JsonObject votes(JsonObject q, String key) {
        if (!q.has(key) || !q.get(key).isJsonObject()) q.add(key, new JsonObject());
        return q.getAsJsonObject(key);
    }

    private static String answerOf(JsonObject q, String key, int me) {
        if (!q.has(key) || !q.get(key).isJsonObject()) return null;
        return str(q.getAsJsonObject(key), String.valueOf(me));
    }

    /** Whether the survey's expiration (none: a week from now) has passed; it then takes no answers. */
    private static boolean expired(JsonObject s) {
        return str(s, "expiration") != null && Store.instant(str(s, "expiration"), false).isBefore(java.time.Instant.now());
    }

    private static String weekFromNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
    }

    // ---- in-app popup ----

    /** The team's pop-up post (POST posts/{id}/pop_up sets it) while the user has not seen it; shown once. */
    private Reply popup(Request req) {
        int me = me(req);
        for (JsonObject post : store.all("posts")) {
            if (!sameTeam(post, req.user) || !bool(post, "current_pop_up") || contains(post, "pop_up_seen_by", me)) continue;
            Store.array(post, "pop_up_seen_by").add(me);
            return Reply.data(FeedRoutes.render(store, post, req.user));
        }
        return Reply.data(JsonNull.INSTANCE);
    }

    private static boolean sameTeam(JsonObject o, JsonObject user) {
        String team = str(o, "team_name");
        return team == null || team.equals(str(user, "team_name"));
    }
}
