package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.server.data.McTodo;

public class ReportItem extends MilavoRecyclerItem {
    private PlaceListItem placeListItem;
    private RmHistory history;
    private McTodo todo;

    public ReportItem(int viewType){
        setViewType(viewType);
    }

    public ReportItem(int viewType, RmHistory history){
        setViewType(viewType);
        this.history = history;
    }

    public ReportItem(int viewType, McTodo todo){
        setViewType(viewType);
        this.todo = todo;
    }

    public RmHistory getHistory() {
        return history;
    }

    public void setHistory(RmHistory history) {
        this.history = history;
    }

    public McTodo getTodo() {
        return todo;
    }

    public void setTodo(McTodo todo) {
        this.todo = todo;
    }

    public PlaceListItem getPlaceListItem() {
        return placeListItem;
    }

    public void setPlaceListItem(PlaceListItem placeListItem) {
        this.placeListItem = placeListItem;
    }
}
