package com.zalvovio.care.myhealth.MedicalProcedures;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvovio.care.myhealth.Names;

/**
 * One page per loaded step. The tab labels are the 1-based step numbers.
 */
public class ProceduresDetails$SampleFragmentPagerAdapter extends FragmentPagerAdapter {
    final ProceduresDetails details;

    public ProceduresDetails$SampleFragmentPagerAdapter(ProceduresDetails details,
                                                        FragmentManager fm, Context context) {
        super(fm);
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.list.size();
    }

    @Override
    public Fragment getItem(int position) {
        SharedPreferences sharedPreferences =
                details.getSharedPreferences("mypref", 0);
        String Lang = sharedPreferences.getString(details.Session_Language_pref, "null");
        // The first language uses the untranslated title and text. The display columns fall back
        // to these anyway when a translation is missing.
        if (Lang.equals(Names.languages[0]))
            return ProceduresFragment.newInstance(details.list.get(position).title,
                    details.list.get(position).text);
        else return ProceduresFragment.newInstance(details.list.get(position).title_display,
                details.list.get(position).text_display);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is labelled "1".
        return "" + (position + 1);
    }

}
