/*
 * Checks the R class: one layout id has a fixed value, R has eight nested types, and every public
 * field's id has top byte 0x7f, shares one second byte within its type, and is unique.
 */
package com.lorlavia.production14334;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdCarriesPackageAndItsClassTypeAndIsUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(8, R.class.getDeclaredClasses().length);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The value -1 means no field has been read yet, so the first field sets the byte that
            // later fields must match.
            int typeByte = -1;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // For example, 0x7f0b001c gives 0x0b.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                // The seen set spans all nested types, so a repeat is caught across types as well.
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
