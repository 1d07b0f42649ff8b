/*
 * Reads and updates locally stored to-do records through Realm, using a Realm instance handed in
 * by the caller. The list queries filter by hide flag, type and owner, and order by expiration
 * year, month and day. They then attach the matching RmMacar, RmType and a diary count, and
 * convert each record to McTodo with a separately opened standard helper. Writes go either through
 * the inherited async update or, for hiding, through a local write transaction followed by a
 * server call. closeAfter sets the inherited isCloseAfter flag ahead of getAllTodos or
 * getTodosMonthly, which both end with closeAfterCheck.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmMacar;
import com.bellemex.milavo.realm.data.RmTodo;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ParseUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmTodoHelper extends MilavoRealmBaseHelper {
    public boolean needSendToServer = true;

    public RealmTodoHelper(Realm realm) {
        // Sets the model class used by the argument-less getQuery and getObject calls in this
        // helper.
        this.clazz = RmTodo.class;

        setRealm(realm);
    }

    public RealmQuery<RmTodo> query() {
        return getQuery();
    }

    public RmTodo getTodo(long serverId) {
        return getObject("serverId", serverId);
    }

    /**
     * Returns the to-dos of one macarId with the given hide value, earliest expiration first.
     * macarId is matched in Java rather than in the query, against the stored id turned into text.
     */
    public List<McTodo> getAllTodos(String macarId, String hide) {
        List<McTodo> todos = new ArrayList<McTodo>();

        RealmQuery<RmTodo> query = query();
        query.equalTo("hide", hide).notEqualTo("typeId", "");
        RealmResults<RmTodo> results = query.sort(new String[] {"expirationYear", "expirationMonth", "expirationDay"}, new Sort[] {Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}).findAll();
        RealmStandardHelper standardHelper = RealmAs.standard();
        for (RmTodo obj : results) {
            // Appending "" turns a null stored id into "null", so such rows never match a real
            // macarId.
            if (!macarId.equals(obj.getMacarId() + "")) {
                continue;
            }

            // Attaches the RmMacar whose serverId equals the parsed macarId.
            obj.setMacar(getQuery(RmMacar.class).equalTo("serverId", ParseUtils.parseLong(obj.getMacarId())).findFirst());
            if (!TextUtils.isEmpty(obj.getTypeId())) {
                obj.setType(getQuery(RmType.class).equalTo("serverId", ParseUtils.parseLong(obj.getTypeId())).findFirst());
                // The history count is computed only when both type and macar were found. It
                // counts RmDiary rows for the macar's objectId whose cate equals the type name;
                // otherwise the count is left untouched.
                if (obj.getType() != null && obj.getMacar() != null) {
                    obj.setHistoryCount(getQuery(RmDiary.class).equalTo("macarid", obj.getMacar().getObjectId()).equalTo("cate", obj.getType().getName()).count());
                }
            }

            McTodo item = RealmConvertUtils.convert(obj, standardHelper);
            todos.add(item);
        }

        // The standard helper is closed once, after every convert call in the loop has used it.
        standardHelper.close();
        closeAfterCheck();
        return todos;
    }

    public RmTodo getTodoByCate(String macarId, String cate) {
        List<RmTodo> todos = new ArrayList<RmTodo>();

        RealmQuery<RmTodo> query = query();
        query.equalTo("macarId", macarId);
        RealmResults<RmTodo> results = query.findAll();
        if (results != null) {
            for (RmTodo item : results) {
                if (item.getStandard() == null) {
                    continue;
                }
                if (cate.equals(item.getStandard().getName())) {
                    return item;
                }
            }
        }

        return null;
    }

    public List<McTodo> getTodosMonthly(String macarId, String dateTime) {
        // 해당월 할일들 조회
        List<McTodo> todos = new ArrayList<McTodo>();
        // Text before the first dot is the year and text after it is the month. A string without a
        // dot makes arDate[1] throw ArrayIndexOutOfBoundsException.
        String[] arDate = dateTime.split("\\.");
        String expirationYear = arDate[0].toString();
        String expirationMonth = arDate[1].toString();

        RealmQuery<RmTodo> query = query();
        // Year and month are compared as strings, so they must match the stored text form exactly;
        // "5" does not match "05".
        query
                .equalTo("hide", "false")
                .equalTo("expirationYear", expirationYear)
                .equalTo("expirationMonth", expirationMonth)
                .notEqualTo("typeId", "");
        RealmResults<RmTodo> results = query.sort(new String[] {"expirationYear", "expirationMonth", "expirationDay"}, new Sort[] {Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}).findAll();
        RealmStandardHelper srHelper = RealmAs.standard();
        for (RmTodo obj : results) {
            if (!macarId.equals(obj.getMacarId() + "")) {
                continue;
            }

            // Unlike getAllTodos, only the type is attached here, with no macar or history count.
            if (!TextUtils.isEmpty(obj.getTypeId())) {
                obj.setType(getQuery(RmType.class).equalTo("serverId", ParseUtils.parseLong(obj.getTypeId())).findFirst());
            }

            McTodo item = RealmConvertUtils.convert(obj, srHelper);
            todos.add(item);
        }

        srHelper.close();
        closeAfterCheck();
        return todos;
    }

    public RealmTodoHelper updateTodos(List<McTodo> mcTodos, final BooleanCallback callback) {
        // The callback is stored before the async update starts, so it is in place when the update
        // reports back.
        this.mCallback = callback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmTodo(mcTodos));
        return this;
    }

    /**
     * Returns the earliest-expiring to-do of macarId whose type name contains cate but not
     * excCate, or null when none qualifies. The hide flag is not filtered here.
     */
    public RmTodo getTodo(String cate, String excCate, String macarId) {
        RmTodo result = null;
        RealmQuery<RmTodo> query = query();
        query.notEqualTo("typeId", "").equalTo("macarId", macarId);
        RealmResults<RmTodo> results = query.sort(new String[] {"expirationYear", "expirationMonth", "expirationDay"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}).findAll();
        for (RmTodo item : results) {
            if (TextUtils.isEmpty(item.getTypeId())) {
                continue;
            }
            // The type is found by parsing typeId as a serverId; rows whose type is missing are
            // skipped.
            item.setType(getQuery(RmType.class).equalTo("serverId", ParseUtils.parseLong(item.getTypeId())).findFirst());
            if (item.getType() == null) {
                continue;
            }
            if (!TextUtils.isEmpty(excCate) && item.getType().getName().contains(excCate)) {
                continue;
            }
            if (item.getType().getName().contains(cate)) {
                result = item;
                break;
            }
        }

        return result;
    }

    public boolean isExpired(RmTodo todo, boolean ignoreDay) {
        boolean result = false;
        if (todo == null) {
            return result;
        }

        String todayDate = DateUtils.getNowDate();
        String[] arDate = todayDate.split("\\.");
        int todayYear = ParseUtils.parseInt(arDate[0]);
        int todayMonth = ParseUtils.parseInt(arDate[1]);
        int todayDay = ParseUtils.parseInt(arDate[2]);

        int expirationYear = ParseUtils.parseInt(todo.getExpirationYear());
        int expirationMonth = ParseUtils.parseInt(todo.getExpirationMonth());
        int expirationDay = ParseUtils.parseInt(todo.getExpirationDay());

        if (expirationYear > todayYear) {
        } else if (expirationYear < todayYear) {
            result = true;
        } else {
            if (expirationMonth > todayMonth) {
            } else if (expirationMonth < todayMonth) {
                result = true;
            } else {
                if (ignoreDay) {
                    result = true;
                } else {
                    if (expirationDay > todayDay) {
                    } else {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    public RealmTodoHelper hideTodo(McTodo todo) {
        if (todo == null) return this;

        RmTodo rmTodo = getTodo(todo.getServerId());
        if (rmTodo != null) {
            // Realm allows managed objects to change only inside a write transaction, so the
            // setter is wrapped in begin and commit on the same Realm.
            Rm().beginTransaction();
            rmTodo.setHide("hide");
            Rm().commitTransaction();
        }

        // The server call runs even when no local record was found.
        if (needSendToServer) {
            hideServer(todo);
        }

        return this;
    }

    public RealmTodoHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }

    private void hideServer(McTodo todo) {
        if (todo == null) {
            return;
        }

        Server.todo().setHide(todo.getServerId());
    }

}
