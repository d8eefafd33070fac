/*
 * Builds a fixed catalog of places when the class loads: the static block creates each entry,
 * turning its numeric id into a string, and register appends it to an ordered list and indexes it
 * in a map by that id. Both collections are shared static state.
 */
package com.sytania.places;

import com.sytania.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the list of places, in order and by id.
 */
public class PlaceRegistry {

    /**
     * Order follows registration, so index matches id here, ids 0 through 11.
     */
    public static final List<Place> places = new ArrayList<>();
    /**
     * Keys are strings such as "3", so callers look up with String.valueOf of an int id.
     */
    public static final Map<String, Place> placesById = new HashMap<>();
    // register all places when the class is loaded
    static {
        register(create(0, "Avinhado paracambi", R.drawable.avinhado));
        register(create(1, "Florianópolis", R.drawable.florianopolis));
        register(create(2, "Goiânia clássico", R.drawable.goiania_classico));
        register(create(3, "Mateiro", R.drawable.mateiro));
        register(create(4, "Paracambi rompe nuvem", R.drawable.paracambi));
        register(create(5, "Paranaguá", R.drawable.paranagua));
        register(create(6, "Piado da fêmea", R.drawable.piado_femea));
        register(create(7, "Praia grande", R.drawable.praia_grande));
        register(create(8, "Repetidor do pará", R.drawable.repetidor_do_para));
        register(create(9, "Timbira", R.drawable.timbira));
        register(create(10,"Vi vi teu teu", R.drawable.vivi_teuteu));
        register(create(11, "Vo vo yi viu", R.drawable.vo_vo_yi_viu));
    }

    public static class Place {
        public final String id;
        public final String name;
        public int imageResId;

        public Place(final String id, final String name, final  int imageId) {
            this.id = id;
            this.name = name;
            this.imageResId = imageId;
        }

        @Override
        public String toString() {
            // Only the name is returned, so list displays show it without id or image.
            return name;
        }
    }

    private static Place create(int id, String name, int imageResId) {
        return new Place(String.valueOf(id), name, imageResId);
    }

    private static void register(Place place) {
        places.add(place);
        // A repeated id would overwrite the map entry while the list kept both places.
        placesById.put(place.id, place);
    }
}
