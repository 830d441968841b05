package com.zalvovio.care.myhealth.MedicalConditions;

/**
 * This class holds the data for each tab inside the tab view
 */
class ConditionDetailsContent
{
    /**
     * Each array has 20 slots, of which section tabs use slot 0 only; list tabs replace text,
     * text_display and url with arrays of one slot per entry.
     */
    String text[];
    String text_display[];
    String url[];
    String title[];
    String title_display[];
    String video[];
    /**
     * Kept only as a link back to the owning activity.
     */
    final ConditionDetails activity;

    ConditionDetailsContent(ConditionDetails conditiondetails)
    {
        activity = conditiondetails;

        this.title = new String[20];
        title_display = new String[20];
        this.text = new String[20];
        text_display = new String[20];
        this.url = new String[20];
        video = new String[20];
    }
}
