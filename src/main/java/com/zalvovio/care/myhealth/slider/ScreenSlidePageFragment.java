/*
 * Shows one slider page: it inflates a layout and uses Glide to load the image URL from the
 * fragment arguments into an ImageView. It also builds an Intent chosen by the onClickAction
 * argument. A tap either starts that intent directly or hands it, together with the onClickImageId
 * image, to BudgetMain.showDialogAd. All input comes from the argument Bundle, using the same key
 * names the page forwards.
 */
package com.zalvovio.care.myhealth.slider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.BudgetInfo.BudgetMain;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.MedicalConditions.MedicalConditionsActivity;
import com.zalvovio.care.myhealth.MedicalProcedures.MedicalProceduresActivity;
import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;

public class ScreenSlidePageFragment extends Fragment {
    View rootView;
    ImageView advertisement;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.fragment_screen_slide_page, container, false);

        advertisement = (ImageView) rootView.findViewById(R.id.sliderImage);
        // Without arguments the page keeps the bare layout, with no image loaded and no click
        // listener set.
        if (getArguments() != null) {
            String sliderImage = getArguments().getString("sliderImageId", null);
            // Declared final because the click listener below captures it.
            final String onClickImage = getArguments().getString("onClickImageId", null);
            String onClickAction = getArguments().getString("onClickAction", "");
            // Declared final because the click listener below captures it.
            final String onClickId = getArguments().getString("onClickTargetId", null);
            String onClickIdType = getArguments().getString("onClickTargetType", null);
            final Intent sliderIntent;
            // Maps the action name to a destination screen; any name not listed, or none, leaves
            // sliderIntent null.
            switch (onClickAction) {
                case "Clinics":
                    sliderIntent = new Intent(getActivity(), searchDoctor.class);
                    // searchDoctor receives both filter flags as false, "from" set to "slider",
                    // the target id and type, and the message, thumbnail and URL copied straight
                    // from this fragment's arguments.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isGeneralFilter", false);
                    bundle.putBoolean("isList", false);
                    bundle.putString("onClickTargetId", onClickId);
                    bundle.putString("onClickTargetType", onClickIdType);
                    bundle.putString("from", "slider");
                    bundle.putString("onClickMessage", getArguments().getString("onClickMessage", null));
                    bundle.putString("onClickThumbnail", getArguments().getString("onClickThumbnail", null));
                    bundle.putString("onClickURL", getArguments().getString("onClickURL", null));
                    sliderIntent.putExtras(bundle);
                    break;
                case "Diagnosis":
                    sliderIntent = new Intent(getActivity(), DiagnosisActivity.class);
                    break;

                case "Expense":
                    sliderIntent = new Intent(getActivity(), BudgetMain.class);
                    Bundle bundleBudget = new Bundle();
                    // activityId starts at 1 and is overwritten when a target is given; for
                    // example, a target id of "42" sends activityId 3 with the id and type, while
                    // a null id sends only activityId 1.
                    bundleBudget.putInt("activityId", 1);
                    if (onClickId != null) {
                        bundleBudget.putInt("activityId", 3);
                        bundleBudget.putString("onClickTargetId", onClickId);
                        bundleBudget.putString("onClickTargetType", onClickIdType);
                    }
                    sliderIntent.putExtras(bundleBudget);
                    break;
                case "Library-Condition":
                    sliderIntent = new Intent(getActivity(), MedicalConditionsActivity.class);
                    break;
                case "Library-Treatment":
                    sliderIntent = new Intent(getActivity(), MedicalProceduresActivity.class);
                    break;
                default:
                    sliderIntent = null;
            }
            // Glide is bound to the hosting activity and fills the ImageView asynchronously from
            // the URL string.
            Glide.with(getActivity())
                    .load(sliderImage)
                    .into(advertisement);
            advertisement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listed action there is no screen to open, so the tap does nothing.
                    if (sliderIntent == null) {
                        return;
                    }
                    // The literal text "null" counts as absent, so an image id serialised as
                    // "null" skips the dialog and starts the intent directly.
                    if (onClickImage != null && !onClickImage.equals("null")) {
                        BudgetMain.showDialogAd(getActivity(), onClickImage, sliderIntent);
                    } else {
                        startActivity(sliderIntent);
                    }
                }
            });
        }

        return rootView;
    }

}
