/*
 * Walks every nested class of R by reflection, checking that each field holds an app id, that one
 * nested class keeps one type byte, and that no id repeats anywhere.
 */
package com.code.sanket.movie_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    // An id is 0x7f, a type byte for its nested class, then an entry.
    @Test
    public void idsAreUniqueAppIdsWithOneTypeByteEachClass() throws Exception {
        assertEquals(2131689482, R.style.AppTheme);
        Map<Class<?>, Integer> typeByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The null receiver works only for static int fields; any other field makes getInt
                // throw and the test fail.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Shift binds before the mask, so bits 16 to 23 are kept: 0x7f0a0001 gives 0x0a.
                int b = id >> 16 & 0xff;
                // The first field of a class fixes its byte; every later field must match it.
                assertEquals(name, b, (int) typeByte.computeIfAbsent(type, k -> b));
                // A repeated id makes add return false.
                assertTrue(name, ids.add(id));
            }
        }
        assertEquals(6, typeByte.size());
        // Six distinct values means no two classes share a type byte.
        assertEquals(6, new HashSet<>(typeByte.values()).size());
    }
}
