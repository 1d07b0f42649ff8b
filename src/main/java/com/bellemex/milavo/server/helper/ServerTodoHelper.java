package com.bellemex.milavo.server.helper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceTodo;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerTodoHelper extends ServerBase {
    private RetrofitServiceTodo service;

    public ServerTodoHelper(ServerTodoCallback callback) {
        this.service = RetrofitGenerator.shared().createService(RetrofitServiceTodo.class);
        setCallback(callback);
    }

    @Override
    public ServerTodoCallback getCallback() {
        return (ServerTodoCallback) super.getCallback();
    }

    public ServerTodoHelper setCallback(ServerTodoCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * isHiding must be non-null because equals is called on it. The value "0" is rejected with
     * onFailed, and no request is made.
     */
    public void getTodoList(String isHiding) {
        if(isHiding.equals("0")) {
            onFailed("");
            return;
        }

        _getTodoList(isHiding);
    }

    public void update(String todos) {
        try {
            _update(todos);
        } catch(Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void setHide(long todoId) {
        try {
            _setHide(todoId, this::onPostSetHide);
        } catch(Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * A null id means the body could not be parsed and counts as failure. An empty id, from an
     * empty array or one holding only nulls, still counts as success.
     */
    private void onPostSetHide(String data) {
        String todoId = getServerIdFromJson(data);
        if(todoId == null) {
            onFailed("");
            return;
        }

        onSuccess("");
    }

    private void _getTodoList(String isHiding) {
        Call<ResponseBody> call = service.getTodos(isHiding);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // The body is read as text and parsed with a TypeReference so Jackson knows the
                // list's element type.
                List<McTodo> macarTodoList = JsonSafeUtils.readValue(responseString(response.body()), new TypeReference<List<McTodo>>() {});
                updateTodosFromList(macarTodoList);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _update(String todos) {
        Call<ResponseBody> call = service.update(todos);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                List<McTodo> macarTodoList = JsonSafeUtils.readValue(responseString(response.body()), new TypeReference<List<McTodo>>() {});
                updateTodosFromList(macarTodoList);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _setHide(long todoId, final DoAfter run) {
        Call<ResponseBody> call = service.hide("" + todoId);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // The raw body text goes to the continuation, which for setHide is onPostSetHide.
                run.run(responseString(response.body()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private String getServerIdFromJson(String json) {
        json = MilavoString.notNull(json);
        if(json.startsWith("{"))
            json = "[" + json + "]";
        List<McTodo> todos = JsonSafeUtils.readValue(json, new TypeReference<List<McTodo>>() {});
        if(todos == null) return null;
        // The loop returns on the first non-null entry and skips null entries.
        for(McTodo v : todos) {
            if(v == null) continue;
            return "" + v.getServerId();
        } return "";
    }

    /**
     * Reports only after the write completes. An unsuccessful write gives failure; a list with
     * entries is reported through onReceivedMacarTodoList; a null or empty list gives
     * onSuccess(""). An exception while starting the write gives onFailed.
     */
    private void updateTodosFromList(final List<McTodo> todos) {
        try {
            // db update
            RealmAs.todo().closeAfter().updateTodos(todos, success -> {
                if(success == false) {
                    onFailed("");
                    return;
                }

                // if succeeded
                if(ObjectUtils.isEmpty(todos) == false) {
                    // post process
                    onReceivedMacarTodoList(todos);
                } else onSuccess("");
            });

        } catch(Exception e) {
            DLog.printStackTrace(e);
            onFailed("");
        }
    }

    @Override
    public void shutdown() {
        onFailed("TODO_SHUTDOWN");
        super.shutdown();
    }

    // Receive
    // -------------------------------------------------------------------------------------------------
    public void onReceivedMacarTodoList(final List<McTodo> list) {
        onReceivedList(list);
    }

    /**
     * Continuation run with the raw response body after a successful request.
     */
    interface DoAfter {
        void run(String data);
    }
}
