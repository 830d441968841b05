/*
 * Parses a JSON array of doctor records into static parallel arrays, where index i of each array
 * describes record i and len holds the record count. Because the results live in static fields,
 * each parse replaces the previous one for every user of the class, and readers must call
 * parseJSON first.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJson {
    public static final String NAME = "name";
    public static final String SPECITALITY = "specialty";
    public static final String Lat = "latitude";
    public static final String Lng = "longitude";
    public static final String Address_line1 = "address_line1";
    public static final String Address_line2 = "address_line2";
    public static final String Health_center = "health_center";
    public static final String AREA = "area";

    /**
     * Filled together by parseJSON, so their valid indices run from 0 to len-1.
     */
    public static double[] longitude;
    public static double[] latitude;
    public static String[] name;
    public static String[] contact;
    public static String[] specialty;
    public static String[] area;
    public static int len;

    public static String[] address_line1;
    public static String[] address_line2;
    public static String[] health_center;

    private JSONArray users = null;
    private String json ;

    public ParseJson(String json) {
        this.json = json;
    }

    /**
     * A JSONException, either from bad JSON or a missing key, is printed and ends the loop;
     * records before it stay filled and the rest keep null or zero entries.
     */
    public void parseJSON()
    {
        try {
            JSONArray jsonArr;
            jsonArr = new JSONArray(json);
            longitude = new double[jsonArr.length()]; 
            latitude = new double[jsonArr.length()]; 
            name = new String[jsonArr.length()]; 
            area = new String[jsonArr.length()];
            address_line1 = new String[jsonArr.length()]; 
            name = new String[jsonArr.length()]; 
            address_line2 = new String[jsonArr.length()];
            specialty = new String[jsonArr.length()];
            // Set before the loop, so len counts every record even when a later record fails to
            // parse.
            len = jsonArr.length();


            for(int i=0; i<len;i++)
            {
                JSONObject obj = jsonArr.getJSONObject(i);
                longitude[i] = obj.getDouble(Lng);
                latitude[i] =   obj.getDouble(Lat);
                name[i] =   obj.getString(NAME);
                area[i] = obj.getString(AREA);
                specialty[i] =  obj.getString(SPECITALITY);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
