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

import okhttp3.mockwebserver.MockResponse;

/**
 * The community's view of a car model (RetrofitServiceModoo): how many accounts keep a car of the
 * same brand and model, and the reviews their owners wrote (the cars' own reviews that
 * social-v2/macars/{id}/review keeps in "carReview"), with their count and average score; the
 * same counts answer the my-car tab's model statistics (ReportApi), and make the community tab's
 * page of a custom car (social-v2/macars/{id}/dashboard, HTML) with the model's latest reviews.
 */
public class ModooArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "social-v2/macars/{macarId}/dashboard/summary", this::summary);
        r.add("GET", "social-v2/macars/{macarId}/dashboard", this::dashboard);
        r.add("GET", "social-v2/reviews", this::reviews);
        r.add("GET", "social-v2/reviews/{reviewId}", this::review);
        r.add("GET", "report-v2/vehicleStatistics", this::vehicleStatistics);
        r.add("GET", "report-v3/averageIntervalDistribution", this::intervals);
    }

    private JsonObject car(String serverId) {
        for (JsonObject c : store.everyone("macar")) {
            if (!Store.deleted(c) && String.valueOf(Store.id(c)).equals(serverId)) return c;
        }
        throw new Reply.Status(404, "No car " + serverId);
    }

    /** The cars of every account with this brand and model. */
    private List<JsonObject> sameModel(String brand, String model) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.everyone("macar")) {
            if (!Store.deleted(c) && Store.text(c, "company").equals(brand) && Store.text(c, "name").equals(model)) out.add(c);
        }
        return out;
    }

    private List<JsonObject> reviewsOf(List<JsonObject> cars) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : cars) ids.add(String.valueOf(Store.id(c)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.everyone("carReview")) {
            if (!Store.deleted(r) && ids.contains(Store.text(r, "macarId"))) out.add(r);
        }
        return out;
    }

    /** The review's score, kept in its contents (an object or its JSON text); 0 without one. */
    static double score(JsonObject review) {
        JsonElement data = review.get("contents");
        try {
            if (data != null && data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("score")) {
                return data.getAsJsonObject().get("score").getAsDouble();
            }
        } catch (RuntimeException e) {
            return 0;
        }
        return 0;
    }

    private Object summary(Exchange x) {
        x.signedIn();
        JsonObject car = car(x.var("macarId"));
        List<JsonObject> cars = sameModel(Store.text(car, "company"), Store.text(car, "name"));
        List<JsonObject> reviews = reviewsOf(cars);
        double sum = 0;
        for (JsonObject r : reviews) sum += score(r);
        JsonObject statistics = new JsonObject();
        statistics.addProperty("count", String.valueOf(cars.size()));
        statistics.addProperty("reviewCount", String.valueOf(reviews.size()));
        statistics.addProperty("averageScore", reviews.isEmpty() ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / reviews.size()));
        JsonObject out = new JsonObject();
        out.add("macarStatistics", statistics);
        out.add("vehicle", car);
        return out;
    }

    /** The summary's counts and the model's five latest reviews as an HTML page. */
    private Object dashboard(Exchange x) {
        JsonObject summary = (JsonObject) summary(x);
        JsonObject statistics = summary.getAsJsonObject("macarStatistics");
        JsonObject car = summary.getAsJsonObject("vehicle");
        List<JsonObject> reviews = reviewsOf(sameModel(Store.text(car, "company"), Store.text(car, "name")));
        reviews.sort((a, b) -> Long.compare(DataArea.time(b, "createTime"), DataArea.time(a, "createTime")));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        html.append("<h2>").append(escape(Store.text(car, "company") + " " + Store.text(car, "name"))).append("</h2>");
        html.append("<p>오너 ").append(Store.text(statistics, "count")).append("명 · 리뷰 ").append(Store.text(statistics, "reviewCount"))
                .append("개 · 평점 ").append(Store.text(statistics, "averageScore")).append("</p><ul>");
        for (JsonObject r : reviews.subList(0, Math.min(5, reviews.size()))) {
            html.append("<li>").append((int) score(r)).append("점 ").append(escape(Store.text(r, "title"))).append("</li>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.append("</ul></body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The owner count and review scores of the given car's model (ReportApi.getVehicleStatisticsById). */
    private Object vehicleStatistics(Exchange x) {
        x.signedIn();
        JsonObject car = car(x.query("macarId", "0"));
        List<JsonObject> cars = sameModel(Store.text(car, "company"), Store.text(car, "name"));
        List<JsonObject> reviews = reviewsOf(cars);
        double sum = 0;
        for (JsonObject r : reviews) sum += score(r);
        JsonObject id = new JsonObject();
        id.addProperty("brand", Store.text(car, "company"));
        id.addProperty("model", Store.text(car, "name"));
        JsonObject out = new JsonObject();
        out.add("id", id);
        out.addProperty("count", cars.size());
        out.addProperty("reviewCount", reviews.size());
        out.addProperty("scoreCount", reviews.size());
        out.addProperty("scoreTotal", (int) sum);
        out.addProperty("ownerCount", String.valueOf(cars.size()));
        return out;
    }

    /**
     * The model's average change intervals per section and interval type, computed from the seed
     * "maintenanceIntervals": what the service measured on its owners' cars, one record per car
     * (brand, model, productGroupSection, intervalType, interval). Each distribution gives the
     * average, the number of cars and the share (percent) of cars in each range.
     */
    private Object intervals(Exchange x) {
        x.signedIn();
        JsonObject car = car(x.query("macarId", "0"));
        JsonArray distributions = new JsonArray();
        for (String section : x.queries("productGroupSections")) {
            for (String type : x.queries("intervalTypes")) {
                List<Long> measured = new ArrayList<>();
                for (JsonElement e : seeds.list("maintenanceIntervals")) {
                    JsonObject m = e.getAsJsonObject();
                    if (Store.text(m, "brand").equals(Store.text(car, "company")) && Store.text(m, "model").equals(Store.text(car, "name"))
                            && Store.text(m, "productGroupSection").equals(section) && Store.text(m, "intervalType").equals(type)) {
                        measured.add(m.get("interval").getAsLong());
                    }
                }
                long sum = 0;
                for (long v : measured) sum += v;
                JsonObject d = new JsonObject();
                d.addProperty("productGroupSection", section);
                d.addProperty("intervalType", type);
                d.addProperty("averageInterval", measured.isEmpty() ? 0 : Math.round((double) sum / measured.size()));
                d.addProperty("macarCount", measured.size());
                d.addProperty("isValid", !measured.isEmpty());
                d.add("ranges", ranges(measured, type.equals("mileage") ? 5000 : 30));
                distributions.add(d);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("macarName", Store.text(car, "name"));
        out.add("distributions", distributions);
        return out;
    }

    /**
     * Five ranges of the given width from 0 (the last one open-ended) with the percent of the
     * intervals that fall in each; none without intervals.
     */
    private static JsonArray ranges(List<Long> intervals, long width) {
        JsonArray out = new JsonArray();
        if (intervals.isEmpty()) return out;
        for (int i = 0; i < 5; i++) {
            long start = i * width;
            Long end = i < 4 ? start + width : null;
            int count = 0;
            for (long v : intervals) if (v >= start && (end == null || v < end)) count++;
            JsonObject r = new JsonObject();
            r.addProperty("startRange", start);
            r.addProperty("endRange", end);
            r.addProperty("proportion", Math.round(100.0 * count / intervals.size()));
            out.add(r);
        }
        return out;
    }

    /** Reviews of a brand and model, or of the given car's model, newest first, 20 a page. */
    private Object reviews(Exchange x) {
        x.signedIn();
        List<JsonObject> cars;
        if (!x.query("model", "").isEmpty()) {
            cars = sameModel(x.query("brand", ""), x.query("model", ""));
        } else {
            JsonObject car = car(x.query("macarServerId", "0"));
            cars = sameModel(Store.text(car, "company"), Store.text(car, "name"));
        }
        List<JsonObject> reviews = reviewsOf(cars);
        reviews.sort((a, b) -> Long.compare(DataArea.time(b, "createTime"), DataArea.time(a, "createTime")));
        int page = Integer.parseInt(x.query("page", "0"));
        JsonArray out = new JsonArray();
        for (int i = page * 20; i < Math.min(reviews.size(), page * 20 + 20); i++) out.add(FeedArea.counted(store, x.user(), reviews.get(i)));
        return out;
    }

    private Object review(Exchange x) {
        x.signedIn();
        for (JsonObject r : store.everyone("carReview")) {
            if (!Store.deleted(r) && String.valueOf(Store.id(r)).equals(x.var("reviewId"))) return FeedArea.counted(store, x.user(), r);
        }
        throw new Reply.Status(404, "No review " + x.var("reviewId"));
    }
}
