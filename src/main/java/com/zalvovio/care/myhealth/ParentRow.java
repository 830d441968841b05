/*
 * Pairs a group label with the list of entries shown under it. The list is stored by reference, so
 * changes made through getChildList or through the caller's reference show up in the group.
 */
package com.zalvovio.care.myhealth;

import java.util.ArrayList;

public class ParentRow{

    private ArrayList<ChildRow> childList;
    private String names;


    public ParentRow(ArrayList<ChildRow> childList, String names) {
        this.childList = childList;
        this.names= names;
    }

    public ArrayList<ChildRow> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<ChildRow> childList) {
        this.childList = childList;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }
}
