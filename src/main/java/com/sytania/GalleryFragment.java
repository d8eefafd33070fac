/*
 * Gives the fragment its view from the gallery layout, inflated against the container for its
 * layout parameters but not attached, because the fragment manager adds the view itself.
 */
package com.sytania;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The drawer's gallery entry: shows its own layout.
 */
public class GalleryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }
}
