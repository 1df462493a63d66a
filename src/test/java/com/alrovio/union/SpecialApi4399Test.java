/*
 * Checks that AssiFunc.getNameById gives a listed id's own name and the default name for any other
 * id.
 */
package com.alrovio.union;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpecialApi4399Test {
    @Test
    public void assiFuncNamesListedIdsAndDefaultsTheRest() {
        assertEquals("个人中心", SpecialApi4399.AssiFunc.getNameById(SpecialApi4399.AssiFunc.WEB_USER));
        assertEquals("客服", SpecialApi4399.AssiFunc.getNameById(SpecialApi4399.AssiFunc.SHOW_OCS));
        // Both 0 and -1 are expected to fall to the default name.
        assertEquals("新东西?", SpecialApi4399.AssiFunc.getNameById(0));
        assertEquals("新东西?", SpecialApi4399.AssiFunc.getNameById(-1));
    }
}
