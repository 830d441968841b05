package com.zalvovio.care.myhealth;

/**
 * One search entry under a ParentRow: its name, its id and its flag (1 disease, 2 symptom,
 * 3 treatment).
 */
public class ChildRow {

    private String text;
    private int id;
    private int flag;

    public ChildRow(String text, int id, int flag) {
        this.text = text;
        this.id = id;
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public int getFlag() {
        return flag;
    }
}
