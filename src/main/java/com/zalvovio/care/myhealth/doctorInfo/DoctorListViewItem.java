package com.zalvovio.care.myhealth.doctorInfo;

/**
 * One row of DoctorListViewAdapter: its listing type, the place it opens, and what it shows.
 */
public class DoctorListViewItem {
    String type, ads_text, place_id, title, description, address, exp, fee;
}
