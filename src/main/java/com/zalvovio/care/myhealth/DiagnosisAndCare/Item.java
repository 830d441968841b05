package com.zalvovio.care.myhealth.DiagnosisAndCare;

/**
 * One symptom shown in the question grid: its title, the address of its image and whether the
 * user ticked it. It starts unticked.
 */
public class Item {
    private String title;
    private String imageUrl;
    private boolean checked;

    public Item(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        checked = !checked;
    }
}
