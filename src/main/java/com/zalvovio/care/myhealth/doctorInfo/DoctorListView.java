/*
 * Shows health centers in an expandable list and turns taps on a row's buttons into a profile
 * screen, a booking screen, a web link or a phone dial. The rows come from HealthCentersAdapter,
 * wrapped by a RecyclerViewExpandableItemManager. Each click handler reads the ChildViewHolder
 * stored in the view's tag to find the parent group's place id, id and type. Dialing first checks
 * CALL_PHONE, then fetches place details through PlacesService and opens the dialer with the
 * returned contact. placeIdTemp carries the place id across the permission request into
 * onRequestPermissionsResult. showPlacesList relies on adapter and expandableItemManager, which
 * onCreateView creates, so it can only be called after the view exists.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.Manifest;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvovio.care.myhealth.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import unnamed.PlacesService;

public class DoctorListView extends Fragment {

    HealthCentersAdapter adapter;
    RecyclerViewExpandableItemManager expandableItemManager;
    ProgressDialog progressDialog;

    private View rootView;
    /**
     * Place id saved before the permission dialog so onRequestPermissionsResult knows which place
     * to dial.
     */
    private String placeIdTemp;

    /**
     * Shows a progress dialog that cannot be cancelled and then fetches place details
     * asynchronously; both callbacks dismiss it, so a failed request still clears it.
     */
    private void call(final String placeId) {
        progressDialog = ProgressDialog.show(getActivity(), null, "Fetching contact...", true, false);
        progressDialog.show();
        GoogleApiClient.getClient()
                .create(PlacesService.class)
                .getPlaceDetails(placeId)
                .enqueue(new Callback<GooglePlace>() {
                       @Override
                       public void onResponse(Call<GooglePlace> call, Response<GooglePlace> response) {
                           progressDialog.dismiss();
                           // A reply with no place, or one that comes after the list has left its
                           // screen, dials nothing.
                           if (response.body() == null || response.body().result == null || !isAdded()) return;
                           String calling_number = response.body().result.contact;
                           startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + calling_number)));
                       }

                       @Override
                       public void onFailure(Call<GooglePlace> call, Throwable t) {
                           progressDialog.dismiss();
                       }
                   }
                );
    }

    /**
     * When CALL_PHONE is already granted, dials at once; otherwise it logs a "Doctor Call"
     * analytics event with the clinic title and asks for the permission. The event is logged only
     * on this branch.
     */
    final void callAfterGettingPermission(final View view) {
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            //Analytics
            Bundle params = new Bundle();
            params.putString("Clinic Name", ((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.title);
            FirebaseAnalytics.getInstance(view.getContext()).logEvent("Doctor Call", params);

            placeIdTemp = ((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.placeId;
            // Request code 0 is the one onRequestPermissionsResult matches to resume the call.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
        }
        else {
            call(((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.placeId);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctorlist, container, false);

        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        adapter = new HealthCentersAdapter(container.getContext(), "");
        // getArguments() must be non-null and carries the ad slider's thumbnail, message and URL.
        adapter.setSliderParameters(getArguments().getString("onClickThumbnail"),getArguments().getString("onClickMessage"),getArguments().getString("onClickURL"));

        adapter.setInfoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile for the tapped row's parent group, passing both its place id
                // and its health center id.
                startActivity(new Intent(getActivity(),DoctorProfile.class).putExtra("place_id", ((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.placeId)
                        .putExtra("Health Center ID", ((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.hcid));
            }
        });

        adapter.setCallOrBookOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // "google_listing" rows dial a number; "sponsored" and "elthcare_listing" rows, which
                // the list offers BOOK, open DoctorProfile with the add-doctors screen; any other
                // type does nothing.
                switch (((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.type) {
                    case "google_listing":
                        //Call
                        callAfterGettingPermission(view);
                        break;
                    case "sponsored":
                    case "elthcare_listing":
                        //Book or Add Doctors
                        startActivity(new Intent(getActivity(),DoctorProfile.class)
                                .putExtra("place_id",((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.placeId)
                                .putExtra("addDoctorsFragment",true)
                                .putExtra("Health Center ID", ((HealthCentersAdapter.ChildViewHolder) view.getTag()).childItem.parent.hcid));
                        break;
                    default:
                        break;
                }
            }
        });

        adapter.setSliderMessageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad row keeps its own click URL on its AdViewHolder tag.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((HealthCentersAdapter.AdViewHolder) view.getTag()).onClickURL)));
            }
        });

        // create expandable item manager
        expandableItemManager = new RecyclerViewExpandableItemManager(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // adapter
        recyclerView.setAdapter(expandableItemManager.createWrappedAdapter(adapter));

        expandableItemManager.setOnGroupExpandListener(new RecyclerViewExpandableItemManager.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition, boolean fromUser) {
                //**EXPANDING ONLY ONE LIST AT A TIME**//
                if(fromUser) {
                    // Collapsing everything and then re-expanding the chosen group keeps at most
                    // one group open. The flags in groupItems are then cleared and set again to
                    // match.
                    expandableItemManager.collapseAll();
                    expandableItemManager.expandGroup(groupPosition);
                    for (HealthCentersAdapter.MyGroupItem item :
                            adapter.groupItems) {
                        item.setExpanded(false);
                    }
                    // When thumbnailURL is set, list positions are one ahead of groupItems, so
                    // group 3 maps to groupItems.get(2); without it, group 3 maps to
                    // groupItems.get(3).
                    adapter.groupItems.get((adapter.thumbnailURL != null) ? groupPosition-1 : groupPosition).setExpanded(true);
                }
            }
        });

        //Updating when Collapsing
        expandableItemManager.setOnGroupCollapseListener(new RecyclerViewExpandableItemManager.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition, boolean fromUser) {
                // Uses the same position shift as expanding. It runs for programmatic collapses
                // too, including the collapseAll above.
                adapter.groupItems.get((adapter.thumbnailURL != null) ? groupPosition-1 : groupPosition).setExpanded(false);
            }
        });

        // Attached only after the wrapped adapter is set on the list.
        expandableItemManager.attachRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.list_divider_h), true));

        ((searchDoctor)getActivity()).customSlidingUpPanel.setScrollableView(recyclerView);

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Resumes the dial for the place saved in callAfterGettingPermission.
                call(placeIdTemp);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the new data to the adapter, then collapses every group and resets every group's
     * expanded flag so no stale state carries over.
     */
    public void showPlacesList(String googlePlaces){
        adapter.showPlacesList(googlePlaces);
        expandableItemManager.collapseAll();
        for (HealthCentersAdapter.MyGroupItem item :
                adapter.groupItems) {
            item.setExpanded(false);
        }
    }
}
