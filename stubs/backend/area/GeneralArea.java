package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Smaller services: phone number authentication (the code, four digits as the app takes it, goes by
 * SMS: kept in the outbox "sms" of the service, which the host delivers to the phone), the address
 * and keyword search that the app asks the map service for (seed "addresses", documents in the search service's form), and the report messages
 * the app posts to its scripts and the app lifecycle, push (push_receive, push_float, push_click), user
 * config, first report and recommendation score (nps) logs it posts, which are kept; and the home screen's phrases, the seed "phrases"
 * (title, sub, url; iconUrl, iconUrlForHome), those marked welcome only on the user's first entry.
 */
public class GeneralArea extends Area {
    private final Random random = new Random();

    @Override
    protected void routes(Routes r) {
        r.add("POST", "auth/smsAuthentication", this::sendCode);
        r.add("POST", "auth/smsVerification", this::verifyCode);
        r.add("GET", "v2/local/search/{kind}.json", this::search);
        r.add("POST", "macros/s/{script}/exec", x -> {
            JsonObject message = x.object();
            message.addProperty("script", x.var("script"));
            return store.save(Store.SERVICE, "reportMessage", message);
        });
        r.add("POST", "app_lifecycle", x -> store.save(Store.SERVICE, "appLifecycle", x.object()));
        r.add("POST", "push_receive", x -> store.save(Store.SERVICE, "pushReceive", x.object()));
        r.add("POST", "push_float", x -> store.save(Store.SERVICE, "pushFloat", x.object()));
        r.add("POST", "push_click", x -> store.save(Store.SERVICE, "pushClick", x.object()));
        r.add("POST", "user_config_android", x -> store.save(Store.SERVICE, "userConfig", x.object()));
        r.add("POST", "first_report_android", x -> store.save(Store.SERVICE, "firstReport", x.object()));
        r.add("POST", "nps_android", x -> store.save(Store.SERVICE, "nps", x.object()));
        r.add("GET", "phrase", x -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seeds.list("phrases")) {
                if ("true".equals(x.query("firstEntry", "")) || !Store.text(e.getAsJsonObject(), "welcome").equals("true")) out.add(e);
            }
            return out;
        });
    }

    private Object sendCode(Exchange x) {
        JsonObject in = x.object();
        String number = Store.text(in, "cellNumber");
        if (number.isEmpty()) throw new Reply.Status(400, "cellNumber is required");
        JsonObject code = new JsonObject();
        code.addProperty("objectId", "sms-" + number);
        code.addProperty("cellNumber", number);
        code.addProperty("authCode", String.format("%04d", random.nextInt(10000)));
        store.save(Store.SERVICE, "smsCode", code);
        JsonObject sms = new JsonObject();
        sms.addProperty("to", number);
        sms.addProperty("text", "인증번호 [" + Store.text(code, "authCode") + "]를 입력해 주세요.");
        store.save(Store.SERVICE, "sms", sms);
        return new JsonObject();
    }

    private Object verifyCode(Exchange x) {
        JsonObject in = x.object();
        for (JsonObject c : store.list(Store.SERVICE, "smsCode")) {
            if (Store.text(c, "cellNumber").equals(Store.text(in, "cellNumber"))) {
                if (!Store.text(c, "authCode").equals(Store.text(in, "authCode"))) break;
                JsonObject ok = new JsonObject();
                ok.addProperty("cellNumber", Store.text(c, "cellNumber"));
                ok.addProperty("verified", true);
                return ok;
            }
        }
        // 400, a plain failure: the app reads 401 and 406 as an expired session (ServerBase.checkSessionExpiredCondition).
        throw new Reply.Status(400, "The code does not match");
    }

    /**
     * Documents whose address or place name holds the query, in pages of size, with meta.is_end
     * on the last page.
     */
    private Object search(Exchange x) {
        String query = x.query("query", "");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seeds.list("addresses")) {
            JsonObject d = e.getAsJsonObject();
            if (Store.text(d, "address_name").contains(query) || Store.text(d, "place_name").contains(query)
                    || Store.text(d, "road_address_name").contains(query)) found.add(d);
        }
        int size = Integer.parseInt(x.query("size", "15"));
        int page = Math.max(1, Integer.parseInt(x.query("page", "1")));
        JsonArray documents = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) documents.add(found.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", found.size());
        meta.addProperty("pageable_count", found.size());
        meta.addProperty("is_end", page * size >= found.size());
        JsonObject out = new JsonObject();
        out.add("documents", documents);
        out.add("meta", meta);
        return out;
    }
}
