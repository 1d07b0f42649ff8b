package com.bellemex.milavo.list;

import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McTodo;

/**
 * One maintenance to-do card: the to-do, where it is listed ("Todo" or "Schedule"), whether it is
 * past due, and the icon and product group linked to it.
 */
public class TodoListItem
{
    private final McTodo todo;
    private String where = "";
    private boolean expired;
    // Sample cards are shown to users without a car and are never stored
    private boolean sample;
    private String iconName = "";
    private McProductGroup productGroup;

    public TodoListItem(McTodo todo) {
        this.todo = todo;
    }

    public McTodo getTodo() {
        return todo;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isSample() {
        return sample;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public McProductGroup getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(McProductGroup productGroup) {
        this.productGroup = productGroup;
    }
}
