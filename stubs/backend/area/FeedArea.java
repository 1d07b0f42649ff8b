package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reviews and community posts (RetrofitServiceSocial's feeds): what an account posts is kept and
 * shown to everyone, with its comments and recommendations counted from what is kept and the photos
 * registered for it (v4/feed/{id}/image) as its images, its text (the contents' "contents") as its body; place
 * reviews are the posts that name the place, product reviews those that name a reservation of the product group.
 * A car's own review (social-v2/macars/{id}/review)
 * is kept per car and takes comments and recommendations as a post does. The boards (social-v2/{board}) list everyone's posts of their feed types, newest
 * first; the car boards only those tagged with the brand (and the model, when one is asked), and
 * the recall and maintenance counts count what those boards list. A search (social-v2/search)
 * pages through the boards' posts whose title, text or tags hold the word q. A car's own review
 * is kept in the form the review list reads: its text as the title and its score in contents.
 */
public class FeedArea extends Area {
    private static final List<String> POSTS = List.of("200", "203", "204");
    private static final Map<String, List<String>> BOARDS = Map.of("weeklyTips", List.of("202"), "qna", POSTS,
            "generalInfo", POSTS, "macarInfo", POSTS, "info", POSTS, "recallFeeds", List.of("201", "203"),
            "maintenanceFeeds", List.of("204"));
    private static final List<String> CAR_BOARDS = List.of("macarInfo", "info", "recallFeeds", "maintenanceFeeds");

    @Override
    protected void routes(Routes r) {
        r.add("POST", "social-v2/feed", x -> post(x, 0));
        r.add("PUT", "social-v2/feed/{feedId}", x -> post(x, Long.parseLong(x.var("feedId"))));
        r.add("GET", "social-v2/feed/{feedId}", x -> readable(shown(x, feed(x.var("feedId")))));
        r.add("DELETE", "social-v2/feed/{feedId}", this::delete);
        r.add("GET", "social-v2/feed", this::mine);
        r.add("GET", "social-v2/{board}", this::board);
        r.add("GET", "social-v2/search", this::search);
        r.add("GET", "social-v2/recallFeedCount", x -> String.valueOf(boardPosts(x, "recallFeeds").size()));
        r.add("GET", "social-v2/maintenanceFeedCount", x -> String.valueOf(boardPosts(x, "maintenanceFeeds").size()));
        r.add("GET", "social-v2/feed/{feedId}/comment", this::comments);
        r.add("POST", "social-v2/feed/{feedId}/comment", x -> comment(x, 0));
        r.add("PUT", "social-v2/feed/{feedId}/comment/{commentId}", x -> comment(x, Long.parseLong(x.var("commentId"))));
        r.add("DELETE", "social-v2/feed/{feedId}/comment/{commentId}", this::deleteComment);
        r.add("PUT", "social-v2/feed/{feedId}/{like}", this::recommend);
        r.add("GET", "social-v2/placeReviews", this::placeReviews);
        r.add("GET", "social-v2/v2/productReviews", this::productReviews);
        r.add("GET", "social-v2/macars/{macarId}/review", this::carReview);
        r.add("PATCH", "social-v2/macars/{macarId}/review", this::saveCarReview);
        r.add("DELETE", "social-v2/macars/{macarId}/review", this::deleteCarReview);
    }

    /** The post, or the car's own review (a feed too, which the review's detail comments on and recommends). */
    private JsonObject feed(String id) {
        for (String table : List.of("feed", "carReview")) {
            for (JsonObject f : store.everyone(table)) {
                if (String.valueOf(Store.id(f)).equals(id) && !Store.deleted(f)) return f;
            }
        }
        throw new Reply.Status(404, "No feed " + id);
    }

    private JsonObject owner(JsonObject feed) {
        for (JsonObject u : store.users()) {
            for (JsonObject f : store.list(u, "feed")) if (f == feed) return u;
        }
        return null;
    }

    /**
     * The post as the requester sees it: its counts, its photos (the images registered to it), and
     * whether it is the requester's own and recommended by them.
     */
    private JsonObject shown(Exchange x, JsonObject feed) {
        JsonObject user = x.user();
        String id = String.valueOf(Store.id(feed));
        JsonObject o = counted(store, user, feed);
        JsonObject author = owner(feed);
        o.addProperty("myself", user != null && author == user ? "Y" : "");
        o.add("images", ImageArea.registered(author == null ? List.of() : store.list(author, "image"), "feed", id));
        String body = Store.text(feed, "contents");
        try {
            body = Store.text(JsonParser.parseString(body).getAsJsonObject(), "contents");
        } catch (RuntimeException plainText) {
            // plain text is the post's text itself
        }
        o.addProperty("body", body);
        return o;
    }

    /**
     * The post with its comments and recommendations counted, and whether the user commented on or recommended it:
     * empty when not, as the app reads any non-empty value as done.
     */
    static JsonObject counted(Store store, JsonObject user, JsonObject feed) {
        String id = String.valueOf(Store.id(feed));
        JsonObject o = feed.deepCopy();
        int comments = 0, likes = 0;
        boolean liked = false, commented = false;
        for (JsonObject c : store.everyone("comment")) {
            if (Store.text(c, "feedId").equals(id) && !Store.deleted(c)) {
                comments++;
                commented |= user != null && Store.text(c, "socialId").equals(Store.text(user, "socialId"));
            }
        }
        for (JsonObject l : store.everyone("recommend")) {
            if (Store.text(l, "feedId").equals(id) && !Store.deleted(l)) {
                likes++;
                liked |= user != null && Store.text(l, "socialId").equals(Store.text(user, "socialId"));
            }
        }
        o.addProperty("countComment", comments);
        o.addProperty("countRecommend", likes);
        o.addProperty("didComment", commented ? "Y" : "");
        o.addProperty("didRecommend", liked ? "Y" : "");
        return o;
    }

    private Object post(Exchange x, long feedId) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        if (feedId > 0 && store.get(user, "feed", feedId) == null) throw new Reply.Status(403, "Not the author of " + feedId);
        in.addProperty("socialId", Store.text(user, "socialId"));
        if (feedId > 0) in.addProperty("serverId", feedId); else { in.remove("serverId"); in.remove("objectId"); }
        return shown(x, store.save(user, "feed", in));
    }

    private Object delete(Exchange x) {
        if (!store.delete(x.signedIn(), "feed", x.var("feedId"))) throw new Reply.Status(403, "Not the author of " + x.var("feedId"));
        return new JsonObject();
    }

    /** The requester's posts, or with byComments (byLikes) everyone's posts the requester commented on (recommended). */
    private Object mine(Exchange x) {
        JsonObject user = x.signedIn();
        String by = x.query.containsKey("byComments") ? "didComment" : x.query.containsKey("byLikes") ? "didRecommend" : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : by == null ? store.list(user, "feed") : store.everyone("feed")) {
            if (Store.deleted(f)) continue;
            JsonObject o = shown(x, f);
            if (by == null || !Store.text(o, by).isEmpty()) out.add(o);
        }
        out.sort((a, b) -> Long.compare(Store.id(b), Store.id(a)));
        return page(out, Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    private Object board(Exchange x) {
        return page(boardPosts(x, x.var("board")), Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    /** The posts the board lists, newest first. */
    private List<JsonObject> boardPosts(Exchange x, String board) {
        if (!BOARDS.containsKey(board)) throw new Reply.Status(404, "No board " + board);
        boolean byCar = CAR_BOARDS.contains(board);
        String brand = "#" + x.query("brand", ""), model = "#" + x.query("model", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.everyone("feed")) {
            String tags = Store.text(f, "tagsFix") + " " + Store.text(f, "tags") + " ";
            if (Store.deleted(f) || !BOARDS.get(board).contains(Store.text(f, "type"))) continue;
            if (byCar && (!tags.contains(brand + " ") || (model.length() > 1 && !tags.contains(model + " ")))) continue;
            out.add(shown(x, f));
        }
        out.sort((a, b) -> Long.compare(Store.id(b), Store.id(a)));
        return out;
    }

    /** The boards' posts whose title, contents or tags hold q, newest first, 20 a page. */
    private Object search(Exchange x) {
        String q = x.query("q", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.everyone("feed")) {
            String text = Store.text(f, "title") + " " + Store.text(f, "contents") + " " + Store.text(f, "tags") + " " + Store.text(f, "tagsFix");
            boolean onBoard = BOARDS.values().stream().anyMatch(types -> types.contains(Store.text(f, "type")));
            if (Store.deleted(f) || !onBoard || q.isEmpty() || !text.contains(q)) continue;
            out.add(readable(shown(x, f)));
        }
        out.sort((a, b) -> Long.compare(Store.id(b), Store.id(a)));
        return page(out, Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    private Object comments(Exchange x) {
        String id = String.valueOf(Store.id(feed(x.var("feedId"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.everyone("comment")) {
            if (Store.text(c, "feedId").equals(id) && !Store.deleted(c)) out.add(c);
        }
        return out;
    }

    private Object comment(Exchange x, long commentId) {
        JsonObject user = x.signedIn();
        feed(x.var("feedId"));
        JsonObject in = x.object();
        if (commentId > 0 && store.get(user, "comment", commentId) == null) throw new Reply.Status(403, "Not the author of " + commentId);
        in.addProperty("feedId", x.var("feedId"));
        in.addProperty("socialId", Store.text(user, "socialId"));
        if (!in.has("author")) in.addProperty("author", Store.text(user, "nick"));
        if (commentId > 0) in.addProperty("serverId", commentId); else { in.remove("serverId"); in.remove("objectId"); }
        return store.save(user, "comment", in);
    }

    private Object deleteComment(Exchange x) {
        if (!store.delete(x.signedIn(), "comment", x.var("commentId"))) throw new Reply.Status(403, "Not the author of " + x.var("commentId"));
        return new JsonObject();
    }

    /**
     * "recommend" (or "like") adds the requester's recommendation, any other operation takes it
     * back.
     */
    private Object recommend(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject feed = feed(x.var("feedId"));
        String id = String.valueOf(Store.id(feed));
        String op = x.var("like").toLowerCase();
        boolean on = op.equals("recommend") || op.equals("like");
        JsonObject mine = null;
        for (JsonObject l : store.list(user, "recommend")) if (Store.text(l, "feedId").equals(id) && !Store.deleted(l)) mine = l;
        if (on && mine == null) {
            JsonObject l = new JsonObject();
            l.addProperty("feedId", id);
            l.addProperty("socialId", Store.text(user, "socialId"));
            store.save(user, "recommend", l);
        } else if (!on && mine != null) {
            store.delete(user, "recommend", String.valueOf(Store.id(mine)));
        }
        return shown(x, feed);
    }

    private Object placeReviews(Exchange x) {
        String placeId = x.query("placeId", "");
        boolean withImage = Boolean.parseBoolean(x.query("onlyHasImage", "false"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.everyone("feed")) {
            if (Store.deleted(f) || !Store.text(f, "milavoPlaceServerId").equals(placeId)) continue;
            JsonObject o = shown(x, f);
            if (withImage && o.getAsJsonArray("images").isEmpty()) continue;
            out.add(0, o);
        }
        return page(out, Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    /**
     * The reviews of the product group of groupType: the posts that name (reservationId) a kept reservation of the
     * group's section (and of productName, when asked), only those with an image when onlyHasImage, newest first.
     */
    private Object productReviews(Exchange x) {
        List<String> sections = new ArrayList<>();
        for (JsonElement e : seeds.list("productGroups")) {
            if (Store.text(e.getAsJsonObject(), "groupType").equals(x.query("groupType", ""))) sections.add(Store.text(e.getAsJsonObject(), "section"));
        }
        boolean withImage = Boolean.parseBoolean(x.query("onlyHasImage", "false"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.everyone("feed")) {
            if (Store.deleted(f)) continue;
            JsonObject o = shown(x, f);
            if (withImage && o.getAsJsonArray("images").isEmpty()) continue;
            for (JsonObject r : store.everyone("reservation")) {
                if (!String.valueOf(Store.id(r)).equals(Store.text(f, "reservationId")) || !sections.contains(Store.text(r, "productGroupSection"))) continue;
                if (x.query.containsKey("productName") && !Store.text(r, "productName").equals(x.query.get("productName"))) continue;
                out.add(0, o);
            }
        }
        return page(out, Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    private JsonObject carReviewOf(JsonObject user, String macarId) {
        for (JsonObject r : store.list(user, "carReview")) {
            if (Store.text(r, "macarId").equals(macarId) && !Store.deleted(r)) return r;
        }
        return null;
    }

    /** The post with its contents as the search list and the post's detail read them: attached data with the maintenances their reader expects. */
    private static JsonObject readable(JsonObject found) {
        try {
            JsonObject data = JsonParser.parseString(Store.text(found, "contents")).getAsJsonObject();
            if (!data.has("maintenances")) data.addProperty("maintenances", "");
            found.addProperty("contents", data.toString());
        } catch (RuntimeException notAnObject) {
            // plain text is read as the contents themselves
        }
        return found;
    }

    /** The car's review; none is an empty list, which the app reads as no review yet (ModooRatingCallback asks for one). */
    private Object carReview(Exchange x) {
        JsonObject r = carReviewOf(x.signedIn(), x.var("macarId"));
        return r == null ? new JsonArray() : r;
    }

    /**
     * Keeps what the app sends ({"score"}, {"review","score"}, or {"review":""} to clear the text)
     * over the car's kept review: the text as its title, the score in its contents (with the
     * maintenances that the app's reader of contents expects).
     */
    private Object saveCarReview(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        JsonObject kept = new JsonObject();
        kept.addProperty("macarId", x.var("macarId"));
        kept.addProperty("macarServerId", x.var("macarId"));
        kept.addProperty("type", "100");
        kept.addProperty("socialId", Store.text(user, "socialId"));
        kept.addProperty("author", Store.text(user, "nick"));
        if (in.has("review")) kept.addProperty("title", Store.text(in, "review"));
        if (in.has("score")) {
            JsonObject contents = new JsonObject();
            contents.addProperty("score", Store.text(in, "score"));
            contents.addProperty("maintenances", "");
            kept.addProperty("contents", contents.toString());
        }
        JsonObject old = carReviewOf(user, x.var("macarId"));
        if (old != null) kept.addProperty("serverId", Store.id(old));
        return store.save(user, "carReview", kept);
    }

    private Object deleteCarReview(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject old = carReviewOf(user, x.var("macarId"));
        if (old == null) throw new Reply.Status(404, "No review of car " + x.var("macarId"));
        store.delete(user, "carReview", String.valueOf(Store.id(old)));
        return new JsonObject();
    }
}
