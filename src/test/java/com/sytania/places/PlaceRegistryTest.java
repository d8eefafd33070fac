/*
 * Checks that PlaceRegistry.places holds twelve places in a fixed order. It also checks that
 * placesById maps each index, as a decimal string such as "5", to the same instance.
 */
package com.sytania.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PlaceRegistryTest {

    @Test
    public void placesKeepTheirOrderAndAreFoundByDecimalId() {
        assertEquals(12, PlaceRegistry.places.size());
        assertEquals("Avinhado paracambi", PlaceRegistry.places.get(0).toString());
        assertEquals("Vo vo yi viu", PlaceRegistry.places.get(11).toString());
        for (int i = 0; i < 12; i++) {
            assertSame(PlaceRegistry.places.get(i), PlaceRegistry.placesById.get(String.valueOf(i)));
        }
    }
}
