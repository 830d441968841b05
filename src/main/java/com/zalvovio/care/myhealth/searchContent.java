package com.zalvovio.care.myhealth;

/**
 * A single search entry. An id of 0 marks the header row of its type's section.
 */
public class searchContent {

    public String name;
    public String type;
    public int id;
}
