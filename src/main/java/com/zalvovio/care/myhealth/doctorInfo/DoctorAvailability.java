/*
 * Lets the user set either a fee budget or a set of weekdays plus an hour range as filters, and
 * reports every change to the host activity through FragmentInteractionListener. onCreate reads
 * the mode (isBudget) from the Filters host and loads the heading font. onActivityCreated then
 * finds its views through the activity, builds a RangeSeekBar in code and wires it for one mode.
 * In budget mode the bar snaps to steps of 500 and reports through setBudget. In day mode,
 * day-button taps, bar moves and the any-day box each send the days and hours through
 * onFragmentInteraction, and onDetach sends the last values once more.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.database.DataBaseHelper;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import unnamed.FragmentInteractionListener;

/**
 * Built on the platform android.app.Fragment, and acts as the click listener for the seven day
 * buttons.
 */
public class DoctorAvailability extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set once in onCreate from the host: true shows the budget bar, false shows the day buttons
     * and the hour bar.
     */
    boolean isBudget;
    String mSelectedDays;
    /**
     * Entry i is true when button day(i+1) is selected, so index 0 pairs with R.id.day1 and index
     * 6 with R.id.day7.
     */
    private boolean selectedDays[] = new boolean[7];
    /**
     * Current selections, which are sent to the listener as they change; they start at the full
     * span of each bar, 500..100000 for budget and 9..21 for hours.
     */
    int mSelectedBudgetMax = 100000, mSelectedBudgetMin = 500, mSelectedRangeMin = 9, mSelectedRangeMax = 21;
    /**
     * Bounds of the bar itself, set in the constructor to the same numbers as the starting
     * selections, so a new bar opens fully selected.
     */
    int mBudgetMax, mBudgetMin, mRangeMin, mRangeMax;
    Button mDay1, mDay2, mDay3, mDay4, mDay5, mDay6, mDay7;
    private DataBaseHelper mydb;
    LinearLayout mDays;
    CheckBox mAnyDay;
    /**
     * Loaded in onCreate and applied to the heading in onActivityCreated, which runs later, so it
     * is already set when it is used.
     */
    Typeface type;
    TextView heading;
    /**
     * Set in onAttach and cleared in onDetach; every report goes through it, so callbacks that
     * fire between those two points depend on it being set.
     */
    private FragmentInteractionListener mListener;

    public DoctorAvailability() {
        // Every day starts selected. Day mode replaces this with an all-false array in
        // onActivityCreated, so the all-true state survives only in budget mode, where the days
        // are not reported.
        selectedDays[0] = selectedDays[1] = selectedDays[2] = selectedDays[3] = selectedDays[4] = selectedDays[5] = selectedDays[6] = true;
        mBudgetMax = 100000;
        mBudgetMin = 500;
        mRangeMin = 9;
        mRangeMax = 21;
    }

    /**
     * Creates the fragment with the default constructor and stores the two strings as arguments
     * under ARG_PARAM1 and ARG_PARAM2.
     */
    public static DoctorAvailability newInstance(String param1, String param2) {
        DoctorAvailability fragment = new DoctorAvailability();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bar is built in code, not inflated, and is added to the rangeSeek container only at
        // the end of this method, after it is configured for its mode.
        RangeSeekBar<Integer> bar = new RangeSeekBar<>(getActivity());
        // These lookups go through the activity, so the fragment's inflated layout must already be
        // part of the activity's view tree when this runs.
        mAnyDay = getActivity().findViewById(R.id.doctor_anyday);
        heading = getActivity().findViewById(R.id.heading_filters);
        heading.setTypeface(type);
        if (isBudget) {
            heading.setText("Set your Budget");
            mAnyDay.setVisibility(View.GONE);
            // Bounds are 500..100000 from the constructor, and the selection starts at the full
            // span.
            bar.setRangeValues(mBudgetMin, mBudgetMax);
            bar.setSelectedMinValue(mSelectedBudgetMin);
            bar.setSelectedMaxValue(mSelectedBudgetMax);
            bar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar<?> seekBar, Integer minValue, Integer maxValue) {
                    // Snap the selected values to steps of 500
                    int value1 = minValue / 500, value2 = maxValue / 500;
                    mSelectedBudgetMin = value1 * 500;
                    // A remainder rounds the minimum up instead. For example, 1234 first gives
                    // 2*500 = 1000, then the remainder 234 > 0 makes it 3*500 = 1500, and the
                    // thumb is moved to match. An exact multiple such as 1500 is kept and the
                    // thumb is left alone.
                    if ((minValue % 500) > 0) {
                        mSelectedBudgetMin = ((value1) + 1) * 500;
                        bar.setSelectedMinValue(mSelectedBudgetMin);
                    }
                    // The maximum always rounds down, e.g. 98760 gives 197*500 = 98500. Both
                    // results go to the host's setBudget.
                    mSelectedBudgetMax = value2 * 500;
                    bar.setSelectedMaxValue(mSelectedBudgetMax);
                    mListener.setBudget(mSelectedBudgetMin, mSelectedBudgetMax);
                }
            });
        } else {
            heading.setText("Doctor Availability");
            // Starts a fresh array with no days selected, so only the days tapped in this session
            // are reported.
            selectedDays = new boolean[7];
            selectedDays[0] = selectedDays[1] = selectedDays[2] = selectedDays[3] = selectedDays[4] = selectedDays[5] = selectedDays[6] = false;

            // mDays is the container of the day buttons, so the any-day box can hide or show all
            // of them at once.
            mDays = getActivity().findViewById(R.id.doctor_days);
            mDay1 = getActivity().findViewById(R.id.day1);
            mDay2 = getActivity().findViewById(R.id.day2);
            mDay3 = getActivity().findViewById(R.id.day3);
            mDay4 = getActivity().findViewById(R.id.day4);
            mDay5 = getActivity().findViewById(R.id.day5);
            mDay6 = getActivity().findViewById(R.id.day6);
            mDay7 = getActivity().findViewById(R.id.day7);

            // The fragment listens to all seven buttons, and onClick tells them apart by view id.
            mDay1.setOnClickListener(this);
            mDay2.setOnClickListener(this);
            mDay3.setOnClickListener(this);
            mDay4.setOnClickListener(this);
            mDay5.setOnClickListener(this);
            mDay6.setOnClickListener(this);
            mDay7.setOnClickListener(this);
            // The hour bar spans mRangeMin..mRangeMax (9 to 21); the hours picked go to the host
            // with the days.
            bar.setRangeValues(mRangeMin, mRangeMax);
            bar.setSelectedMinValue(mSelectedRangeMin);
            bar.setSelectedMaxValue(mSelectedRangeMax);
            bar.setScaleType(ImageView.ScaleType.FIT_END);
            bar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                    // Hours are stored as the bar gives them, with no snapping, and are sent
                    // together with the current day array so the host always gets both.
                    mSelectedRangeMin = minValue;
                    mSelectedRangeMax = maxValue;
                    mListener.onFragmentInteraction(selectedDays, mSelectedRangeMin, mSelectedRangeMax);
                }
            });

            // Checking "any day" hides the day buttons and clears the days tapped, so every day
            // is sent again.
            mAnyDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (isChecked) {
                        mDays.setVisibility(View.GONE);
                        selectedDays = new boolean[7];
                        // setDays repaints buttons day1..day7 from the new array. A new boolean[7]
                        // is all false, so each button gets the plain button_shape background.
                        for (int i = 1; i <= 7; i++) setDays(i);
                        mListener.onFragmentInteraction(selectedDays, mSelectedRangeMin, mSelectedRangeMax);
                    } else {
                        // Unchecking only shows the buttons again. selectedDays keeps its
                        // contents, and nothing is reported until the next tap or bar move.
                        mDays.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // Runs in both modes: the configured bar is added to the activity's rangeSeek container,
        // with the labels above its thumbs in colorPrimary.
        LinearLayout layout = getActivity().findViewById(R.id.rangeSeek);
        bar.setTextAboveThumbsColor(getResources().getColor(R.color.colorPrimary));
        layout.addView(bar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so a host without the listener fails here with a
        // RuntimeException before any view is built.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
        }
    }

    @Override
    public void onClick(View v) {
        // Each case flips one selectedDays entry and swaps the button background to match,
        // button_shapeshade for selected and button_shape for unselected. For example, tapping
        // day3 twice sets selectedDays[2] to true and then back to false.
        switch (v.getId()) {
            case R.id.day1:
                if (selectedDays[0] == false) {
                    selectedDays[0] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[0] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
            case R.id.day2:
                if (selectedDays[1] == false) {
                    selectedDays[1] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[1] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
            case R.id.day3:
                if (selectedDays[2] == false) {
                    selectedDays[2] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[2] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
            case R.id.day4:
                if (selectedDays[3] == false) {
                    selectedDays[3] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[3] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
            case R.id.day5:
                if (selectedDays[4] == false) {
                    selectedDays[4] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[4] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
            case R.id.day6:
                if (selectedDays[5] == false) {
                    selectedDays[5] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[5] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
            case R.id.day7:
                if (selectedDays[6] == false) {
                    selectedDays[6] = true;
                    v.setBackgroundResource(R.drawable.button_shapeshade);
                } else {
                    selectedDays[6] = false;
                    v.setBackgroundResource(R.drawable.button_shape);
                }
                break;
        }
        // Reported after every click with the whole array and the current hour range, even when
        // the id matches no case.
        mListener.onFragmentInteraction(selectedDays, mSelectedRangeMin, mSelectedRangeMax);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a Filters activity, or the cast throws. Reading the mode here, before
        // onActivityCreated, decides which branch that method takes.
        isBudget = ((Filters) getActivity()).isBudget;
        type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/bariol.ttf");
    }

    /**
     * Only inflates the layout. The views are found later through the activity in
     * onActivityCreated, not through the view returned here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doctor_availability, container, false);
    }

    @Override
    public void onDetach() {
        // Each change is sent as it is made and once more on detach, so the listener must still
        // be set at this point. It is cleared only after the call.
        if (!isBudget) mListener.onFragmentInteraction(selectedDays, mSelectedRangeMin, mSelectedRangeMax);
        else mListener.setBudget(mSelectedBudgetMin, mSelectedBudgetMax);
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Repaints one day button from selectedDays. day is 1-based, so 1 maps to mDay1 and
     * selectedDays[0], and any other number does nothing. It uses the mDay buttons, which are
     * looked up only in day mode, so they must be set before any call.
     */
    public void setDays(int day) {
        switch (day) {
            case 1:
                if (selectedDays[0] == true) {
                    mDay1.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay1.setBackgroundResource(R.drawable.button_shape);
                break;
            case 2:
                if (selectedDays[1] == true) {
                    mDay2.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay2.setBackgroundResource(R.drawable.button_shape);
                break;
            case 3:
                if (selectedDays[2] == true) {
                    mDay3.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay3.setBackgroundResource(R.drawable.button_shape);
                break;
            case 4:
                if (selectedDays[3] == true) {
                    mDay4.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay4.setBackgroundResource(R.drawable.button_shape);
                break;
            case 5:
                if (selectedDays[4] == true) {
                    mDay5.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay5.setBackgroundResource(R.drawable.button_shape);
                break;
            case 6:
                if (selectedDays[5] == true) {
                    mDay6.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay6.setBackgroundResource(R.drawable.button_shape);
                break;
            case 7:
                if (selectedDays[6] == true) {
                    mDay7.setBackgroundResource(R.drawable.button_shapeshade);
                } else mDay7.setBackgroundResource(R.drawable.button_shape);
                break;
        }
    }
}
