/*
 * Exercises the generated DataBinderMapperImpl directly. getDataBinder is checked against the tag
 * on an inflated view, and getLayoutId is checked in reverse for every layout field in R.layout.
 */
package com.elnetec.szbsgd;

import android.view.LayoutInflater;
import android.view.View;

import com.elnetec.szbsgd.databinding.ItemPicBindingImpl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class BindingTest extends AppTest {

    // DataBinderMapperImpl: a layout binds only with its own tag; each layout's tag maps back to its id
    @Test
    public void tags() throws Exception {
        DataBinderMapperImpl m = new DataBinderMapperImpl();
        View v = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_pic, null);
        // The freshly inflated item_pic view still carries the tag its layout gives it, so it
        // binds to ItemPicBindingImpl.
        assertTrue(m.getDataBinder(null, v, R.layout.item_pic) instanceof ItemPicBindingImpl);
        v.setTag("layout/item_color_0");
        assertThrows(IllegalArgumentException.class, () -> m.getDataBinder(null, v, R.layout.item_pic));
        v.setTag(null);
        // Comparing the exact class makes sure a missing tag raises a plain RuntimeException
        // rather than the IllegalArgumentException thrown for a wrong tag.
        assertEquals(RuntimeException.class, assertThrows(RuntimeException.class, () -> m.getDataBinder(null, v, R.layout.item_pic)).getClass());
        // The mapper returns null for layout_float instead of throwing, even though the view has
        // no tag.
        assertNull(m.getDataBinder(null, v, R.layout.layout_float));
        int n = 0;
        // Every layout field is read by reflection and its tag is built as layout/name_0, and any
        // nonzero answer must equal that field's id. 35 layouts must answer, and an unknown name
        // gives 0.
        for (Field f : R.layout.class.getFields()) {
            int id = m.getLayoutId("layout/" + f.getName() + "_0");
            if (id != 0) {
                assertEquals(f.getName(), f.getInt(null), id);
                n++;
            }
        }
        assertEquals(35, n);
        assertEquals(0, m.getLayoutId("layout/nothing_0"));
    }
}
