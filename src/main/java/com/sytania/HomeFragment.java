/*
 * Shows PlaceRegistry.places as a list whose rows carry each place's text with its image on the
 * left. A tap hands the place at that position to the hosting activity through FragmentListener.
 */
package com.sytania;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sytania.places.PlaceRegistry;
import com.sytania.places.PlaceRegistry.Place;

/**
 * Lists the places of PlaceRegistry in order, each with its name and image. A tap hands the place
 * to the activity, which implements FragmentListener.
 */
public class HomeFragment extends Fragment {

    /**
     * The hosting activity must implement this, because onItemClick casts getActivity() to it. Any
     * other host throws a ClassCastException on the first tap.
     */
    public interface FragmentListener {
        void onFragmentInteraction(Place place);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_home, container, false);
        list.setAdapter(new ArrayAdapter<Place>(getActivity(), R.layout.item_place, PlaceRegistry.places) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The super call fills the row's text from the item's toString and reuses
                // convertView when it is given. The cast holds only while item_place's root is a
                // TextView.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).imageResId, 0, 0, 0);
                return view;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((FragmentListener) getActivity()).onFragmentInteraction(PlaceRegistry.places.get(position));
            }
        });
        return list;
    }
}
