/*
 * Plain data holder whose public fields describe one slider entry: the image to show and what a
 * tap does, meaning the action, target, image, URL, message and thumbnail.
 */
package com.zalvovio.care.myhealth.slider;

public class AdApiResult {

    public int id;
    public String slider_image_id;
    public String slider_text;
    public String slider_sub_text;
    public String onclick_action;
    public String onclick_image_id;
    public String onclick_target_id;
    public String onclick_target_type;
    public String onclick_url;
    public String onclick_message;
    public String onclick_thumbnail;

}
