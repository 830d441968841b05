/*
 * Shows the profile as a two-line list built from the Names tables, which all line up by row.
 * ProfileItems[lang][row] holds the heading and sub-field labels. ProfileSharedPrefNames,
 * ProfileSharedPrefDataMetrics and ProfileInputDataTypes hold, column by column, each value's
 * preference key, unit and input kind. columns picks a row's value columns, and getView and edit
 * both use it, so the shown and edited fields match. A long press on a non-title row opens edit,
 * which stores into the "mypref" preferences and refreshes the adapter so rows re-read them.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's profile: one row per entry of Names.ProfileItems in the stored language, showing the
 * values stored under Names.ProfileSharedPrefNames with their units. A long press on a row edits its
 * values; gender is chosen and stored as "Male" or "Female".
 */
public class UserProfileActivity extends AppCompatActivity {
    SharedPreferences preferences;
    ArrayAdapter<String[]> adapter;
    /**
     * Index into Names.languages of the stored language; 0 when it is missing or unknown.
     */
    int lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        preferences = getSharedPreferences("mypref", MODE_PRIVATE);
        lang = Math.max(0, Arrays.asList(Names.languages).indexOf(preferences.getString("language", "null")));
        ((TextView) findViewById(R.id.text)).setText(Names.ProfileEditInstruction[lang]);

        // The adapter's items are String[] rows. getView replaces the default text, putting the
        // heading in text1 and the stored values in text2.
        adapter = new ArrayAdapter<String[]>(this, android.R.layout.simple_list_item_2, android.R.id.text1, Names.ProfileItems[lang]) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                String[] item = getItem(position);
                TextView heading = (TextView) row.findViewById(android.R.id.text1);
                heading.setText(item[0]);
                // Title rows are bold and, since columns gives them nothing, they show no values.
                heading.setTypeface(null, isTitle(position) ? Typeface.BOLD : Typeface.NORMAL);
                StringBuilder values = new StringBuilder();
                for (int column : columns(position)) {
                    // A missing key reads as empty, which leaves out the value and its unit.
                    String value = preferences.getString(Names.ProfileSharedPrefNames[position][column], "");
                    // Each sub-field gets its label, on its own line after the first; column 0 is
                    // a single value with no label. E.g. sub-fields labelled Feet and Inches,
                    // stored as 5 and 7 with units ft and in, show Feet: 5 ft, then Inches: 7 in.
                    // An empty value still shows its label.
                    if (column > 0) {
                        values.append(values.length() > 0 ? "\n" : "").append(item[column]).append(": ");
                    }
                    if (!value.isEmpty()) {
                        values.append(value).append(" ").append(Names.ProfileSharedPrefDataMetrics[position][column]);
                    }
                }
                ((TextView) row.findViewById(android.R.id.text2)).setText(values.toString().trim());
                return row;
            }
        };
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false for a title row leaves the press unhandled; only value rows can
                // be edited.
                if (isTitle(position)) {
                    return false;
                }
                edit(position);
                return true;
            }
        });
    }

    /**
     * A row is a title when its column-1 key is the word Title; such rows hold no values.
     */
    static boolean isTitle(int row) {
        return "Title".equals(Names.ProfileSharedPrefNames[row][1]);
    }

    /** The columns that hold values: 0 for a single-value row, else each named sub-field. */
    static List<Integer> columns(int row) {
        List<Integer> columns = new ArrayList<>();
        String[] keys = Names.ProfileSharedPrefNames[row];
        // A dash in column 1 marks a single-value row stored under its column-0 key. Otherwise,
        // each non-null key from column 1 on is a sub-field, and title rows get an empty list.
        // E.g. keys {"weight", "-"} give [0], and {"size", "x", null, "y"} give [1, 3].
        if ("-".equals(keys[1])) {
            columns.add(0);
        } else if (!isTitle(row)) {
            for (int column = 1; column < keys.length; column++) {
                if (keys[column] != null) {
                    columns.add(column);
                }
            }
        }
        return columns;
    }

    /**
     * Maps the type names used in ProfileInputDataTypes to EditText input flags; any other name
     * gives plain text.
     */
    static int inputType(String type) {
        switch (type) {
            case "textPersonName":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
            case "textEmailAddress":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case "date":
                return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
            case "phone":
                return InputType.TYPE_CLASS_PHONE;
            case "number":
                return InputType.TYPE_CLASS_NUMBER;
            case "numberDecimal":
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    void edit(final int row) {
        final String[] item = Names.ProfileItems[lang][row];
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(item[0]);
        // The gender row is found by its column-0 key and offers two localized choices. The stored
        // value is Male for the first choice and Female for the second, whatever the language.
        if ("gender".equals(Names.ProfileSharedPrefNames[row][0])) {
            builder.setItems(new String[]{Names.profile_male_hint[lang], Names.profile_female_hint[lang]},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            preferences.edit().putString("gender", which == 0 ? "Male" : "Female").apply();
                            adapter.notifyDataSetChanged();
                        }
                    });
        } else {
            final LinearLayout fields = new LinearLayout(this);
            fields.setOrientation(LinearLayout.VERTICAL);
            // One EditText is added per value column, in the order of columns, so the OK handler
            // can match child i to columns.get(i).
            final List<Integer> columns = columns(row);
            for (int column : columns) {
                EditText field = new EditText(this);
                field.setHint(item[column]);
                field.setInputType(inputType(Names.ProfileInputDataTypes[row][column]));
                // Fields start with the stored values, so pressing OK without changes keeps them.
                field.setText(preferences.getString(Names.ProfileSharedPrefNames[row][column], ""));
                fields.addView(field);
            }
            builder.setView(fields).setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences.Editor editor = preferences.edit();
                            for (int i = 0; i < columns.size(); i++) {
                                // Values are trimmed before storing; an emptied field stores an
                                // empty string, which getView shows as no value.
                                editor.putString(Names.ProfileSharedPrefNames[row][columns.get(i)],
                                        ((EditText) fields.getChildAt(i)).getText().toString().trim());
                            }
                            editor.apply();
                            // apply updates the in-memory preferences at once, so the getView
                            // calls that notifyDataSetChanged triggers read the new values.
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
        builder.show();
    }
}
