/*
 * Checks by reflection that every class nested in R has unique ids sharing one type of its own,
 * with entries numbered from zero without gaps.
 */
package com.norbetro.game1;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachClassHasItsOwnGaplessType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // The type is the high 16 bits of an id, so 0x7f030002 gives type 0x7f03 and entry 2.
            int type = fields[0].getInt(null) >>> 16;
            // The type's top byte must be 0x7f, and no two classes may share a type.
            assertTrue(c.getSimpleName(), (type >>> 8) == 0x7f && types.add(type));
            Set<Integer> entries = new HashSet<>();
            for (Field f : fields) {
                int id = f.getInt(null);
                assertTrue(f.getName(), ids.add(id) && id >>> 16 == type);
                entries.add(id & 0xffff);
            }
            // The ids are unique, so n entries that include every value from 0 to n-1 leave no
            // gap.
            for (int i = 0; i < fields.length; i++) {
                assertTrue(c.getSimpleName() + " " + i, entries.contains(i));
            }
        }
    }
}
