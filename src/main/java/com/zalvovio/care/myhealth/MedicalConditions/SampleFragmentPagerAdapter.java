/*
 * Turns the activity's list of ConditionDetailsContent into pager pages, one DetailsFragment for
 * each entry, built from its text and image URL arrays. The language stored in "mypref" decides
 * which strings are shown. When it equals the first entry of Names.languages, the text and title
 * arrays are used. Any other value, including the default "null", uses text_display and
 * title_display.
 */
package com.zalvovio.care.myhealth.MedicalConditions;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.zalvovio.care.myhealth.Names;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * This class sets the pager adapter for the condition details
 */
public class SampleFragmentPagerAdapter extends FragmentPagerAdapter
{
    final ConditionDetails activity;

    public SampleFragmentPagerAdapter(ConditionDetails conditiondetails, FragmentManager fragmentmanager, Context context)
    {
        super(fragmentmanager);
        activity = conditiondetails;
    }

    public int getCount()
    {
        // Reads the activity's list directly, so the adapter must be attached only after the list
        // is filled, as onPostExecute does.
        return activity.list.size();
    }

    public Fragment getItem(int i)
    {
        // Counts the non-null text slots, e.g. 3 symptoms gives 3 and a section tab gives 1.
        int img_count = 0;
        for(int j = 0; j < activity.list.get(i).text.length; j++)
        {
            if(activity.list.get(i).text[j] != null)
            {
                img_count++;
            }
        }

        SharedPreferences pref = activity.getSharedPreferences("mypref", 0);
        String l = pref.getString("language", "null");
        Fragment temp;
        // img_count is always counted on text, even when text_display is passed; every tab creates
        // its two arrays with the same length.
        if(!l.equals(Names.languages[0]))
        {
            temp = DetailsFragment.newInstance(activity.list.get(i).text_display, img_count, activity.list.get(i).url);
        }
        else
            temp = DetailsFragment.newInstance(activity.list.get(i).text, img_count, activity.list.get(i).url);
        return temp;
    }

    public CharSequence getPageTitle(int i)
    {
        SharedPreferences pref = activity.getSharedPreferences("mypref", 0);
        String l = pref.getString("language", "null");

        if(l.equals(Names.languages[0]))
        {
            return activity.list.get(i).title[0];
        }
        else
        {
            return activity.list.get(i).title_display[0];
        }
    }
}
